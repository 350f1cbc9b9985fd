package com.dortefen.wbtown.hybrid.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.android.web.webview.internal.WebProgressView;

/**
 * Loading views that actions show over a page (the loadingbar action, image upload and save).
 */
public final class WebProgressFactory {

    private WebProgressFactory() {
    }

    /**
     * A rotating loading view covering the page; every type ("1", "2", "3", "4") gets the same
     * view, which takes the touches of the page while it shows.
     */
    public static WebProgressView create(Context context, String type) {
        final WebRotateLoadingView view = new WebRotateLoadingView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new WebProgressView() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public void setTips(String tips) {
                view.setText(tips);
            }
        };
    }
}
