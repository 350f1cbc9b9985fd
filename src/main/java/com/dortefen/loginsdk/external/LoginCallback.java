/*
 * Receives the result of each login SDK operation through one method per operation. Each method
 * reports a success flag and a message, and some also carry a LoginSDKBean (nullable where
 * annotated), a VerifyMsgBean or a ResponseAuthBean. The interface has no default methods, so an
 * implementer must supply every method, including both overloads of onSMSCodeSendFinished and of
 * onUnbindThird.
 */
package com.dortefen.loginsdk.external;

import androidx.annotation.Nullable;

import com.dortefen.loginsdk.auth.bean.ResponseAuthBean;
import com.dortefen.loginsdk.model.LoginSDKBean;
import com.dortefen.loginsdk.model.VerifyMsgBean;

import java.util.Map;

/**
 * 登录SDK的结果回调，通过LoginClient.register注册，由RequestDispatcher按操作类型分发。
 * SimpleLoginCallback是只打日志的默认实现。
 */
public interface LoginCallback {

    /**
     * loginSDKBean is annotated nullable, so implementations must check it before use.
     */
    void onLogin58Finished(boolean success, String msg, @Nullable LoginSDKBean loginSDKBean);

    void onLoginFinished(boolean success, String msg, @Nullable LoginSDKBean loginSDKBean);

    void onLogoutFinished(boolean success, String msg);

    void onCheckPPUFinished(boolean success, String msg, @Nullable LoginSDKBean loginSDKBean);

    void onBindPhoneFinished(boolean success, String msg);

    void onUnBindPhoneFinished(boolean success, String msg);

    void onFetchUserInfoFinished(boolean success, String msg, @Nullable LoginSDKBean loginSDKBean);

    void onResetPasswordFinished(boolean success, String msg);

    void onWebSetPasswordFinished(boolean success, String msg);

    void onSocialAccountBound(boolean success, String msg);

    void onQQAuthCallback(boolean success, String msg);

    /**
     * SMS code results come through two overloads: this one takes the raw vid and tokenCode
     * values, and the next one takes a VerifyMsgBean.
     */
    void onSMSCodeSendFinished(boolean success, String msg, int vid, String tokenCode);

    void onSMSCodeSendFinished(boolean success, String msg, VerifyMsgBean bean);

    /**
     * This is not a per-operation result. It carries an error-log entry made of a numeric type,
     * the text, an optional throwable and optional extra key-value data; the throwable and the
     * extra data may each be null.
     */
    void onInstantErrorLog(int type, String logInfo, @Nullable Throwable throwable, @Nullable Map<String, Object> additionalInfo);

    void onFaceUploaded(boolean success, String msg);

    void onUnbindThird(boolean success, String msg);

    /**
     * This overload of onUnbindThird also passes a LoginSDKBean, which is not marked nullable.
     */
    void onUnbindThird(boolean success, String msg, LoginSDKBean loginSDKBean);

    void onWXAuthUploaded(boolean success, String msg);

    void onWebResetPasswordFinished(boolean success, String msg);

    void onFingerVerify(boolean success, String msg);

    void onFingerCancelVerify(boolean success, String msg);

    void onOffAccountFinished(boolean success, String msg);

    void onThirdLoginBindFinished(boolean success, String msg);

    void onAjkSwapTicketFinished(boolean success, String msg, LoginSDKBean loginSDKBean);

    void onAuthFinished(boolean success, String msg, LoginSDKBean loginSDKBean);

    void onAuthTokenFinished(boolean success, String msg, ResponseAuthBean bean);

    void onBizFunctionFinished(boolean success, String msg, LoginSDKBean loginSDKBean);

    void onAccountAppealFinished(boolean success, String msg, LoginSDKBean loginSDKBean);
}
