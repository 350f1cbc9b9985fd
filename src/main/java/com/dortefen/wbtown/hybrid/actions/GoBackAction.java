/*
 * Handles a web page's request to go back, either by finishing the host activity outright or by
 * clearing the device-event controller and performing an ordinary back press.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.app.Activity;

import com.dortefen.android.hybrid.HybridDelegate;
import com.dortefen.android.hybrid.action.deviceevent.CommonDeviceEventCtrl;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.parse.ActionBean;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.wbtown.hybrid.beans.CommonGoBackBean;
import com.dortefen.wbtown.hybrid.parsers.GoBackParser;

public class GoBackAction extends HybridActionCtrl {
    private Activity mActivity;
    private CommonDeviceEventCtrl deviceEvent;

    public GoBackAction(HybridDelegate ctrl) {
        super(ctrl);
        mActivity = ctrl.getFragment().getActivity();
        // The device-event controller is looked up by name and may be absent, which is why it is
        // null-checked before use.
        deviceEvent = (CommonDeviceEventCtrl) ctrl.getActionCtrl("device_event");
    }

    @Override
    public Class getActionParserClass(String s) {
        return GoBackParser.class;
    }

    @Override
    public void dealActionInUIThread(ActionBean actionBean, WubaWebView wubaWebView, WubaWebView.ActionCallback callback) throws Exception {
        goBack((CommonGoBackBean) actionBean, wubaWebView, callback);
    }

    public void goBack(CommonGoBackBean commonGoBackBean, WubaWebView webView, WubaWebView.ActionCallback callback) throws Exception {
        // Going back to root finishes the whole activity and skips clearing device events.
        if (commonGoBackBean.isBackToRoot()) {
            mActivity.finish();
        } else {
            if (deviceEvent != null) {
                // Device events are cleared before the back press so that the controller's state
                // is reset before leaving the page.
                deviceEvent.clear();
            }
            mActivity.onBackPressed();
        }
    }
}
