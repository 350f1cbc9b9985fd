/*
 * Turns a login response into the pair handed to the UI. A successful bean records the operate
 * type, lets UserCenter store the login, and tells other SDK login pages about phone or account
 * logins. Any other outcome is given a bean with a message, resets the request status, and reports
 * a failed LOGIN callback to the integrator.
 */
package com.dortefen.loginsdk.login;

import android.text.TextUtils;
import android.util.Pair;

import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.LoginCallbackDispatcher;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.UserCenter;
import com.dortefen.loginsdk.utils.ErrorCode;

/**
 * 各登录presenter共用的结果处理：成功交给UserCenter保存并通知，失败通知接入方
 */
final class LoginResults {

    private LoginResults() {
    }

    /**
     * @return 交给界面的结果
     */
    static Pair<Boolean, PassportCommonBean> handle(Request request, PassportCommonBean bean) {
        // When the bean succeeds, request must not be null, because its operate type is read
        // directly.
        if (bean != null && bean.isSucc()) {
            DeviceIdentity.saveLoginOperate(request.getOperate());
            UserCenter.getInstance().handleLoginSuccess(bean);
            notifyLoginWay(request.getOperate(), bean);
            return Pair.create(true, bean);
        }
        // Example: a null bean becomes failure(-102), while a bean with code 3 and an empty msg
        // keeps code 3 but takes the -102 message.
        if (bean == null) {
            bean = failure(-102);
        } else if (TextUtils.isEmpty(bean.getMsg())) {
            bean.setMsg(ErrorCode.getErrorMsg(-102));
        }
        UserCenter.getInstance().setRequestStatus(UserCenter.RequestStatus.Ready);
        RequestDispatcher.notifyCallback(RequestDispatcher.LOGIN, false, bean.getMsg(), LoginBeanFactory.create(bean, request));
        return Pair.create(false, bean);
    }

    /**
     * 告诉SDK中其他登录页某种方式的登录已成功：手机动态码-4，账号密码-5
     */
    private static void notifyLoginWay(int operate, PassportCommonBean bean) {
        // Other operate types, such as gateway login or password retrieval, send no event here.
        if (operate == PhoneLoginPresenter.OPERATE_PHONE_LOGIN) {
            LoginCallbackDispatcher.notifyCallback(LoginCallbackDispatcher.EVENT_TYPE_NEG_4, true, bean.getMsg(), bean);
        } else if (operate == AccountLoginPresenter.OPERATE_ACCOUNT_LOGIN) {
            LoginCallbackDispatcher.notifyCallback(LoginCallbackDispatcher.EVENT_TYPE_NEG_5, true, bean.getMsg(), bean);
        }
    }

    static PassportCommonBean failure(int code) {
        PassportCommonBean bean = new PassportCommonBean();
        bean.setCode(code);
        bean.setMsg(ErrorCode.getErrorMsg(code));
        return bean;
    }
}
