/*
 * Connects MsgSubItemNoImgVH's four view fields to the views in its row layout and releases them
 * again. The constructor looks each view up by id inside source. It throws an
 * IllegalStateException naming the field if a view is absent or, for the TextViews, has another
 * type. unbind nulls the fields and can succeed only once.
 */
package com.dortefen.wbtown.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class MsgSubItemNoImgVH_ViewBinding implements Unbinder {
  private MsgSubItemNoImgVH target;

  @UiThread
  public MsgSubItemNoImgVH_ViewBinding(MsgSubItemNoImgVH target, View source) {
    this.target = target;

    target.msgNoticeTitle = Utils.findRequiredViewAsType(source, R.id.msg_item_no_img_title, "field 'msgNoticeTitle'", TextView.class);
    target.msgRedPoint = Utils.findRequiredView(source, R.id.msg_item_no_img_point, "field 'msgRedPoint'");
    target.msgNoticeTime = Utils.findRequiredViewAsType(source, R.id.msg_item_no_img_time, "field 'msgNoticeTime'", TextView.class);
    target.msgNoticeContent = Utils.findRequiredViewAsType(source, R.id.msg_item_no_img_content, "field 'msgNoticeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSubItemNoImgVH target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgNoticeTitle = null;
    target.msgRedPoint = null;
    target.msgNoticeTime = null;
    target.msgNoticeContent = null;
  }
}
