/*
 * Runs the carrier one-tap login. gatewayLogin first marks the login as started in UserCenter,
 * then sends the session and carrier credential through execute. Both the success and the error
 * callback go through LoginResults.handle, so saved state and SDK callbacks are updated before the
 * resulting pair reaches the registered UI actions. The actions list is the only per-instance
 * state and is emptied on detach.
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
 * 运营商网关（本机号码）一键登录
 */
public class GatewayLoginPresenter extends BasePresenter {

    /** 一键登录的操作类型 */
    static final int OPERATE_GATEWAY_LOGIN = 33;

    private final List<UIAction<Pair<Boolean, PassportCommonBean>>> gatewayLoginActions = newActions();

    public GatewayLoginPresenter(Activity activity) {
        super(activity);
    }

    public void addGatewayLoginAction(UIAction<Pair<Boolean, PassportCommonBean>> action) {
        gatewayLoginActions.add(action);
    }

    /**
     * @param sessionId   取号得到的会话
     * @param gatewayData 取号得到的运营商凭证
     */
    public void gatewayLogin(String sessionId, String gatewayData) {
        // Both callbacks capture this same request, so its operate type reaches
        // LoginResults.handle and the result bean built there.
        final Request request = new Request.Builder().setOperate(OPERATE_GATEWAY_LOGIN).create();
        UserCenter.getInstance().startLogin("gateway", request);
        execute(ApiRequests.gatewayLogin(sessionId, gatewayData, new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean bean) {
                dispatch(gatewayLoginActions, LoginResults.handle(request, bean));
            }

            @Override
            public void onError(Exception e) {
                // A network exception becomes a failure bean with code -102, so the UI gets the
                // same (false, bean) shape as a server-side failure.
                dispatch(gatewayLoginActions, LoginResults.handle(request, LoginResults.failure(-102)));
            }
        }));
    }

    @Override
    protected void onDetached() {
        gatewayLoginActions.clear();
    }
}
