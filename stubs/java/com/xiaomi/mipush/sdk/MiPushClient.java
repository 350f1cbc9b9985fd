// Stand-in for Xiaomi push's MiPushClient (com.xiaomi.mipush.sdk), which no registry serves. It
// talks to no Xiaomi server: registerPush hands the app's PushMessageReceiver (the one its
// manifest declares) a reg id made on this device and kept across starts, and deliverMessage
// plays Xiaomi's server, handing that receiver a message.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.Collections;

public class MiPushClient {

    private static final String PREFS = "mipush_standin";
    private static final String KEY_REG_ID = "reg_id";
    private static final long RESULT_OK = 0L;
    private static final long RESULT_INVALID_APP = 70000002L;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The result reaches the receiver's onReceiveRegisterResult on the main thread, after this
     * returns: a reg id, or an authentication error when the app id or key is empty.
     */
    public static void registerPush(Context context, final String appId, final String appKey) {
        final Context appContext = context.getApplicationContext();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PushMessageReceiver receiver = findReceiver(appContext);
                if (receiver == null) {
                    Logger.log("no PushMessageReceiver in the manifest, registration dropped");
                    return;
                }
                MiPushCommandMessage result;
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                    result = new MiPushCommandMessage("register", Collections.<String>emptyList(),
                            RESULT_INVALID_APP, "invalid app id or app key");
                } else {
                    result = new MiPushCommandMessage("register", Collections.singletonList(regId(appContext)),
                            RESULT_OK, null);
                }
                Logger.log("register result " + result);
                receiver.onReceiveRegisterResult(appContext, result);
            }
        });
    }

    /**
     * Delivers a message to the app's receiver on the calling thread: a pass-through message
     * (passThrough 1) to onReceivePassThroughMessage, a notification to
     * onNotificationMessageArrived. Returns false when the manifest declares no receiver.
     */
    public static boolean deliverMessage(Context context, MiPushMessage message) {
        Context appContext = context.getApplicationContext();
        PushMessageReceiver receiver = findReceiver(appContext);
        if (receiver == null) {
            return false;
        }
        if (message.getPassThrough() == 1) {
            receiver.onReceivePassThroughMessage(appContext, message);
        } else {
            receiver.onNotificationMessageArrived(appContext, message);
        }
        return true;
    }

    private static synchronized String regId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null) {
            byte[] bytes = new byte[48];
            new SecureRandom().nextBytes(bytes);
            regId = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
            prefs.edit().putString(KEY_REG_ID, regId).apply();
        }
        return regId;
    }

    private static PushMessageReceiver findReceiver(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) {
                return null;
            }
            for (ActivityInfo receiver : info.receivers) {
                Class<?> cls;
                try {
                    cls = Class.forName(receiver.name, false, context.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (PushMessageReceiver.class.isAssignableFrom(cls)) {
                    return (PushMessageReceiver) cls.newInstance();
                }
            }
        } catch (Exception e) {
            Logger.log("finding the PushMessageReceiver failed: " + e);
        }
        return null;
    }
}
