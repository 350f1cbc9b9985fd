/*
 * Wires a ShareItemVH to its layout by finding four required views in the source and storing them
 * in the holder's fields; unbind nulls them again. A missing id, or a non-TextView at a TextView
 * id, fails at construction with a message naming the field. This lookup is where the holder's
 * constructor gets the views it attaches click listeners to.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class ShareItemVH_ViewBinding implements Unbinder {
    private ShareItemVH target;

    @UiThread
    public ShareItemVH_ViewBinding(ShareItemVH target, View source) {
        this.target = target;

        target.itemContainer = Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer'");
        target.shareTitle = Utils.findRequiredViewAsType(source, R.id.workbench_share_title, "field 'shareTitle'", TextView.class);
        target.goShareBtn = Utils.findRequiredViewAsType(source, R.id.workbench_share_btn, "field 'goShareBtn'", TextView.class);
        target.sharePageViewText = Utils.findRequiredViewAsType(source, R.id.workbench_share_pv, "field 'sharePageViewText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareItemVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemContainer = null;
        target.shareTitle = null;
        target.goShareBtn = null;
        target.sharePageViewText = null;
    }
}
