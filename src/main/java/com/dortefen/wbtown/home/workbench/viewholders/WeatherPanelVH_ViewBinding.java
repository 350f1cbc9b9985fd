/*
 * Wires a WeatherPanelVH to its layout. It finds the content text, content container and share
 * button, stores them in the holder's fields, and attaches debouncing click listeners that forward
 * to onContentContainerClick and onShareBtnClick. The clickable views are also kept here, so
 * unbind can detach their listeners after nulling the holder's fields. Unbind throws if called
 * twice.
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

public class WeatherPanelVH_ViewBinding implements Unbinder {
    private WeatherPanelVH target;

    /**
     * Held only so unbind can remove the listener. The anonymous listener keeps a reference to the
     * holder until then.
     */
    private View contentContainerView;
    private View shareButtonView;

    @UiThread
    public WeatherPanelVH_ViewBinding(final WeatherPanelVH target, View source) {
        this.target = target;

        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.weather_panel_content_text, "field 'contentTextView'", TextView.class);
        
        View contentContainerView = Utils.findRequiredView(source, R.id.weather_panel_content_container, "field 'contentContainer' and method 'onContentContainerClick'");
        // castView checks that the found view is a LinearLayout and fails with the field name
        // otherwise, so a change of container type in the layout surfaces here.
        target.contentContainer = Utils.castView(contentContainerView, R.id.weather_panel_content_container, "field 'contentContainer'", LinearLayout.class);
        this.contentContainerView = contentContainerView;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // a fast double tap does not post the jump action twice.
        contentContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContentContainerClick(p0);
            }
        });

        View shareButtonView = Utils.findRequiredView(source, R.id.weather_panel_share_btn, "field 'shareButton' and method 'onShareBtnClick'");
        target.shareButton = Utils.castView(shareButtonView, R.id.weather_panel_share_btn, "field 'shareButton'", Button.class);
        this.shareButtonView = shareButtonView;
        // Same debouncing applies to the share button, which forwards to the share-action handler.
        shareButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareBtnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherPanelVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTextView = null;
        target.contentContainer = null;
        target.shareButton = null;

        this.contentContainerView.setOnClickListener(null);
        contentContainerView = null;
        
        this.shareButtonView.setOnClickListener(null);
        shareButtonView = null;
    }
}
