/*
 * Looks up the four GrowTaskPopup views by id when ButterKnife.bind runs in the popup's
 * constructor, and nulls them in unbind. Each lookup throws if the id is absent or the view is not
 * a TextView.
 */
package com.dortefen.wbtown.home.workbench.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class GrowTaskPopup_ViewBinding implements Unbinder {
  private GrowTaskPopup target;

  @UiThread
  public GrowTaskPopup_ViewBinding(GrowTaskPopup target, View source) {
    this.target = target;

    target.growTaskDesText = Utils.findRequiredViewAsType(source, R.id.grow_task_desc, "field 'growTaskDesText'", TextView.class);
    target.surebtnText = Utils.findRequiredViewAsType(source, R.id.grow_task_sure_btn, "field 'surebtnText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.grow_task_title, "field 'titleText'", TextView.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.grow_task_sub_title, "field 'subTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowTaskPopup target = this.target;
    // Nulling target first makes a repeat unbind throw instead of clearing the fields twice. The
    // fields are then nulled so the popup drops its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.growTaskDesText = null;
    target.surebtnText = null;
    target.titleText = null;
    target.subTitleText = null;
  }
}
