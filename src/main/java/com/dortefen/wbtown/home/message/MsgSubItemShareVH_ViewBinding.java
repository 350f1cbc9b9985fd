/*
 * Connects MsgSubItemShareVH's container, content text and share button to its row layout. It
 * throws IllegalStateException naming the field when a view is missing or either TextView has
 * another type. unbind nulls the three fields and may be called only once.
 */
package com.dortefen.wbtown.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class MsgSubItemShareVH_ViewBinding implements Unbinder {
  private MsgSubItemShareVH target;

  @UiThread
  public MsgSubItemShareVH_ViewBinding(MsgSubItemShareVH target, View source) {
    this.target = target;

    target.msgShareContainer = Utils.findRequiredView(source, R.id.message_item_share_container, "field 'msgShareContainer'");
    target.msgShareContent = Utils.findRequiredViewAsType(source, R.id.message_item_share_content, "field 'msgShareContent'", TextView.class);
    target.msgShareBtn = Utils.findRequiredViewAsType(source, R.id.message_item_share_btn, "field 'msgShareBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSubItemShareVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at once.
    this.target = null;

    target.msgShareContainer = null;
    target.msgShareContent = null;
    target.msgShareBtn = null;
  }
}
