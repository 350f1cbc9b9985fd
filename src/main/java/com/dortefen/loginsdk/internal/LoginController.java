/*
 * Drives the login flows for one activity. It lazily creates one presenter per flow (phone code,
 * phone login, account login, fingerprint, gateway login, password retrieval, ticket swap) and
 * forwards each call to it. Every method except requestAjkSwapTicket first checks isValid, which
 * looks only at the weak activity reference set by the Activity constructor. A controller built
 * with the no-arg or Context constructor therefore skips those calls. Presenters are created on
 * first use, attached to this controller and reused afterwards. detachPresenters clears the
 * activity, after which the checked methods return early.
 */
package com.dortefen.loginsdk.internal;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.AccountLoginPresenter;
import com.dortefen.loginsdk.login.AjkSwapPresenter;
import com.dortefen.loginsdk.login.FingerVerifyPresenter;
import com.dortefen.loginsdk.login.GatewayLoginPresenter;
import com.dortefen.loginsdk.login.PhoneCodeSenderPresenter;
import com.dortefen.loginsdk.login.PhoneLoginPresenter;
import com.dortefen.loginsdk.login.RetrievePasswordPresenter;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.VerifyMsgBean;
import com.dortefen.loginsdk.mvp.UIAction;

import java.lang.ref.WeakReference;

/**
 * 登录模块的业务处理类
 * 通过detachPresenters方法释放持有的各个presenter
 */
public class LoginController {
    private final String TAG = LoginController.class.getName();

    /**
     * The only reference isValid reads, and the activity handed to each newly created presenter.
     */
    private WeakReference<Activity> mActivity;
    /**
     * Set only by the Context constructor; nothing in this class reads it.
     */
    private WeakReference<Context> contextRef;

    /**
     * phone number verify-code sender
     */
    private PhoneCodeSenderPresenter phoneCodeSenderPresenter;

    /**
     * login with phone number and verify-code, dynamic login
     */
    private PhoneLoginPresenter phoneLoginPresenter;

    /**
     * login with id and password, account login
     */
    private AccountLoginPresenter accountLoginPresenter;


    /**
     * internal use
     */
    private FingerVerifyPresenter fingerVerifyPresenter;

    public LoginController() {
    }

    public LoginController(Activity activity) {
        this.mActivity = new WeakReference<>(activity);
    }

    /**
     * Leaves mActivity null, so isValid is false and every checked method returns immediately.
     */
    public LoginController(Context context) {
        this.contextRef = new WeakReference<>(context);
    }


    /**
     * 获取手机号验证码
     *
     * @param phone
     */
    public void requestPhoneCode(final String phone) {
        LOGGER.log("call phone code:" + phone);
        // Returning here means no presenter is ever constructed with an activity that has already
        // been collected.
        if (!isValid()) {
            LOGGER.log("skip phone code for invalid activity");
            return;
        }
        // Created once and shared with the two-argument overload, whichever runs first. The
        // registered UIAction has an empty body, so the sent-code result is not handled here.
        if (phoneCodeSenderPresenter == null) {
            phoneCodeSenderPresenter = new PhoneCodeSenderPresenter(mActivity.get());
            phoneCodeSenderPresenter.attach(this);
            phoneCodeSenderPresenter.addSMSCodeSentAction(new UIAction<Pair<Boolean, VerifyMsgBean>>() {
                @Override
                public void onUpdateUIElements(Pair<Boolean, VerifyMsgBean> result) {
                }
            });
        }

        // This overload always sends "0" as the verify token.
        phoneCodeSenderPresenter.requestPhoneCode(phone, "0");
    }

    /**
     * 带verifyToken的获取手机号验证码
     *
     * @param phone
     */
    public void requestPhoneCode(final String phone, String verifyToken) {
        LOGGER.log("call phone code:" + phone);
        if (!isValid()) {
            LOGGER.log("skip phone code for invalid activity");
            return;
        }
        if (phoneCodeSenderPresenter == null) {
            phoneCodeSenderPresenter = new PhoneCodeSenderPresenter(mActivity.get());
            phoneCodeSenderPresenter.attach(this);
            phoneCodeSenderPresenter.addSMSCodeSentAction(new UIAction<Pair<Boolean, VerifyMsgBean>>() {
                @Override
                public void onUpdateUIElements(Pair<Boolean, VerifyMsgBean> result) {
                }
            });
        }

        phoneCodeSenderPresenter.requestPhoneCode(phone, verifyToken);
    }

    /**
     * 使用手机号登录
     *
     * @param phone
     * @param phoneCode
     * @param extra
     */
    public void loginWithPhone(String phone, String phoneCode, String extra) {
        LOGGER.log("call login with phone:" + phone);
        if (!isValid()) {
            LOGGER.log("skip login for invalid activity");
            return;
        }
        if (phoneLoginPresenter == null) {
            phoneLoginPresenter = new PhoneLoginPresenter(mActivity.get());
            phoneLoginPresenter.attach(this);
            phoneLoginPresenter.addLoginResponseAction(createLoginResponseAction());
        } else {
            // On reuse, the presenter's previous request is cancelled before the new login starts.
            // loginWithAccount does not do this.
            phoneLoginPresenter.cancelRequest();
        }
        phoneLoginPresenter.loginWithPhone(phone, phoneCode, extra);
    }


    /**
     * 使用用户名、密码登录
     *
     * @param account
     * @param pwd
     */
    public void loginWithAccount(String account, String pwd) {
        LOGGER.log("call login with phone:" + account);
        if (!isValid()) {
            LOGGER.log("skip login for invalid activity");
            return;
        }
        // On reuse, no earlier request is cancelled, unlike loginWithPhone.
        if (accountLoginPresenter == null) {
            accountLoginPresenter = new AccountLoginPresenter(mActivity.get());
            accountLoginPresenter.attach(this);
            accountLoginPresenter.addLoginResponseAction(createLoginResponseAction());
            accountLoginPresenter.addImageCodeCancelAction(createImageCodeCancelAction());
        }
        accountLoginPresenter.loginWithAccountPassword(account, pwd);
    }


