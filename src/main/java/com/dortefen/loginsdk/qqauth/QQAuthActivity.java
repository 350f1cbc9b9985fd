/*
 * Runs the QQ login inside an Activity and closes itself when done. onCreate asks the Tencent
 * instance shared by QQAuthImpl to log in with the get_user_info scope. The result comes back
 * through onActivityResult and is handed to the listener. Every outcome, whether success, error,
 * cancel, recreation or exception, goes through finishWith, which passes it to QQAuthImpl.deliver
 * and finishes the page. The delivered flag lets only the first outcome reach the callback.
 */
package com.dortefen.loginsdk.qqauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.dortefen.loginsdk.base.log.SLog;
import com.dortefen.loginsdk.model.QQAuthInfoBean;
import com.dortefen.loginsdk.utils.ResultCodes;

import org.json.JSONObject;

/**
 * 透明页面：调起QQ登录授权并接收结果，结束后关闭
 */
public class QQAuthActivity extends Activity {

    private static final String TAG = "QQAuth";
    private static final String SCOPE = "get_user_info";

    /**
     * Set by the first finishWith call, so any later outcome only finishes the page and does not
     * call deliver again.
     */
    private boolean delivered = false;

    private final IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // A response that is not a JSONObject is treated as an empty object. Both fields then
            // read as "" and the result is reported as ERROR.
            JSONObject json = response instanceof JSONObject ? (JSONObject) response : new JSONObject();
            String openId = json.optString("openid");
            String accessToken = json.optString("access_token");
            SLog.d(TAG, "onComplete, openId = " + openId);
            // Both openid and access_token must be non-empty. The last two fields of the bean are
            // left as "".
            if (openId.isEmpty() || accessToken.isEmpty()) {
                finishWith(ResultCodes.ERROR, "QQ授权返回的数据不完整", null);
            } else {
                finishWith(ResultCodes.OK, "", new QQAuthInfoBean(openId, accessToken, "", ""));
            }
        }

        @Override
        public void onError(UiError error) {
            SLog.d(TAG, "onError, " + (error != null ? error.errorCode + " " + error.errorMessage : ""));
            // A null error, or one without a message, is reported with the generic failure text.
            finishWith(ResultCodes.ERROR, error != null && error.errorMessage != null ? error.errorMessage : "QQ授权失败", null);
        }

        @Override
        public void onCancel() {
            finishWith(ResultCodes.CANCEL, "QQ授权取消", null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // 页面被系统重建时授权结果已无法取回
            finishWith(ResultCodes.ERROR, "QQ授权中断", null);
            return;
        }
        // An exception thrown while starting the login is reported as ERROR, so the page does not
        // stay open with no result.
        try {
            QQAuthImpl.getTencent().login(this, SCOPE, listener);
        } catch (Exception e) {
            SLog.d(TAG, "login exception", e);
            finishWith(ResultCodes.ERROR, "QQ授权失败", null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the Tencent SDK does not accept this result as its own, the caller is told CANCEL so
        // it is not left waiting.
        if (!Tencent.onActivityResultData(requestCode, resultCode, data, listener)) {
            finishWith(ResultCodes.CANCEL, "QQ授权取消", null);
        }
    }

    /**
     * Delivers at most once per activity instance, but calls finish on every call.
     */
    private void finishWith(int resultCode, String msg, QQAuthInfoBean info) {
        if (!delivered) {
            delivered = true;
            QQAuthImpl.deliver(resultCode, msg, info);
        }
        finish();
    }
}
