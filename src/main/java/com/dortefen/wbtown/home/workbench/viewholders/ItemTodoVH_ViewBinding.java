/*
 * Connects an ItemTodoVH to its layout: the constructor finds its four views by id under the given
 * root and stores them in the holder's fields, and unbind nulls those fields and the stored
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

public class ItemTodoVH_ViewBinding implements Unbinder {
  private ItemTodoVH target;

  @UiThread
  public ItemTodoVH_ViewBinding(ItemTodoVH target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.workbench_todo_title, "field 'titleText'", TextView.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.workbench_todo_num, "field 'titleNum'", TextView.class);
    target.goPublish = Utils.findRequiredViewAsType(source, R.id.workbench_todo_btn, "field 'goPublish'", TextView.class);
    // The whole-item view is fetched untyped because the holder only attaches a click listener to
    // it.
    target.goPublishItem = Utils.findRequiredView(source, R.id.workbench_todo_item, "field 'goPublishItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTodoVH target = this.target;
    // The first unbind sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.titleNum = null;
    target.goPublish = null;
    target.goPublishItem = null;
  }
}
