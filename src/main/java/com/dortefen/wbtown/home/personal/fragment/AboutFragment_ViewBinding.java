/*
 * Connects AboutFragment's annotated version label, upgrade button and upgrade click handler to
 * views found in a source view tree, and disconnects them again on unbind.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View upgradeButtonView;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment fragment, View source) {
    this.target = fragment;

    fragment.versionNameTextView = Utils.findRequiredViewAsType(source, R.id.version_name_text, "field 'versionNameTextView'", TextView.class);
    // The upgrade button is looked up once and used for both the field and the click handler. A
    // missing id fails here rather than later.
    View view = Utils.findRequiredView(source, R.id.upgrade_button, "field 'upgradeButton' and method 'onUpgradeButtonClick'");
    fragment.upgradeButton = Utils.castView(view, R.id.upgrade_button, "field 'upgradeButton'", Button.class);
    this.upgradeButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start the
    // install or download twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onUpgradeButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment fragment = this.target;
    // A second unbind throws. Removing the listener stops the button from calling into the
    // released fragment.
    if(fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    fragment.versionNameTextView = null;
    fragment.upgradeButton = null;
    this.upgradeButtonView.setOnClickListener(null);
    this.upgradeButtonView = null;
  }
}
