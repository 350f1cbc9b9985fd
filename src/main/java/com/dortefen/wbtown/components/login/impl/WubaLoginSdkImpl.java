/*
 * Presenter that drives the login SDK for one Activity: the request methods start SDK calls with
 * that Activity and return nothing, and results come back asynchronously through the LoginCallback
 * methods, which translate them for the LoginView held by BaseLoginComponent. isLoggingIn
 * registers this object with LoginClient and destroy cancels pending requests and unregisters it,
 * so the two bracket the object's use.
 */
package com.dortefen.wbtown.components.login.impl;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dortefen.loginsdk.auth.bean.ResponseAuthBean;
import com.dortefen.loginsdk.external.LoginCallback;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.loginsdk.external.LoginSdk;
import com.dortefen.loginsdk.model.LoginSDKBean;
import com.dortefen.loginsdk.model.VerifyMsgBean;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.components.login.BaseLoginComponent;
import com.dortefen.wbtown.components.login.bean.LoginInfo;
import com.dortefen.wbtown.components.login.contract.LoginView;

import java.util.Map;

public class WubaLoginSdkImpl extends BaseLoginComponent implements LoginCallback {

    private static final String TAG = "WubaLoginSDKImpl";
    private Activity activity;

    public WubaLoginSdkImpl(Activity activity, LoginView callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public boolean isLoggingIn() {
        // Returns false when the SDK signals it is not initialized by throwing
        // IllegalStateException; registration is then skipped, because register comes after the
        // check in the same try.
        boolean initializedFlag = true;
        try {
            LoginSdk.checkSdkInitialized();
            LoginClient.register(this);
        } catch (IllegalStateException e) {
            Logger2.e("init", "check sdk init fail", e);
            initializedFlag = false;
        }
        return initializedFlag;
    }

    @Override
    public void destroy() {
        // Cancels the Activity's pending non-UI requests before unregistering; any exception is
        // logged rather than rethrown, so a failure here does not break the caller's teardown.
        try {
            LoginClient.cancelNonUIRequests(activity);
            LoginClient.unregister(this);
        } catch (Exception e) {
            Logger2.e("destroy", "sdk uninit faile", e);
        }
    }

    @Override
    public void login(String username, String password) {
        // Account and password login; the outcome arrives through a callback, not a return value.
        LoginClient.requestLoginWithAccountPassword(activity, username, password);
    }

    @Override
    public void loginWithCode(String username, String password, String code) {
        // Phone login that sends a verification code along with username and password.
        LoginClient.requestLoginWithPhone(activity, username, password, code);
    }

    @Override
    public void sendSmsCode(String phone) {
        // Requests an SMS code for login; the result reaches the view only if the SDK answers
        // through the four-argument onSMSCodeSendFinished, the overload with a body.
        LoginClient.requestPhoneCodeForLogin(activity, phone);
    }

    @Override
    public void checkPhone(String phone) {

    }

    @Override
    public void logout() {
        LoginClient.checkPPU(false);
    }

    //=======================================================================================接口start
    @Override
    public void onAccountAppealFinished(boolean b, String s, LoginSDKBean loginSDKBean) {

    }

    /**
     * Of the callbacks in this class, only onLogin58Finished, the int-taking onSMSCodeSendFinished
     * and onCheckPPUFinished have bodies; every other SDK event, this one included, is ignored.
     */
    @Override
    public void onAjkSwapTicketFinished(boolean b, String s, LoginSDKBean loginSDKBean) {

    }

    @Override
    public void onAuthFinished(boolean b, String s, LoginSDKBean loginSDKBean) {

    }

    @Override
    public void onAuthTokenFinished(boolean b, String s, ResponseAuthBean responseAuthBean) {

    }

    @Override
    public void onBindPhoneFinished(boolean b, String s) {

    }

    @Override
    public void onBizFunctionFinished(boolean b, String s, LoginSDKBean loginSDKBean) {

    }

    @Override
    public void onFaceUploaded(boolean b, String s) {

    }

    @Override
    public void onFetchUserInfoFinished(boolean b, String s, @Nullable LoginSDKBean loginSDKBean) {

    }

    @Override
    public void onFingerCancelVerify(boolean b, String s) {

    }

    @Override
    public void onFingerVerify(boolean b, String s) {

    }

    @Override
    public void onInstantErrorLog(int i, String s, @Nullable Throwable throwable, @Nullable Map<String, Object> map) {

    }

    @Override
    public void onLogin58Finished(boolean success, String response, @Nullable LoginSDKBean loginSDKBean) {
        // A null bean still reaches the view: onLoginResult receives the success flag and response
        // with a null LoginInfo; otherwise the six profile fields are copied from the bean.
        LoginInfo loginInfo = null;
        if (loginSDKBean != null) {
            loginInfo = new LoginInfo();
            loginInfo.setUsername(loginSDKBean.getName());
            loginInfo.setNickname(loginSDKBean.getNickname());
            loginInfo.setAvatarUrl(loginSDKBean.getFace());
            loginInfo.setPpu(loginSDKBean.getPpu());
            loginInfo.setPhone(loginSDKBean.getPhone());
            loginInfo.setUserId(loginSDKBean.getUserId());
        }
        callback.onLoginResult(success, loginInfo, response);
    }

    @Override
    public void onLoginFinished(boolean b, String s, @Nullable LoginSDKBean loginSDKBean) {

    }

    @Override
    public void onLogoutFinished(boolean b, String s) {

    }

    @Override
    public void onOffAccountFinished(boolean b, String s) {

    }

    @Override
    public void onQQAuthCallback(boolean b, String s) {

    }

    @Override
    public void onResetPasswordFinished(boolean b, String s) {

    }

    @Override
    public void onSMSCodeSendFinished(boolean b, String s, int i, String s1) {
        // Forwards the flag and the two strings; the int argument is dropped.
        callback.onSmsCodeResult(b, s, s1);
    }

    @Override
    public void onSMSCodeSendFinished(boolean success, String response, VerifyMsgBean msgBean) {

    }

    @Override
    public void onSocialAccountBound(boolean b, String s) {

    }

    @Override
    public void onThirdLoginBindFinished(boolean b, String s) {

    }

    @Override
    public void onUnBindPhoneFinished(boolean b, String s) {

    }

    @Override
    public void onUnbindThird(boolean b, String s) {

    }

    @Override
    public void onUnbindThird(boolean b, String s, LoginSDKBean loginSDKBean) {

    }

    @Override
    public void onWXAuthUploaded(boolean b, String s) {

    }

    @Override
    public void onWebResetPasswordFinished(boolean b, String s) {

    }

    @Override
    public void onWebSetPasswordFinished(boolean b, String s) {

    }

    @Override
    public void onCheckPPUFinished(boolean success, String response, @Nullable LoginSDKBean loginSDKBean) {
        // Only a success flag plus a bean with a non-empty PPU reaches the view; an empty PPU and
        // the failure branch log the same error text.
        if (success && loginSDKBean != null) {
            String ppu = loginSDKBean.getPpu();
            if (TextUtils.isEmpty(ppu)) {
                Logger2.e("onCheckPPUFinished", "check ppu error");
            } else {
                Logger2.d("onCheckPPUFinished", "check ppu success");
                callback.showMessage(ppu);
            }
        } else {
            Logger2.e("onCheckPPUFinished", "check ppu error");
        }

    }
}
