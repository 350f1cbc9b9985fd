/*
 * Connects CoinItemFinishTaskVH to its layout. The constructor looks up the icon, title and
 * content views by id in source and assigns them to the holder, and unbind later nulls all three.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class CoinItemFinishTaskVH_ViewBinding implements Unbinder {
  private CoinItemFinishTaskVH target;

  @UiThread
  public CoinItemFinishTaskVH_ViewBinding(CoinItemFinishTaskVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is missing or has another type, so the
    // layout must contain all three ids.
    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", WubaDraweeView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_task_content, "field 'tvTaskContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinItemFinishTaskVH target = this.target;
    // target is nulled before the fields are cleared, so any further unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTaskIcon = null;
    target.tvTaskName = null;
    target.tvTaskContent = null;
  }
}
