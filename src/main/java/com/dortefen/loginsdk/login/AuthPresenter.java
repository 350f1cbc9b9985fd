/*
 * Requests authorization for another app using the current account, and reports the result twice
 * in a fixed order. The result goes first to the callbacks reached through RequestDispatcher under
 * the AUTH operate, then to the UI actions registered on this presenter. The success path and the
 * error path both go through notifyResult, so both receivers get the same outcome.
 */
package com.dortefen.loginsdk.login;

import android.app.Activity;
import android.util.Pair;

import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.mvp.BasePresenter;
import com.dortefen.loginsdk.mvp.UIAction;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.ResponseCallback;

import java.util.List;

/**
 * 为其他应用申请授权（以当前登录账号授权）
 */
public class AuthPresenter extends BasePresenter {

    private final List<UIAction<Pair<Boolean, PassportCommonBean>>> requestAuthActions = newActions();

    public AuthPresenter(Activity activity) {
        super(activity);
    }

    @SuppressWarnings("unchecked")
    public void addRequestAuthAction(UIAction action) {
        requestAuthActions.add(action);
    }

    /**
     * @param appId 申请授权的应用
     */
    public void requestAuth(String appId) {
        final Request request = new Request.Builder().setOperate(RequestDispatcher.AUTH).create();
        execute(ApiRequests.requestAuth(appId, new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean bean) {
                notifyResult(request, bean);
            }

            @Override
            public void onError(Exception e) {
                // A request error is reported as a failure bean with code -1.
                notifyResult(request, LoginResults.failure(-1));
            }
        }));
    }

    private void notifyResult(Request request, PassportCommonBean bean) {
        boolean success = bean != null && bean.isSucc();
        RequestDispatcher.notifyCallback(RequestDispatcher.AUTH, success, bean != null ? bean.getMsg() : "",
                LoginBeanFactory.create(bean, request));
        dispatch(requestAuthActions, Pair.create(success, bean));
    }

    @Override
    protected void onDetached() {
        requestAuthActions.clear();
    }
}
