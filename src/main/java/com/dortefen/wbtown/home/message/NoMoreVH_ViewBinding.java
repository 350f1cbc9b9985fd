/*
 * Looks up the no_more_text TextView for NoMoreVH, throwing IllegalStateException naming the field
 * if it is missing or not a TextView. It nulls that field on unbind, which succeeds only once.
 */
package com.dortefen.wbtown.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class NoMoreVH_ViewBinding implements Unbinder {
  private NoMoreVH target;

  @UiThread
  public NoMoreVH_ViewBinding(NoMoreVH target, View source) {
    this.target = target;

    target.nomoreText = Utils.findRequiredViewAsType(source, R.id.no_more_text, "field 'nomoreText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoMoreVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nomoreText = null;
  }
}
