/*
 * Implements LoginCallback with methods that only write a log line and keep no state, so an app
 * can subclass it and override just the results it cares about. RequestDispatcher calls these
 * methods on each registered callback that is still reachable. Which method runs is chosen by
 * operate code. Some operate codes call two methods on the same object. The first group of methods
 * logs only the callback name. From onUnbindThird onward, they also log the success flag and
 * message.
 */
package com.dortefen.loginsdk.external;

import androidx.annotation.Nullable;

import com.dortefen.loginsdk.auth.bean.ResponseAuthBean;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.LoginSDKBean;
import com.dortefen.loginsdk.model.VerifyMsgBean;

import java.util.Map;

/**
 * LoginCallback的默认实现，每个回调只打印日志，业务方按需覆写。
 */
public class SimpleLoginCallback implements LoginCallback {
    /**
     * RequestDispatcher calls this deprecated method and then onLoginFinished for every LOGIN
     * result. A subclass that overrides both will handle each login twice.
     */
    @Deprecated
    @Override
    public void onLogin58Finished(boolean success, String msg, @Nullable LoginSDKBean loginSDKBean) {
        LOGGER.log("onLogin58Finished");
    }

    @Override
    public void onLoginFinished(boolean success, String msg, @Nullable LoginSDKBean loginSDKBean) {
        // This logs only the name, not success, msg or the bean, so a subclass must override it to
        // find out how the login ended.
        LOGGER.log("onLoginFinished");
    }

    @Override
    public void onLogoutFinished(boolean success, String msg) {
        LOGGER.log("onLogoutFinished");
    }

    @Override
    public void onCheckPPUFinished(boolean success, String msg, @Nullable LoginSDKBean loginSDKBean) {
        LOGGER.log("onCheckPPUFinished");
    }

    @Override
    public void onBindPhoneFinished(boolean success, String msg) {
        LOGGER.log("onBindPhoneFinished");
    }

    @Override
    public void onUnBindPhoneFinished(boolean success, String msg) {
        LOGGER.log("onUnBindPhoneFinished");
    }

    @Override
    public void onFetchUserInfoFinished(boolean success, String msg, @Nullable LoginSDKBean loginSDKBean) {
        LOGGER.log("onFetchUserInfoFinished");
    }

    @Override
    public void onResetPasswordFinished(boolean success, String msg) {
        LOGGER.log("onResetPasswordFinished");
    }

    @Override
    public void onWebSetPasswordFinished(boolean success, String msg) {
        LOGGER.log("onWebSetPasswordFinished");
    }

    @Override
    public void onSocialAccountBound(boolean success, String msg) {
        LOGGER.log("onSocialAccountBound");
    }

    @Override
    public void onQQAuthCallback(boolean success, String msg) {
        LOGGER.log("onQQAuthCallback");
    }

    /**
     * This legacy form receives vid and tokenCode as separate values and is fed only by
     * notifySmsCodeSent. It never sees results sent with a VerifyMsgBean.
     */
    @Deprecated
    @Override
    public void onSMSCodeSendFinished(boolean success, String msg, int vid, String tokenCode) {
        LOGGER.log("onSMSCodeSendFinished");
    }

    /**
     * This form is fed only by notifySmsCodeSentWithBean. The bean is passed on as given and may
     * be null.
     */
    @Override
    public void onSMSCodeSendFinished(boolean success, String msg, VerifyMsgBean bean) {
        LOGGER.log("onSMSCodeSendFinished");
    }

    /**
     * From notifyInstantError, type is the failing request's operate code, and throwable and
     * additionalInfo are both null.
     */
    @Override
    public void onInstantErrorLog(int type, String logInfo, @Nullable Throwable throwable, @Nullable Map<String, Object> additionalInfo) {
        LOGGER.log("onInstantErrorLog");
    }

    @Override
    public void onFaceUploaded(boolean success, String msg) {
        LOGGER.log("onFaceUploaded");
    }

    /**
     * For UNBIND_THIRD, this two-argument form is called just before the form that also carries
     * the bean, both for the same result.
     */
    @Override
    public void onUnbindThird(boolean success, String msg) {
        LOGGER.log("onUnbindThird :" + success + "type : " + msg);
    }

    @Override
    public void onUnbindThird(boolean success, String msg, LoginSDKBean loginSDKBean) {
        LOGGER.log("onUnbindThird :" + success + "type : " + msg);
    }

    @Override
    public void onWXAuthUploaded(boolean success, String msg) {
        LOGGER.log("onWXAuthUploaded :" + success + "msg : " + msg);
    }

    @Override
    public void onWebResetPasswordFinished(boolean success, String msg) {
        LOGGER.log("onWebResetPasswordFinished :" + success + "msg : " + msg);
    }

    @Override
    public void onFingerVerify(boolean success, String msg) {
        LOGGER.log("onFingerVerify :" + success + "msg : " + msg);
    }

    @Override
    public void onFingerCancelVerify(boolean success, String msg) {
        LOGGER.log("onFingerCancelVerify :" + success + "msg : " + msg);
    }

    @Override
    public void onOffAccountFinished(boolean success, String msg) {
        LOGGER.log("onOffAccountFinished :" + success + "msg : " + msg);
    }

    @Override
    public void onThirdLoginBindFinished(boolean success, String msg) {
        LOGGER.log("onThirdLoginBindFinished :" + success + "msg : " + msg);
    }

    /**
     * Both loginSDKBean and msg come straight from notifyCallback. This default logs the flag and
     * message but not the bean.
     */
    @Override
    public void onAjkSwapTicketFinished(boolean success, String msg, LoginSDKBean loginSDKBean) {
        LOGGER.log("onAjkSwapTicketFinished :" + success + "msg : " + msg);
    }

    @Override
    public void onAuthFinished(boolean success, String msg, LoginSDKBean loginSDKBean) {
        LOGGER.log("onAuthFinished :" + success + "msg : " + msg);
    }

    /**
     * Fed by notifySmsCodeSent's sibling notifyAuthTokenFinished. The bean may be null, and the
     * dispatcher's log shows its code or an empty string.
     */
    @Override
    public void onAuthTokenFinished(boolean success, String msg, ResponseAuthBean bean) {
        LOGGER.log("onAuthTokenFinished :" + success + "msg : " + msg);
    }

    @Override
    public void onBizFunctionFinished(boolean success, String msg, LoginSDKBean loginSDKBean) {
        LOGGER.log("onBizFunctionFinished :" + success + "msg : " + msg);
    }

    @Override
    public void onAccountAppealFinished(boolean success, String msg, LoginSDKBean loginSDKBean) {
        LOGGER.log("onAccountAppealFinished :" + success + "msg : " + msg);
    }
}
