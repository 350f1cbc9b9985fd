/*
 * Turns the host activity's slip behavior on or off at the page's request. The bean's isEnable
 * flag picks enableSlip or disableSlip on the component from ComponentHolder. The call always
 * targets the activity captured when the controller was built.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.app.Activity;

import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.commons.components.bridge.ComponentHolder;
import com.dortefen.wbtown.hybrid.beans.CommonSlipSwitcherBean;
import com.dortefen.wbtown.hybrid.parsers.SlipEnableParser;

/**
 * 侧滑控制类
 */
public class SlipSwitcherCtrl extends HybridActionCtrl {

    private Activity activity;

    public SlipSwitcherCtrl(HybridManager hybridManager) {
        super(hybridManager);
        // Captured once; if the fragment has no activity at construction, this stays null and that
        // null is what the component receives.
        activity = hybridManager.getFragment().getActivity();
    }

    @Override
    public void dealActionInUIThread(ActionBean action, WubaWebView webView, WubaWebView.HybridCallback hybridManager) throws Exception {
        CommonSlipSwitcherBean commonSlipSwitcherBean = (CommonSlipSwitcherBean) action;
        switchSlip(commonSlipSwitcherBean, webView, hybridManager);
    }

    @Override
    public Class getActionParserClass(String curAction) {
        return SlipEnableParser.class;
    }

    public void switchSlip(CommonSlipSwitcherBean action, WubaWebView webView, WubaWebView.HybridCallback mHybridViewManager) throws Exception {
        // No callback is sent to the page in either branch.
        if (action.isEnable()) {
            ComponentHolder.getComponent().enableSlip(activity);
        } else {
            ComponentHolder.getComponent().disableSlip(activity);
        }
    }
}
