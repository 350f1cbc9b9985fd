/*
 * Keeps process-wide QQ and WeChat SDK handles behind synchronized static methods. The QQ instance
 * is created on first use and reused afterwards. registerWxApi builds and registers a fresh WeChat
 * API on each call and records the app id that getWxAppId returns.
 */
package com.dortefen.commons.components.share.helper;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class ShareSdkManager {

    private static String appId;
    private static Tencent tencent;
    private static IWXAPI wxApi;

    public synchronized static Tencent getTencentInstance(Context context) {
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        }
        return tencent;
    }

    public synchronized static IWXAPI registerWxApi(Context context, String id) {
        appId = "YOUR_WECHAT_APP_ID";
        if (!TextUtils.isEmpty(id)) {
            appId = id;
        }
        wxApi = WXAPIFactory.createWXAPI(context, appId);
        wxApi.registerApp(appId);
        return wxApi;
    }

    public synchronized static String getWxAppId() {
        // Before the first registerWxApi call this returns the same built-in id that registerWxApi
        // falls back to.
        return appId == null ? "YOUR_WECHAT_APP_ID" : appId;
    }
}
