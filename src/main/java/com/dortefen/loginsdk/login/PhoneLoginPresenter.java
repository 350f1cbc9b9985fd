/*
 * Logs in with a phone number, an SMS code and the token code from the code request. It marks the
 * login as started in UserCenter under the "phone" key, sends the request, and passes either
 * outcome through LoginResults.handle. The resulting (success, bean) pair goes to the registered
 * UI actions.
 */
package com.dortefen.loginsdk.login;

import android.app.Activity;
import android.util.Pair;

import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.UserCenter;
import com.dortefen.loginsdk.mvp.BasePresenter;
import com.dortefen.loginsdk.mvp.UIAction;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.ResponseCallback;

import java.util.List;

/**
 * 手机号+短信验证码登录
 */
public class PhoneLoginPresenter extends BasePresenter {

    /** 手机动态码登录的操作类型 */
    static final int OPERATE_PHONE_LOGIN = 21;

    private final List<UIAction<Pair<Boolean, PassportCommonBean>>> loginActions = newActions();

    public PhoneLoginPresenter(Activity activity) {
        super(activity);
    }

    public void addLoginResponseAction(UIAction<Pair<Boolean, PassportCommonBean>> action) {
        loginActions.add(action);
    }

    /**
     * @param tokenCode 获取验证码时返回的tokencode
     */
    public void loginWithPhone(String phone, String phoneCode, String tokenCode) {
        // Operate 21 is the value LoginResults checks before sending the phone-login event to
        // other login pages.
        final Request request = new Request.Builder().setOperate(OPERATE_PHONE_LOGIN).create();
        UserCenter.getInstance().startLogin("phone", request);
        execute(ApiRequests.loginWithPhone(phone, phoneCode, tokenCode, new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean bean) {
                dispatch(loginActions, LoginResults.handle(request, bean));
            }

            @Override
            public void onError(Exception e) {
                // Errors become failure(-102), so the UI always gets a non-null bean.
                dispatch(loginActions, LoginResults.handle(request, LoginResults.failure(-102)));
            }
        }));
    }

    @Override
    protected void onDetached() {
        loginActions.clear();
    }
}
