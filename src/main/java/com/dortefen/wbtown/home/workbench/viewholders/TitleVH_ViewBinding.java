/*
 * Wires a TitleVH to its layout by finding the required icon ImageView and title TextView in the
 * source and storing them in the holder's fields. A missing id or wrong view class fails when the
 * binding is built. Unbind nulls the fields and throws if called a second time.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class TitleVH_ViewBinding implements Unbinder {
    private TitleVH target;

    @UiThread
    public TitleVH_ViewBinding(TitleVH target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.title_icon, "field 'icon'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.titleText = null;
    }
}
