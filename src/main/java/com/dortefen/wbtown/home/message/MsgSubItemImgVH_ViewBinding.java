/*
 * Looks up the three views of a picture message row by id and stores them in MsgSubItemImgVH's
 * bound fields, then nulls them on unbind. It implements Unbinder directly, with no parent
 * binding.
 */
package com.dortefen.wbtown.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;

public class MsgSubItemImgVH_ViewBinding implements Unbinder {
    private MsgSubItemImgVH target;

    @UiThread
    public MsgSubItemImgVH_ViewBinding(MsgSubItemImgVH target, View source) {
        this.target = target;

        // Each required lookup throws when its id is missing or the view has the wrong class.
        target.msgImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_item_img_img, "field 'msgImg'", WubaDraweeView.class);
        target.msgImgContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_item_img_content, "field 'msgImgContent'", TextView.class);
        target.msgImgTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_item_img_time, "field 'msgImgTime'", TextView.class);
    }

    /**
     * CallSuper makes any overriding unbind call this one.
     */
    @androidx.annotation.CallSuper
    @Override
    public void unbind() {
        MsgSubItemImgVH target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgImg = null;
        target.msgImgContent = null;
        target.msgImgTime = null;
    }
}
