/*
 * Connects an ItemShareVH to its layout: the constructor finds six views by id under the given
 * root and assigns them to the holder's fields, and unbind clears all six fields and the stored
 * holder.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class ItemShareVH_ViewBinding implements Unbinder {
  private ItemShareVH target;

  @UiThread
  public ItemShareVH_ViewBinding(ItemShareVH target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.workbench_share_title, "field 'mTitle'", TextView.class);
    target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.item_workbench_share_btn, "field 'mShareBtn'", TextView.class);
    // The whole-item view is looked up without a type, since the holder only needs it as a plain
    // View for its click listener.
    target.mShareItem = Utils.findRequiredView(source, R.id.workbench_share_item, "field 'mShareItem'");
    target.mContentTags = Utils.findRequiredViewAsType(source, R.id.workbench_share_type, "field 'mContentTags'", TextView.class);
    target.mScanText = Utils.findRequiredViewAsType(source, R.id.workbench_share_scan, "field 'mScanText'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.workbench_subtitle_tv, "field 'mSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemShareVH target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mShareBtn = null;
    target.mShareItem = null;
    target.mContentTags = null;
    target.mScanText = null;
    target.mSubtitle = null;
  }
}
