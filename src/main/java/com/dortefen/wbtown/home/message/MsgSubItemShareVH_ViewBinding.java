package com.dortefen.wbtown.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.au;
import androidx.annotation.i;

import butterknife.Unbinder;
import butterknife.internal.e;

import com.dortefen.wbtown.R;

/**
 * Assigns the container, content and button fields of the share holder from the row. unbind clears
 * them.
 */
public class MsgSubItemShareVH_ViewBinding implements Unbinder {
  private MsgSubItemShareVH target;

  @au
  public MsgSubItemShareVH_ViewBinding(MsgSubItemShareVH target, View source) {
    this.target = target;

    target.msgShareContainer = e.a(source, R.id.message_item_share_container, "field 'msgShareContainer'");
    target.msgShareContent = e.b(source, R.id.message_item_share_content, "field 'msgShareContent'", TextView.class);
    target.msgShareBtn = e.b(source, R.id.message_item_share_btn, "field 'msgShareBtn'", TextView.class);
  }

  @Override
  @i
  public void unbind() {
    MsgSubItemShareVH target = this.target;
    // Calling unbind twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgShareContainer = null;
    target.msgShareContent = null;
    target.msgShareBtn = null;
  }
}
