package com.dortefen.wbtown.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.au;
import androidx.annotation.i;

import butterknife.Unbinder;
import butterknife.internal.e;

import com.dortefen.wbtown.R;

public class MsgSubItemNoImgVH_ViewBinding implements Unbinder {
  private MsgSubItemNoImgVH target;

  @au
  public MsgSubItemNoImgVH_ViewBinding(MsgSubItemNoImgVH target, View source) {
    this.target = target;

    target.msgNoticeTitle = e.b(source, R.id.msg_item_no_img_title, "field 'msgNoticeTitle'", TextView.class);
    target.msgRedPoint = e.a(source, R.id.msg_item_no_img_point, "field 'msgRedPoint'");
    target.msgNoticeTime = e.b(source, R.id.msg_item_no_img_time, "field 'msgNoticeTime'", TextView.class);
    target.msgNoticeContent = e.b(source, R.id.msg_item_no_img_content, "field 'msgNoticeContent'", TextView.class);
  }

  @Override
  @i
  public void unbind() {
    MsgSubItemNoImgVH target = this.target;
    // unbind may run only once. A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgNoticeTitle = null;
    target.msgRedPoint = null;
    target.msgNoticeTime = null;
    target.msgNoticeContent = null;
  }
}
