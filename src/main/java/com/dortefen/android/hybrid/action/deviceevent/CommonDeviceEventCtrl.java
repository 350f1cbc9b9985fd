package com.dortefen.android.hybrid.action.deviceevent;

import android.text.TextUtils;

import com.dortefen.android.hybrid.HybridManager;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.wbtown.hybrid.beans.CommonDeviceEventBean;
import com.dortefen.wbtown.hybrid.parsers.DeviceEventParser;

/**
 * "device_event": the page takes over a key of the device. With type "back" and a callback, the
 * next back press calls the callback instead of going back; clear() gives the key back.
 */
public class CommonDeviceEventCtrl extends HybridActionCtrl<CommonDeviceEventBean> {

    public static final String TYPE_BACK = "back";

    private volatile String backCallback;

    public CommonDeviceEventCtrl(HybridManager hybridManager) {
        super(hybridManager);
    }

    @Override
    public Class getActionParserClass(String action) {
        return DeviceEventParser.class;
    }

    @Override
    public void dealActionInUIThread(CommonDeviceEventBean bean, WubaWebView webView, WubaWebView.ActionCallback callback) throws Exception {
        if (TYPE_BACK.equals(bean.getType())) {
            backCallback = TextUtils.isEmpty(bean.getCallback()) ? null : bean.getCallback();
        }
    }

    /**
     * Hands a back press to the page when it took the back key; true when it did.
     */
    public boolean execGoback(WubaWebView webView) {
        String callback = backCallback;
        if (callback == null || webView == null) {
            return false;
        }
        webView.directLoadUrl("javascript:" + callback + "()");
        return true;
    }

    public void clear() {
        backCallback = null;
    }
}
