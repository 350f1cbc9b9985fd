/*
 * Wires a SharePanelVH to its layout by finding the subtitle, total and current TextViews in the
 * source and storing them in the holder's fields; unbind nulls those fields and throws if called a
 * second time. Every lookup is required and typed, so a missing id or a view of another class
 * fails when the binding is built.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class SharePanelVH_ViewBinding implements Unbinder {
    private SharePanelVH target;

    @UiThread
    public SharePanelVH_ViewBinding(SharePanelVH target, View source) {
        this.target = target;

        target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.share_panel_subtitle_text, "field 'subTitleTextView'", TextView.class);
        target.totalTextView = Utils.findRequiredViewAsType(source, R.id.share_panel_total_text, "field 'totalTextView'", TextView.class);
        target.currentTextView = Utils.findRequiredViewAsType(source, R.id.share_panel_current_text, "field 'currentTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePanelVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subTitleTextView = null;
        target.totalTextView = null;
        target.currentTextView = null;
    }
}
