/*
 * Connects CoinItemGrabTaskVH to its layout. The constructor looks up the name, description,
 * progress bar, button and count views by id in source and assigns each one to the holder, and
 * unbind nulls all five.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class CoinItemGrabTaskVH_ViewBinding implements Unbinder {
  private CoinItemGrabTaskVH target;

  @UiThread
  public CoinItemGrabTaskVH_ViewBinding(CoinItemGrabTaskVH target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type, so a layout
    // missing any of these ids fails in this constructor.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
    target.pbTaskProgress = Utils.findRequiredViewAsType(source, R.id.pb_task_progress, "field 'pbTaskProgress'", ProgressBar.class);
    target.btnGrabTask = Utils.findRequiredViewAsType(source, R.id.btn_grab_task, "field 'btnGrabTask'", Button.class);
    target.tvTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_task_count, "field 'tvTaskCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinItemGrabTaskVH target = this.target;
    // target is cleared before the fields, so calling unbind twice fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
    target.tvTaskDesc = null;
    target.pbTaskProgress = null;
    target.btnGrabTask = null;
    target.tvTaskCount = null;
  }
}
