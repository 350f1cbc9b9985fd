/*
 * Binds ItemMoreVH's title TextView and its container by id at construction, both required, and
 * nulls them on unbind. ItemMoreVH's onClick matches taps against these two ids, and unbinding
 * twice throws IllegalStateException.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class ItemMoreVH_ViewBinding implements Unbinder {
  private ItemMoreVH target;

  @UiThread
  public ItemMoreVH_ViewBinding(ItemMoreVH target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.workbench_more, "field 'titleText'", TextView.class);
    target.titleItem = Utils.findRequiredView(source, R.id.workbench_more_item, "field 'titleItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMoreVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.titleItem = null;
  }
}
