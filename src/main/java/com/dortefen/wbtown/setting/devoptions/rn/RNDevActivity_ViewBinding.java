/*
 * Connects RNDevActivity to its layout. The constructor looks up each view by id under source,
 * assigns them to the activity's fields, and attaches debouncing click listeners that forward to
 * onViewClick and onGoToBundle2Click. unbind reverses every assignment and detaches the listeners.
 */
package com.dortefen.wbtown.setting.devoptions.rn;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;

public class RNDevActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RNDevActivity target;

  private View viewOpenTestPage;

  private View viewOpenBundle2;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public RNDevActivity_ViewBinding(RNDevActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RNDevActivity_ViewBinding(final RNDevActivity target, View source) {
    super(target, source);

    this.target = target;

    // The "required" lookups fail as soon as the activity is bound if an id is missing from the
    // layout, rather than leaving a null field to fail later.
    target.bundleIdInput = Utils.findRequiredViewAsType(source, R.id.rn_bundleid_input, "field 'bundleIdInput'", EditText.class);
    target.titleInput = Utils.findRequiredViewAsType(source, R.id.rn_title_input, "field 'titleInput'", EditText.class);
    target.paramsInput = Utils.findRequiredViewAsType(source, R.id.rn_params_input, "field 'paramsInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rn_open_test_page, "field 'goToRNTestPage' and method 'onViewClick'");
    target.goToRNTestPage = Utils.castView(view, R.id.rn_open_test_page, "field 'goToRNTestPage'", Button.class);
    // Kept so that unbind can remove the listener. The field goToRNTestPage is cleared separately.
    viewOpenTestPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rn_open_bundle_2, "method 'onGoToBundle2Click'");
    // No activity field exists for this button; this reference exists only so unbind can detach
    // its listener.
    viewOpenBundle2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToBundle2Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RNDevActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bundleIdInput = null;
    target.titleInput = null;
    target.paramsInput = null;
    target.goToRNTestPage = null;

    viewOpenTestPage.setOnClickListener(null);
    viewOpenTestPage = null;
    viewOpenBundle2.setOnClickListener(null);
    viewOpenBundle2 = null;

    // The parent's bindings are released only after this class's own fields and listeners are
    // cleared.
    super.unbind();
  }
}
