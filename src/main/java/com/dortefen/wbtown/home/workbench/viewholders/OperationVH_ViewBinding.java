/*
 * Binds the five view fields of OperationVH from the item view by resource id and clears them
 * again on unbind. Each lookup is required, so a layout lacking any of the ids fails at
 * construction, with the quoted field name in the error. holder keeps the target only until
 * unbind, which may run once. No click listeners are set here, because OperationVH sets its own in
 * bindData.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class OperationVH_ViewBinding implements Unbinder {
  private OperationVH holder;

  @UiThread
  public OperationVH_ViewBinding(OperationVH target, View source) {
    this.holder = target;

    target.contentText = Utils.findRequiredViewAsType(source, R.id.workbench_operate_title, "field 'contentText'", TextView.class);
    target.wxFriendsUpdateContainer = Utils.findRequiredView(source, R.id.workbench_wx_friends_update, "field 'wxFriendsUpdateContainer'");
    target.workbenchGuidContainer = Utils.findRequiredViewAsType(source, R.id.workbench_operate_guid, "field 'workbenchGuidContainer'", LinearLayout.class);
    target.guidText = Utils.findRequiredViewAsType(source, R.id.workbench_operate_guid_text, "field 'guidText'", TextView.class);
    target.numbersText = Utils.findRequiredViewAsType(source, R.id.workbench_operate_numbers, "field 'numbersText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationVH target = holder;
    // A second unbind throws, because the first one nulled holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.contentText = null;
    target.wxFriendsUpdateContainer = null;
    target.workbenchGuidContainer = null;
    target.guidText = null;
    target.numbersText = null;
  }
}
