/*
 * Connects an ItemPublishVH to its layout: the constructor looks up five views by id under the
 * given root view and stores them in the holder's fields, and unbind later clears those fields and
 * drops the link to the holder.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class ItemPublishVH_ViewBinding implements Unbinder {
  private ItemPublishVH target;

  @UiThread
  public ItemPublishVH_ViewBinding(ItemPublishVH target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or, for the typed
    // lookups, the view is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.workbench_share_title, "field 'mTitle'", TextView.class);
    target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.item_workbench_share_btn, "field 'mShareBtn'", TextView.class);
    target.mShareItem = Utils.findRequiredView(source, R.id.workbench_share_item, "field 'mShareItem'");
    target.mContentTags = Utils.findRequiredViewAsType(source, R.id.workbench_share_type, "field 'mContentTags'", TextView.class);
    target.mScanText = Utils.findRequiredViewAsType(source, R.id.workbench_share_scan, "field 'mScanText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemPublishVH target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mShareBtn = null;
    target.mShareItem = null;
    target.mContentTags = null;
    target.mScanText = null;
  }
}
