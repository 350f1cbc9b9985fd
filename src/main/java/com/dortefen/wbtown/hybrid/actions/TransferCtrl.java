/*
 * Opens another page at the web page's request by passing the bean's jump protocol and the
 * fragment's activity to PageTransferManager.jump. Nothing is reported back to the page.
 */
package com.dortefen.wbtown.hybrid.actions;

import androidx.fragment.app.Fragment;

import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.hybrid.beans.CommonTransferBean;
import com.dortefen.wbtown.hybrid.parsers.TransferParser;

/**
 * hybrid页面跳转
 */

public class TransferCtrl extends HybridActionCtrl {

    private Fragment mFragment;

    public TransferCtrl(HybridManager hybridManager) {
        super(hybridManager);
        // The fragment is kept rather than its activity, so each jump reads the activity current
        // at that moment.
        mFragment = hybridManager.getFragment();
    }

    @Override
    public void dealActionInUIThread(ActionBean action, WubaWebView webView, WubaWebView.HybridCallback hybridManager) throws Exception {
        CommonTransferBean commonTransferBean = (CommonTransferBean) action;
        transfer(commonTransferBean, webView, hybridManager);
    }

    @Override
    public Class getActionParserClass(String curAction) {
        return TransferParser.class;
    }

    public void transfer(CommonTransferBean bean, WubaWebView webView, WubaWebView.HybridCallback mHybridInterface) throws Exception {
        // Fragment.getActivity returns null for a detached fragment, and that null is what jump
        // receives.
        PageTransferManager.jump(mFragment.getActivity(), bean.getJumpProtocol());
    }
}
