/*
 * Requests a login verification code by SMS or voice and sends the outcome three ways: two
 * RequestDispatcher notifications for the integrator and the registered UI actions. On success the
 * returned token code is also saved in LoginStateManager. The chosen code type is kept between
 * calls.
 */
package com.dortefen.loginsdk.login;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import com.dortefen.loginsdk.data.LoginStateManager;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.model.VerifyMsgBean;
import com.dortefen.loginsdk.mvp.BasePresenter;
import com.dortefen.loginsdk.mvp.UIAction;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.ResponseCallback;
import com.dortefen.loginsdk.utils.ErrorCode;

import java.util.List;

/**
 * 获取登录用的短信（或语音）验证码
 */
public class PhoneCodeSenderPresenter extends BasePresenter {

    private static final String TAG = "PhoneCodeSender";

    private final List<UIAction<Pair<Boolean, VerifyMsgBean>>> codeSentActions = newActions();
    /**
     * Starts as SMS; once changeToVoiceType runs, nothing in this class sets it back, so every
     * later request and notification uses the voice type.
     */
    private int codeType = VerifyMsgBean.TYPE_SMS;

    public PhoneCodeSenderPresenter(Activity activity) {
        super(activity);
    }

    public void addSMSCodeSentAction(UIAction<Pair<Boolean, VerifyMsgBean>> action) {
        codeSentActions.add(action);
    }

    /**
     * 之后请求语音验证码
     */
    public void changeToVoiceType() {
        codeType = VerifyMsgBean.TYPE_VOICE;
    }

    /**
     * @param verifyToken 前一次验证得到的凭证，没有时为"0"
     */
    public void requestPhoneCode(String phone, String verifyToken) {
        execute(ApiRequests.requestPhoneCode(phone, codeType, verifyToken, new ResponseCallback<VerifyMsgBean>() {
            @Override
            public void onSuccess(VerifyMsgBean bean) {
                boolean success = bean != null && bean.isSucc();
                // The server's non-empty msg wins; otherwise the ErrorCode text for 0 on success
                // or -1 on failure is used. For example, code 0 with an empty msg yields the text
                // for 0, which is then written back into the bean.
                String msg = bean != null && !TextUtils.isEmpty(bean.getMsg()) ? bean.getMsg()
                        : ErrorCode.getErrorMsg(success ? 0 : -1);
                if (bean != null && TextUtils.isEmpty(bean.getMsg())) {
                    bean.setMsg(msg);
                }
                if (success) {
                    LoginStateManager.getInstance().saveTokenCode(TAG, bean.getTokenCode());
                }
                notifyResult(success, msg, bean);
            }

            @Override
            public void onError(Exception e) {
                // An exception reports the text for code 1 with a null bean, so UI actions must
                // accept a null second element.
                notifyResult(false, ErrorCode.getErrorMsg(1), null);
            }
        }));
    }

    private void notifyResult(boolean success, String msg, VerifyMsgBean bean) {
        String tokenCode = bean != null ? bean.getTokenCode() : "";
        RequestDispatcher.notifySmsCodeSent(success, msg, codeType, tokenCode);
        RequestDispatcher.notifySmsCodeSentWithBean(success, msg, bean);
        dispatch(codeSentActions, Pair.create(success, bean));
    }

    @Override
    protected void onDetached() {
        codeSentActions.clear();
    }
}