    /**
     * 使用指纹登录
     *
     * @param taskType
     */
    public void verifyFinger(int taskType) {
        LOGGER.log("call finger verify:" + taskType);
        if (!isValid()) {
            LOGGER.log("skip finger verify for invalid activity");
            return;
        }
        if (fingerVerifyPresenter == null) {
            fingerVerifyPresenter = new FingerVerifyPresenter(mActivity.get());
            fingerVerifyPresenter.attach(this);
        }
        // Runs on every call, not only when the presenter is created, so each verification hands
        // the presenter another new action.
        fingerVerifyPresenter.addFingerVerifyAction(createLoginResponseAction());
        fingerVerifyPresenter.doFingerVerify(taskType);
    }

    /**
     * 处理登陆结果的回调
     *
     * @return
     */
    private UIAction<Pair<Boolean, PassportCommonBean>> createLoginResponseAction() {
        // The returned action does nothing, so login results are not acted on by this controller.
        return new UIAction<Pair<Boolean, PassportCommonBean>>() {
            @Override
            public void onUpdateUIElements(Pair<Boolean, PassportCommonBean> result) {
            }
        };
    }

    private UIAction<String> createImageCodeCancelAction() {
        return new UIAction<String>() {
            @Override
            public void onUpdateUIElements(String msg) {
                cancelImageCode(msg);
            }

            public void cancelImageCode(String msg) {
                // Cancelling the image code is reported as event type 0 with success false, the
                // given message and no bean.
                RequestDispatcher.notifyCallback(0, false, msg, null);
            }
        };
    }

    /**
     * 构建operate为1的Request
     *
     * @return
     */
    private Request buildOperateRequest() {
        return new Request.Builder().setOperate(1).create();
    }

    /**
     * True only for a controller built with an Activity that is still alive and whose
     * detachPresenters has not run.
     */
    public boolean isValid() {
        return mActivity != null && mActivity.get() != null;
    }

    public void detachPresenters() {
        // Cleared first, so any later flow call fails isValid and returns, even though the
        // presenter fields keep their objects.
        this.mActivity = null;
        if (phoneCodeSenderPresenter != null) {
            phoneCodeSenderPresenter.detach();
        }
        if (phoneLoginPresenter != null) {
            phoneLoginPresenter.detach();
        }
        if (accountLoginPresenter != null) {
            accountLoginPresenter.detach();
        }
        if (gatewayLoginPresenter != null) {
            gatewayLoginPresenter.detach();
        }
        if (retrievePasswordPresenter != null) {
            retrievePasswordPresenter.detach();
        }
    }

    private GatewayLoginPresenter gatewayLoginPresenter;

    public void gatewayLogin(String userName, String userPassword) {
        LOGGER.d(TAG, "gatewayLogin:");
        if (!isValid()) {
            LOGGER.log("skip gatewayLogin for invalid activity");
            return;
        }
        if (gatewayLoginPresenter == null) {
            gatewayLoginPresenter = new GatewayLoginPresenter(mActivity.get());
            gatewayLoginPresenter.attach(this);
            gatewayLoginPresenter.addGatewayLoginAction(new UIAction<Pair<Boolean, PassportCommonBean>>() {
                @Override
                public void onUpdateUIElements(Pair<Boolean, PassportCommonBean> passportCommonBeanPair) {
                }
            });
        } else {
            // On reuse, the presenter is given the current activity before the next login.
            gatewayLoginPresenter.setActivity(mActivity.get());
        }
        gatewayLoginPresenter.gatewayLogin(userName, userPassword);
    }

    private RetrievePasswordPresenter retrievePasswordPresenter;

    /**
     * 找回密码并登录
     *
     * @param phoneNum     手机号
     * @param verifyCode   验证码
     * @param newPassword
     * @param cipherPhoneNum
     */
    public void retrievePassword(String phoneNum, String verifyCode, String newPassword, String cipherPhoneNum) {
        LOGGER.d(TAG, "retrievePassword:");
        if (!isValid()) {
            LOGGER.log("skip retrievePassword for invalid activity");
            return;
        }
        if (retrievePasswordPresenter == null) {
            retrievePasswordPresenter = new RetrievePasswordPresenter(mActivity.get());
            retrievePasswordPresenter.attach(this);
            retrievePasswordPresenter.addRetrievePasswordAction(new UIAction<Pair<Boolean, PassportCommonBean>>() {
                @Override
                public void onUpdateUIElements(Pair<Boolean, PassportCommonBean> passportCommonBeanPair) {
                }
            });
        }
        retrievePasswordPresenter.retrievePassword(phoneNum, verifyCode, newPassword, cipherPhoneNum);
    }

    private AjkSwapPresenter ajkSwapPresenter;

    /**
     * 交换获取ticket
     */
    public void requestAjkSwapTicket(String pageorigin,String serviceProvider,String redirectUrl,String randomKey,
                               String signKey,String randomType){
        LOGGER.d(TAG, "requestAjkSwapTicket:");
        // No isValid check, and the presenter takes no activity, so this works with any
        // constructor and even after detachPresenters.
        if (ajkSwapPresenter == null) {
            ajkSwapPresenter = new AjkSwapPresenter();
        }
        ajkSwapPresenter.requestAjkSwapTicket(pageorigin,serviceProvider,redirectUrl,randomKey,signKey,randomType);
    }
}
