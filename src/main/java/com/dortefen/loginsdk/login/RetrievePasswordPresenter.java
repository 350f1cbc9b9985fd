/*
 * Resets the password with a phone code and then treats the response as a login. It starts a login
 * in UserCenter under the "phone" key, and each outcome goes through notifyReset. notifyReset
 * first reports a RESET_PASSWORD callback, then hands the bean to LoginResults.handle. On success
 * the user is stored as logged in; on failure a LOGIN failure callback follows the reset one.
 */
package com.dortefen.loginsdk.login;

import android.app.Activity;
import android.util.Pair;

import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.UserCenter;
import com.dortefen.loginsdk.mvp.BasePresenter;
import com.dortefen.loginsdk.mvp.UIAction;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.ResponseCallback;

import java.util.List;

/**
 * 用手机验证码找回（重设）密码，成功后即以新密码登录
 */
public class RetrievePasswordPresenter extends BasePresenter {

    /** 找回密码的操作类型 */
    static final int OPERATE_RETRIEVE_PASSWORD = 20;

    private final List<UIAction<Pair<Boolean, PassportCommonBean>>> retrieveActions = newActions();

    public RetrievePasswordPresenter(Activity activity) {
        super(activity);
    }

    public void addRetrievePasswordAction(UIAction<Pair<Boolean, PassportCommonBean>> action) {
        retrieveActions.add(action);
    }

    /**
     * 参数依LoginClient.retrievePassword的顺序：手机号、新密码、短信验证码、tokencode
     */
    public void retrievePassword(String phone, String password, String verifyCode, String tokenCode) {
        final Request request = new Request.Builder().setOperate(OPERATE_RETRIEVE_PASSWORD).create();
        UserCenter.getInstance().startLogin("phone", request);
        execute(ApiRequests.retrievePassword(phone, password, verifyCode, tokenCode, new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean bean) {
                notifyReset(request, bean);
            }

            @Override
            public void onError(Exception e) {
                // Errors here use failure(-1), while the login presenters use -102.
                notifyReset(request, LoginResults.failure(-1));
            }
        }));
    }

    private void notifyReset(Request request, PassportCommonBean bean) {
        // This is evaluated before LoginResults.handle runs, which may replace a null bean or fill
        // an empty message. The RESET_PASSWORD callback therefore gets the raw message, or an
        // empty string for a null bean.
        boolean success = bean != null && bean.isSucc();
        RequestDispatcher.notifyCallback(RequestDispatcher.RESET_PASSWORD, success,
                bean != null ? bean.getMsg() : "", LoginBeanFactory.create(bean, request));
        dispatch(retrieveActions, LoginResults.handle(request, bean));
    }

    @Override
    protected void onDetached() {
        retrieveActions.clear();
    }
}
