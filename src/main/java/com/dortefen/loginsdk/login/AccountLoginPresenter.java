/*
 * Logs in with an account and password. It marks a login as started in UserCenter, sends the
 * request and turns the reply into a result for the registered login actions. A reply that asks
 * for an image or slider verification code takes a separate path: the request status is reset to
 * Ready, and only the image-code cancel actions receive the server message. Actions must be added
 * before login is called, and they are cleared when the presenter detaches.
 */
package com.dortefen.loginsdk.login;

import android.app.Activity;
import android.util.Pair;

import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.model.LoginActionBean;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.UserCenter;
import com.dortefen.loginsdk.mvp.BasePresenter;
import com.dortefen.loginsdk.mvp.UIAction;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.ResponseCallback;

import java.util.List;

/**
 * 账号密码登录
 */
public class AccountLoginPresenter extends BasePresenter {

    /** 账号登录的操作类型 */
    static final int OPERATE_ACCOUNT_LOGIN = 35;

    private final List<UIAction<Pair<Boolean, PassportCommonBean>>> loginActions = newActions();
    private final List<UIAction<String>> imageCodeCancelActions = newActions();

    public AccountLoginPresenter(Activity activity) {
        super(activity);
    }

    public void addLoginResponseAction(UIAction<Pair<Boolean, PassportCommonBean>> action) {
        loginActions.add(action);
    }

    /**
     * 服务端要求图形/滑块验证码时，本SDK无验证码界面，按放弃验证码处理
     */
    public void addImageCodeCancelAction(UIAction<String> action) {
        imageCodeCancelActions.add(action);
    }

    public void loginWithAccountPassword(String account, String password) {
        final Request request = new Request.Builder().setOperate(OPERATE_ACCOUNT_LOGIN).create();
        // The same Request goes to startLogin and, through the callbacks, to LoginResults.handle,
        // so both see the same operate code.
        UserCenter.getInstance().startLogin("account", request);
        execute(ApiRequests.loginWithAccount(account, password, new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean bean) {
                LoginActionBean action = bean != null ? bean.getActionBean() : null;
                if (action != null
                        && (action.getAction() == LoginActionBean.ACTION_VERIFY_CODE || action.getAction() == LoginActionBean.VERIFY_RESSURE)
                        && (action.isImageVerifyCode() || action.isSliderVerifyCode())) {
                    UserCenter.getInstance().setRequestStatus(UserCenter.RequestStatus.Ready);
                    dispatch(imageCodeCancelActions, bean.getMsg());
                    return;
                }
                dispatch(loginActions, LoginResults.handle(request, bean));
            }

            @Override
            public void onError(Exception e) {
                // Any error reported by the request becomes a failure bean with code -102 and goes
                // through the same handle() path as a server reply.
                dispatch(loginActions, LoginResults.handle(request, LoginResults.failure(-102)));
            }
        }));
    }

    @Override
    protected void onDetached() {
        loginActions.clear();
        imageCodeCancelActions.clear();
    }
}
