/*
 * Ends a web-driven business flow. finish parses the type as a RequestDispatcher operation code
 * and updates the stored phone in DeviceIdentity after a successful bind or unbind. It then
 * notifies RequestDispatcher and closes the activity.
 */
package com.dortefen.loginsdk.webview;

import android.app.Activity;
import android.text.TextUtils;

import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.log.LOGGER;

/**
 * web页面结束一项业务（绑定手机、设置密码等）：按业务类型回调接入方，然后关闭页面
 */
public class BusinessFinisher {

    private static final String TAG = "BusinessFinisher";
    /** 成功的状态值 */
    private static final String STATUS_SUCCESS = "1";

    private final Activity activity;
    private final String type;
    private final String status;
    private final String phone;

    /**
     * @param type   业务类型，即RequestDispatcher的回调类型
     * @param status "1"成功
     * @param phone  绑定的手机号，可为空
     */
    public BusinessFinisher(Activity activity, String type, String status, String phone) {
        this.activity = activity;
        this.type = type;
        this.status = status;
        this.phone = phone;
    }

    public void finish() {
        // A type that is null or not an integer leaves operate at -1, which skips both storage and
        // the callback; the page still closes.
        int operate = -1;
        try {
            operate = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            LOGGER.d(TAG, "illegal business type: " + type);
        }
        // Success requires the status to be exactly "1"; any other value, including null, counts
        // as failure.
        boolean success = STATUS_SUCCESS.equals(status);
        if (operate >= 0) {
            // A successful bind is stored only when a phone number came with it; a successful
            // unbind clears the stored number and the bind flag.
            if (success && operate == RequestDispatcher.BIND_PHONE && !TextUtils.isEmpty(phone)) {
                DeviceIdentity.saveMobile(phone);
                DeviceIdentity.savePhoneBindState(true);
            } else if (success && operate == RequestDispatcher.UNBIND_PHONE) {
                DeviceIdentity.saveMobile("");
                DeviceIdentity.savePhoneBindState(false);
            }
            // The callback runs for every non-negative type, whether it succeeded or not, and a
            // null phone is passed as "".
            RequestDispatcher.notifyCallback(operate, success, phone == null ? "" : phone, null);
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
