/*
 * Implements IQQAuth using static state. The constructor stores the application context and appId.
 * getAuthInfo parks the caller's callback in a static field and starts QQAuthActivity, which
 * reports back through deliver; deliver clears the field. The constructor must run before
 * getTencent, because the Tencent instance is built lazily from these statics. Only one pending
 * callback is held, so a second getAuthInfo replaces the first.
 */
package com.dortefen.loginsdk.qqauth;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.tencent.tauth.Tencent;
import com.dortefen.loginsdk.base.log.SLog;
import com.dortefen.loginsdk.model.QQAuthInfoBean;
import com.dortefen.loginsdk.thirdapi.qqauth.IQQAuth;
import com.dortefen.loginsdk.thirdapi.qqauth.IQQAuthCallback;

/**
 * QQ授权的实现：由透明的QQAuthActivity调起QQ登录授权，取得openId与accessToken
 */
@Keep
public class QQAuthImpl implements IQQAuth {

    private static final String TAG = "QQAuth";

    private static Context context;
    private static String appId;
    private static Tencent tencent;

    /** 进行中的授权回调，授权结束后清空 */
    static IQQAuthCallback callback;

    public QQAuthImpl(@NonNull Context context, @NonNull String appId) {
        // Keeps the application context, so the static field never holds on to a calling activity.
        QQAuthImpl.context = context.getApplicationContext();
        QQAuthImpl.appId = appId;
    }

    /**
     * Created once on first use and reused afterwards. It is synchronized so that concurrent first
     * calls create a single instance. A later constructor call with a different appId does not
     * rebuild it.
     */
    static synchronized Tencent getTencent() {
        if (tencent == null) {
            tencent = Tencent.createInstance(appId, context);
        }
        return tencent;
    }

    @Override
    public void getAuthInfo(IQQAuthCallback c) {
        SLog.d(TAG, "getAuthInfo()");
        callback = c;
        Intent intent = new Intent(context, QQAuthActivity.class);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 把授权结果交给进行中的回调
     */
    static void deliver(int resultCode, String msg, QQAuthInfoBean info) {
        // The field is read and cleared before the call, so a second deliver finds null and does
        // nothing. A null info becomes an all-empty bean, so the callback never receives null.
        IQQAuthCallback c = callback;
        callback = null;
        if (c != null) {
            c.onAuthFinished(resultCode, msg, info != null ? info : new QQAuthInfoBean("", "", "", ""));
        }
    }
}
