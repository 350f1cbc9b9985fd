/*
 * Singleton for app-to-app authorization. It reports whether the WeChat or QQ auth client is
 * injected, turns an incoming request JSON into a launch of the auth login screen keyed by its
 * appid, and parses response JSON into a ResponseAuthBean. Results and errors leave through
 * callbackAuthTokenFinished to RequestDispatcher. Malformed JSON is caught and reported as a code
 * -1 bean.
 */
package com.dortefen.loginsdk.auth;

import android.text.TextUtils;

import com.dortefen.loginsdk.auth.bean.ResponseAuthBean;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.thirdapi.qqauth.QQAuthClient;
import com.dortefen.loginsdk.thirdapi.wxauth.WxAuthClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用间授权：支持的授权方式、外部应用发来的授权请求与授权结果
 */
public class AuthManager {

    private static final String TAG = "AuthManager";

    /** 以本服务账号授权的登录操作类型 */
    private static final int OPERATE_AUTH_LOGIN = 34;

    private static final AuthManager INSTANCE = new AuthManager();

    private AuthManager() {
    }

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param authAppName weixin或qq
     */
    public boolean isSupportAuth(String authAppName) {
        // Matching ignores case, and any other name, including null, returns false.
        if ("weixin".equalsIgnoreCase(authAppName)) {
            return WxAuthClient.isInject();
        }
        if ("qq".equalsIgnoreCase(authAppName)) {
            return QQAuthClient.isInject();
        }
        return false;
    }

    /**
     * 外部应用请求以本服务账号授权：打开授权登录页
     *
     * @param requestData json，含appid
     */
    public void handleRequestAuthData(String requestData) {
        try {
            JSONObject json = new JSONObject(requestData);
            String appId = json.optString("appid");
            // optString yields an empty string for a missing key, so a request without appid is
            // answered with a code -1 bean and no screen is opened.
            if (TextUtils.isEmpty(appId)) {
                callbackAuthTokenFinished(ResponseAuthBean.fromJson(error("missing appid")));
                return;
            }
            // The appid becomes the entrance id of an auth login request, which is launched with
            // the application context.
            Request request = new Request.Builder().setOperate(OPERATE_AUTH_LOGIN).setEntranceId(appId).create();
            LoginClient.launch(LoginConfig.appContext, request);
        } catch (JSONException e) {
            LOGGER.d(TAG, "handleRequestAuthData", e);
            callbackAuthTokenFinished(ResponseAuthBean.fromJson(error("illegal request data")));
        }
    }

    /**
     * 授权方返回的结果
     *
     * @param responseData json，含code、msg、appid、token
     */
    public void handleResponseAuthData(String responseData) {
        try {
            callbackAuthTokenFinished(ResponseAuthBean.fromJson(new JSONObject(responseData)));
        } catch (JSONException e) {
            LOGGER.d(TAG, "handleResponseAuthData", e);
            callbackAuthTokenFinished(ResponseAuthBean.fromJson(error("illegal response data")));
        }
    }

    public void callbackAuthTokenFinished(ResponseAuthBean bean) {
        // Reports success only for a non-null bean with code 0. A null bean reports failure with
        // an empty message.
        RequestDispatcher.notifyAuthTokenFinished(bean != null && bean.getCode() == 0,
                bean != null ? bean.getMsg() : "", bean);
    }

    /**
     * Builds {"code": -1, "msg": msg} so that error paths share the parsing used for real
     * responses. The JSONException is ignored.
     */
    private static JSONObject error(String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", -1);
            json.put("msg", msg);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
