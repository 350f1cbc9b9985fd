/*
 * Connects an ItemTitleVH to its layout by finding its single title TextView by id under the given
 * root, and unbind clears that field and the link to the holder.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class ItemTitleVH_ViewBinding implements Unbinder {
  private ItemTitleVH target;

  @UiThread
  public ItemTitleVH_ViewBinding(ItemTitleVH target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.workbench_item_title, "field 'itemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTitleVH target = this.target;
    // After the first unbind target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
  }
}
