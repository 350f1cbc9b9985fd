/*
 * Connects each GradeUpdatePopup field to its view in the inflated layout and clears them again on
 * unbind. ButterKnife.bind in the popup's constructor finds this class by the target's class name
 * with _ViewBinding appended. The constructor then assigns all eight fields in one pass.
 */
package com.dortefen.wbtown.home.workbench.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class GradeUpdatePopup_ViewBinding implements Unbinder {
  private GradeUpdatePopup target;

  @UiThread
  public GradeUpdatePopup_ViewBinding(GradeUpdatePopup target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, and the typed lookups also throw if
    // the view is not of the given class, so a layout change fails at bind time.
    target.topBg = Utils.findRequiredView(source, R.id.title_bg, "field 'topBg'");
    target.lightBg = Utils.findRequiredView(source, R.id.title_light_bg, "field 'lightBg'");
    target.pieceBg = Utils.findRequiredView(source, R.id.title_piece_bg, "field 'pieceBg'");
    target.titleText = Utils.findRequiredViewAsType(source, R.id.grade_update_title, "field 'titleText'", TextView.class);
    target.levelContainer = Utils.findRequiredViewAsType(source, R.id.level_container, "field 'levelContainer'", RelativeLayout.class);
    target.currentGradeText = Utils.findRequiredViewAsType(source, R.id.current_grade_text, "field 'currentGradeText'", TextView.class);
    target.gradeUpdateDesText = Utils.findRequiredViewAsType(source, R.id.grade_update_desc, "field 'gradeUpdateDesText'", TextView.class);
    target.surebtnText = Utils.findRequiredViewAsType(source, R.id.grade_update_sure_btn, "field 'surebtnText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeUpdatePopup target = this.target;
    // Clearing target first makes a second unbind fail fast. Nulling the fields afterwards stops
    // the popup from holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBg = null;
    target.lightBg = null;
    target.pieceBg = null;
    target.titleText = null;
    target.levelContainer = null;
    target.currentGradeText = null;
    target.gradeUpdateDesText = null;
    target.surebtnText = null;
  }
}
