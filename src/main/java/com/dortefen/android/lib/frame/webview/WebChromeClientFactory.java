package com.dortefen.android.lib.frame.webview;

import androidx.fragment.app.Fragment;

public final class WebChromeClientFactory {

    private WebChromeClientFactory() {
    }

    /**
     * A chrome client whose file choosers are started from fragment, so their results come back
     * through the fragment's onActivityResult.
     */
    public static WubaWebChromeClient create(Fragment fragment, WebChromeClientConfig config) {
        return new WubaWebChromeClient(fragment, config);
    }
}
