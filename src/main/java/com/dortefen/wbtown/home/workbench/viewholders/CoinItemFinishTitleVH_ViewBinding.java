/*
 * Connects CoinItemFinishTitleVH to its layout. The constructor finds the title view by id in
 * source and stores it in the holder's field, and unbind clears that field again.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class CoinItemFinishTitleVH_ViewBinding implements Unbinder {
  private CoinItemFinishTitleVH target;

  @UiThread
  public CoinItemFinishTitleVH_ViewBinding(CoinItemFinishTitleVH target, View source) {
    this.target = target;

    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinItemFinishTitleVH target = this.target;
    // The first unbind call nulls target, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
  }
}
