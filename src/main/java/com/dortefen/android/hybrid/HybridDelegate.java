package com.dortefen.android.hybrid;

import androidx.fragment.app.Fragment;

import com.dortefen.android.hybrid.external.ICompatTitleBarView;
import com.dortefen.android.web.webview.WubaWebView;

/**
 * The page manager (HybridManager) under another name, taken by some action ctrls.
 */
public class HybridDelegate extends HybridManager {

    public HybridDelegate(Fragment fragment, WubaWebView webView, ICompatTitleBarView titleBar, WebPageJumpBean pageJumpBean) {
        super(fragment, webView, titleBar, pageJumpBean);
    }
}
