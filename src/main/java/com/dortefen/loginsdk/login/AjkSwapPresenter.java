/*
 * Exchanges a partner's sign-in parameters for a login ticket. The outcome is reported only
 * through RequestDispatcher, under the AJK_SWAP_TICKET operate; this presenter has no UI actions.
 * A successful reply is saved through UserCenter before the dispatcher is notified.
 */
package com.dortefen.loginsdk.login;

import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.UserCenter;
import com.dortefen.loginsdk.mvp.BasePresenter;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.ResponseCallback;

/**
 * 用合作方的登录凭证换取本服务的登录票据
 */
public class AjkSwapPresenter extends BasePresenter {

    public AjkSwapPresenter() {
        attach(this);
    }

    public void requestAjkSwapTicket(String pageOrigin, String serviceProvider, String redirectUrl,
                                     String randomKey, String signKey, String randomType) {
        final Request request = new Request.Builder().setOperate(RequestDispatcher.AJK_SWAP_TICKET).create();
        execute(ApiRequests.ajkSwapTicket(pageOrigin, serviceProvider, redirectUrl, randomKey, signKey, randomType,
                new ResponseCallback<PassportCommonBean>() {
                    @Override
                    public void onSuccess(PassportCommonBean bean) {
                        // Success needs both a non-null bean and isSucc(). For example, a null
                        // bean gives success false, an empty message and a LoginSDKBean built from
                        // null.
                        boolean success = bean != null && bean.isSucc();
                        if (success) {
                            UserCenter.getInstance().saveLoginInfo(bean);
                        }
                        RequestDispatcher.notifyCallback(RequestDispatcher.AJK_SWAP_TICKET, success,
                                bean != null ? bean.getMsg() : "", LoginBeanFactory.create(bean, request));
                    }

                    @Override
                    public void onError(Exception e) {
                        // An error is reported with a failure bean of code -1 and that bean's
                        // message.
                        PassportCommonBean bean = LoginResults.failure(-1);
                        RequestDispatcher.notifyCallback(RequestDispatcher.AJK_SWAP_TICKET, false, bean.getMsg(),
                                LoginBeanFactory.create(bean, request));
                    }
                }));
    }
}
