/*
 * Builds a new error view on each call. It inflates hybrid_net_error_view and wraps it in an
 * ErrorView that returns the view, its retry button and a message setter.
 */
package com.dortefen.wbtown.hybrid.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dortefen.android.hybrid.external.RegisterWebError;
import com.dortefen.android.lib.frame.webview.internal.ErrorView;
import com.dortefen.commons.network.NetworkUtils;
import com.dortefen.wbtown.hybrid.R;

/**
 * The error view of the app's hybrid pages: a message (the network one when offline) and a
 * retry button.
 */
public class NetErrorViewFactory implements RegisterWebError {

    @Override
    public ErrorView onCreateView(final Context context) {
        // Inflated with no parent, so the host that adds the view to its layout supplies the
        // layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.hybrid_net_error_view, null);
        return new ErrorView() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public View getRetryView() {
                return view.findViewById(R.id.net_error_retry);
            }

            // The offline message takes priority; otherwise a non-empty errorMsg is shown, and an
            // empty one falls back to the generic load-failed text.
            @Override
            public void setError(String errorMsg, String errorCode) {
                TextView text = view.findViewById(R.id.net_error_text);
                // Connectivity is checked each time setError runs, not when the view was created.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    text.setText(R.string.hybrid_net_error_offline);
                } else if (!TextUtils.isEmpty(errorMsg)) {
                    text.setText(errorMsg);
                } else {
                    text.setText(R.string.hybrid_net_error_load_failed);
                }
            }
        };
    }
}
