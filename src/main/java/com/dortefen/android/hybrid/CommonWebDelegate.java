package com.dortefen.android.hybrid;

import androidx.fragment.app.Fragment;

import com.dortefen.android.hybrid.external.ICompatTitleBarView;
import com.dortefen.android.web.webview.WubaWebView;

/**
 * The page manager (HybridManager) under the name the back-press handler gets. CommonWebFragment
 * creates it under this name, so the one object is each of the others too.
 */
public class CommonWebDelegate extends HybridDelegate {

    public CommonWebDelegate(Fragment fragment, WubaWebView webView, ICompatTitleBarView titleBar, WebPageJumpBean pageJumpBean) {
        super(fragment, webView, titleBar, pageJumpBean);
    }
}
