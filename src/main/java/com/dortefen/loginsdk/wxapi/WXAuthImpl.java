/*
 * Implements IWXAuth over a lazily created IWXAPI and hands authorization to WXAuthActivity. The
 * constructor sets the static app id and application context that getWxApi uses to build and
 * register the API object. That object is held weakly and rebuilt after it is collected. auth
 * stores the caller's callback in a static field shared with WXAuthActivity, which clears it after
 * reporting, so a second auth before then replaces the first callback.
 */
package com.dortefen.loginsdk.wxapi;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dortefen.loginsdk.base.log.SLog;
import com.dortefen.loginsdk.thirdapi.wxauth.IWXAuth;

import java.lang.ref.WeakReference;

/**
 * 微信授权的实现.
 *
 */
@Keep
public class WXAuthImpl implements IWXAuth {

    private static final String TAG = "WXAuth";

    /**
     * Static and replaced by each constructor call, so the most recently constructed instance sets
     * the id for all.
     */
    private static String APP_ID = "YOUR_WX_APP_ID";

    private static Context context;

    /**
     * A weak reference lets the API object be collected; getWxApi then creates and registers a new
     * one.
     */
    private static WeakReference<IWXAPI> sWxApi;


    static IWXAPI getWxApi() {
        try {
            if (sWxApi == null || sWxApi.get() == null) {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, APP_ID);
                // Registration happens only when the object is created, not on every lookup.
                iwxapi.registerApp(APP_ID);
                sWxApi = new WeakReference<>(iwxapi);
            }
            return sWxApi.get();
        } catch (Exception e) {
            e.printStackTrace();
            SLog.d(TAG, "getWxApi() , wxApi create exception ", e);
            return null;
        }
    }


    /**
     * 回调.
     */
    static Callback callback;

    /**
     * 初始化微信的授权
     */
    public WXAuthImpl(@NonNull Context context, @NonNull String appId) {
        APP_ID = appId;
        // Keeps the application context so no Activity is held by this static field.
        WXAuthImpl.context = context.getApplicationContext();
    }

    @Override
    public void auth(String state, @NonNull final Callback c) {
        SLog.d(TAG, "auth() , state = " + state);
        IWXAPI wxApi = getWxApi();
        // Without an API object the caller gets error code 2 immediately, and no activity is
        // started.
        if (wxApi == null) {
            SLog.d(TAG, "auth() , wxApi is null ");
            // 2 = error
            int result = 2;
            c.onResult(result, "", state);
            return;
        }
        // The callback must be stored before the activity starts, because WXAuthActivity reads it
        // when it handles the reply.
        callback = c;
        WXAuthActivity.startAuth(context, state);
    }


    @Override
    public boolean checkInsert() {
        try {
            IWXAPI wxApi = getWxApi();
            return wxApi != null && wxApi.isWXAppInstalled();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getOpenId() {
        // Returns the configured app id.
        return APP_ID;
    }

    @Override
    public boolean openWXApp() {
        try {
            IWXAPI wxApi = getWxApi();
            return wxApi != null && wxApi.openWXApp();
        } catch (Exception e) {
            return false;
        }
    }
}
