/*
 * Connects CoinItemGrabedTaskVH to its layout. The constructor looks up the state image, name,
 * description and button views by id in source and assigns them to the holder, and unbind nulls
 * all four.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class CoinItemGrabedTaskVH_ViewBinding implements Unbinder {
  private CoinItemGrabedTaskVH target;

  @UiThread
  public CoinItemGrabedTaskVH_ViewBinding(CoinItemGrabedTaskVH target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or names a view of another type, so the
    // layout must provide all four ids.
    target.ivGrabState = Utils.findRequiredViewAsType(source, R.id.iv_grab_state, "field 'ivGrabState'", WubaDraweeView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
    target.btnGrabTask = Utils.findRequiredViewAsType(source, R.id.btn_grab_task, "field 'btnGrabTask'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinItemGrabedTaskVH target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrabState = null;
    target.tvTaskName = null;
    target.tvTaskDesc = null;
    target.btnGrabTask = null;
  }
}
