/*
 * Connects the ad fragment's image field and skip button to views found in the given root view.
 * Unbind reverses this, and a second call throws.
 */
package com.dortefen.wbtown.launch.launchstep;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class LaunchADFragment_ViewBinding implements Unbinder {
  private LaunchADFragment target;

  private View jumpAdView;

  @UiThread
  public LaunchADFragment_ViewBinding(final LaunchADFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type, naming the field in the message.
    target.mADImageView = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mADImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_jump_ad, "method 'onViewClick'");
    jumpAdView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClick is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchADFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mADImageView = null;

    // Detaches the listener so the view stops referring back to the fragment.
    jumpAdView.setOnClickListener(null);
    jumpAdView = null;
  }
}
