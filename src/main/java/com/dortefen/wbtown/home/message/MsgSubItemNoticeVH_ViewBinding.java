/*
 * Connects the eight view fields of MsgSubItemNoticeVH to the views in its row layout and releases
 * them. Each lookup searches source by id and throws IllegalStateException naming the field when
 * the view is missing. The TextView lookups also throw when the view has another type. unbind
 * nulls every field so the holder drops its view references, and it may run only once.
 */
package com.dortefen.wbtown.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class MsgSubItemNoticeVH_ViewBinding implements Unbinder {
  private MsgSubItemNoticeVH target;

  @UiThread
  public MsgSubItemNoticeVH_ViewBinding(MsgSubItemNoticeVH target, View source) {
    this.target = target;

    // The container and the guide block are fetched as plain Views because the holder only sets a
    // click listener or visibility on them.
    target.msgNoticeContainer = Utils.findRequiredView(source, R.id.msg_item_notice_container, "field 'msgNoticeContainer'");
    target.msgNoticeTag = Utils.findRequiredViewAsType(source, R.id.msg_item_notice_tag, "field 'msgNoticeTag'", TextView.class);
    target.msgNoticeTitle = Utils.findRequiredViewAsType(source, R.id.msg_item_notice_title, "field 'msgNoticeTitle'", TextView.class);
    target.msgRedPoint = Utils.findRequiredView(source, R.id.msg_item_notice_point, "field 'msgRedPoint'");
    target.msgNoticeTime = Utils.findRequiredViewAsType(source, R.id.msg_item_notice_time, "field 'msgNoticeTime'", TextView.class);
    target.msgNoticeContent = Utils.findRequiredViewAsType(source, R.id.msg_item_notice_content, "field 'msgNoticeContent'", TextView.class);
    target.msgNoticeGuideContainer = Utils.findRequiredView(source, R.id.message_item_notice_guide_container, "field 'msgNoticeGuideContainer'");
    target.msgNoticeBtnContent = Utils.findRequiredViewAsType(source, R.id.msg_item_notice_btn, "field 'msgNoticeBtnContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSubItemNoticeVH target = this.target;
    // A repeated call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgNoticeContainer = null;
    target.msgNoticeTag = null;
    target.msgNoticeTitle = null;
    target.msgRedPoint = null;
    target.msgNoticeTime = null;
    target.msgNoticeContent = null;
    target.msgNoticeGuideContainer = null;
    target.msgNoticeBtnContent = null;
  }
}
