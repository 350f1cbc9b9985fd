/*
 * Wires a ShareItemLockVH to its layout by finding six views in the source view and storing them
 * in the holder's fields, then clears those fields again on unbind. Each lookup is required. A
 * layout missing any of these ids, or holding a non-TextView where a TextView is expected, fails
 * at construction with a message naming the field.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class ShareItemLockVH_ViewBinding implements Unbinder {
    private ShareItemLockVH target;

    @UiThread
    public ShareItemLockVH_ViewBinding(ShareItemLockVH target, View source) {
        this.target = target;

        target.itemContainer = Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'");
        target.targetShareText = Utils.findRequiredViewAsType(source, R.id.target_share_text, "field 'targetShareText'", TextView.class);
        target.hotTagText = Utils.findRequiredViewAsType(source, R.id.hot_tag_text, "field 'hotTagText'", TextView.class);
        target.lableText = Utils.findRequiredViewAsType(source, R.id.share_lock_lable_text, "field 'lableText'", TextView.class);
        target.btnLockText = Utils.findRequiredViewAsType(source, R.id.lock_btn_text, "field 'btnLockText'", TextView.class);
        target.lockBtnContainer = Utils.findRequiredView(source, R.id.btn_lock_container, "field 'lockBtnContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareItemLockVH target = this.target;
        // A second unbind throws, because the first one already dropped the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemContainer = null;
        target.targetShareText = null;
        target.hotTagText = null;
        target.lableText = null;
        target.btnLockText = null;
        target.lockBtnContainer = null;
    }
}
