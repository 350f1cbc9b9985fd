/*
 * Wires a TopNewsPanelVH to its layout. It finds the content text, share button and content
 * container, stores them in the holder's fields, and attaches debouncing click listeners that
 * forward to onShareBtnClick and onContentContainerClick. The two clickable views are also kept
 * here, so unbind can detach their listeners after nulling the holder's fields. Unbind throws if
 * called twice.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;

public class TopNewsPanelVH_ViewBinding implements Unbinder {
    private TopNewsPanelVH target;

    /**
     * Held only so unbind can remove the listener. The anonymous listener keeps a reference to the
     * holder until then.
     */
    private View shareButtonView;
    private View contentContainerView;

    @UiThread
    public TopNewsPanelVH_ViewBinding(final TopNewsPanelVH target, View source) {
        this.target = target;

        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.topnews_panel_content_text, "field 'contentTextView'", TextView.class);

        View shareButtonView = Utils.findRequiredView(source, R.id.topnews_panel_share_btn, "field 'shareButton' and method 'onShareBtnClick'");
        // castView checks that the found view is a Button and fails with the field name otherwise,
        // so a change of widget type in the layout surfaces here.
        target.shareButton = Utils.castView(shareButtonView, R.id.topnews_panel_share_btn, "field 'shareButton'", Button.class);
        this.shareButtonView = shareButtonView;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // a fast double tap does not post the share action twice.
        shareButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareBtnClick(p0);
            }
        });
        
        View contentContainerView = Utils.findRequiredView(source, R.id.topnews_panel_content_container, "field 'contentContainer' and method 'onContentContainerClick'");
        target.contentContainer = Utils.castView(contentContainerView, R.id.topnews_panel_content_container, "field 'contentContainer'", LinearLayout.class);
        this.contentContainerView = contentContainerView;
        // Same debouncing applies to the content area, which forwards to the jump-action handler.
        contentContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContentContainerClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopNewsPanelVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTextView = null;
        target.shareButton = null;
        target.contentContainer = null;

        this.shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        
        this.contentContainerView.setOnClickListener(null);
        contentContainerView = null;
    }
}
