/*
 * Binds the eight view fields of PublishItemVH by resource id and nulls them on unbind. Every
 * lookup is required, so a missing id fails at construction with the quoted field name in the
 * error. itemContainer and divier are bound as plain Views, and the rest are cast to TextView or
 * LinearLayout. No click listeners are set here, because PublishItemVH registers its own in its
 * constructor, which therefore needs these fields filled first.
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

public class PublishItemVH_ViewBinding implements Unbinder {
  private PublishItemVH holder;

  @UiThread
  public PublishItemVH_ViewBinding(PublishItemVH target, View source) {
    this.holder = target;

    target.itemContainer = Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'");
    target.titleText = Utils.findRequiredViewAsType(source, R.id.workbench_publish_title, "field 'titleText'", TextView.class);
    target.targetNumText = Utils.findRequiredViewAsType(source, R.id.workbench_publish_target_num, "field 'targetNumText'", TextView.class);
    target.todayNumText = Utils.findRequiredViewAsType(source, R.id.workbench_publish_today_num, "field 'todayNumText'", TextView.class);
    target.goPublish = Utils.findRequiredViewAsType(source, R.id.workbench_publish_btn, "field 'goPublish'", TextView.class);
    target.divier = Utils.findRequiredView(source, R.id.workbench_publish_item_divider, "field 'divier'");
    target.guidContainer = Utils.findRequiredViewAsType(source, R.id.workbench_publish_item_guid, "field 'guidContainer'", LinearLayout.class);
    target.guidText = Utils.findRequiredViewAsType(source, R.id.workbench_publish_item_guid_text, "field 'guidText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishItemVH target = holder;
    // A second unbind throws, because the first one nulled holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.itemContainer = null;
    target.titleText = null;
    target.targetNumText = null;
    target.todayNumText = null;
    target.goPublish = null;
    target.divier = null;
    target.guidContainer = null;
    target.guidText = null;
  }
}
