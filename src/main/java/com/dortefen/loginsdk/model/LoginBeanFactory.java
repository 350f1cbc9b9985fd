/*
 * Builds the LoginSDKBean passed to integrator callbacks. create copies user fields from a server
 * bean, and build and createLoginCancelledBean carry just a message. createLoginSuccessBean falls
 * back to the locally stored user when no bean is given. Every path first records the request and
 * its operate type. The PPU value is taken from an explicit field before the ticket list is
 * searched.
 */
package com.dortefen.loginsdk.model;

import android.text.TextUtils;

import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.data.LoginStateManager;
import com.dortefen.loginsdk.data.TokenStore;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.ticket.TicketManager;

import java.util.ArrayList;

/**
 * 把接口结果与本地登录状态组装成回调给接入方的LoginSDKBean
 */
public final class LoginBeanFactory {

    /** 登录票据的名称 */
    public static final String TICKET_PPU = "PPU";

    private LoginBeanFactory() {
    }

    /**
     * 由接口结果创建；bean中没有的用户信息不填
     */
    public static LoginSDKBean create(PassportCommonBean bean, Request request) {
        LoginSDKBean sdkBean = new LoginSDKBean();
        fillRequest(sdkBean, request);
        // A null bean yields a result with only the request fields set; code and message keep
        // LoginSDKBean's defaults.
        if (bean == null) {
            return sdkBean;
        }
        sdkBean.code = bean.getCode();
        sdkBean.msg = bean.getMsg();
        sdkBean.userId = bean.getUserId();
        sdkBean.name = bean.getUname();
        sdkBean.nickname = bean.getNickname();
        sdkBean.face = bean.getFace();
        sdkBean.sex = bean.getGender();
        sdkBean.phone = bean.getMobile();
        sdkBean.mobile = bean.getMobile();
        sdkBean.token = bean.getToken();
        sdkBean.warnkey = bean.getWarnkey();
        sdkBean.data = bean.getJsonResult();
        sdkBean.verifiedmobile = bean.isPhoneBound();
        sdkBean.weixinverified = bean.isWxBound();
        sdkBean.qqverified = bean.isQqBound();
        sdkBean.weiboverified = bean.isSinaBound();
        if (bean.getActionBean() != null) {
            sdkBean.tickets = bean.getActionBean().getTickets();
        }
        // Example: an empty ppu with a ticket named "ppu" holding "abc" gives "abc", since the
        // name match ignores case. With no PPU ticket the result is an empty string.
        sdkBean.ppu = !TextUtils.isEmpty(bean.getPpu()) ? bean.getPpu() : findPpu(sdkBean.tickets);
        return sdkBean;
    }

    /**
     * 只带消息的结果
     */
    public static LoginSDKBean build(String msg, Request request) {
        LoginSDKBean sdkBean = new LoginSDKBean();
        fillRequest(sdkBean, request);
        sdkBean.msg = msg;
        return sdkBean;
    }

    public static LoginSDKBean createLoginCancelledBean(String msg, Request request) {
        LoginSDKBean sdkBean = build(msg, request);
        // Only the code differs from what build returns.
        sdkBean.code = LoginSDKBean.CODE_CANCEL_OPERATION;
        return sdkBean;
    }

    /**
     * 登录成功的结果：有接口结果时以它为准，否则取本机保存的当前用户
     */
    public static LoginSDKBean createLoginSuccessBean(PassportCommonBean bean, Request request) {
        // With a bean this is exactly create; the local stores are read only when bean is null.
        if (bean != null) {
            return create(bean, request);
        }
        LoginSDKBean sdkBean = new LoginSDKBean();
        fillRequest(sdkBean, request);
        TokenStore store = TokenStore.getInstance();
        // The code is set to 0 here, while create copies whatever code the bean carries.
        sdkBean.code = 0;
        sdkBean.userId = LoginStateManager.getInstance().getUserId();
        sdkBean.name = store.getUserName();
        sdkBean.nickname = store.getNickname();
        sdkBean.face = store.getHeaderImageUrl();
        sdkBean.sex = DeviceIdentity.getGender();
        sdkBean.phone = store.getUserPhone();
        sdkBean.mobile = store.getUserPhone();
        sdkBean.token = store.getToken();
        sdkBean.verifiedmobile = store.isPhoneBound();
        sdkBean.weixinverified = store.isWeChatBound();
        sdkBean.qqverified = store.isQQBound();
        sdkBean.weiboverified = store.isSinaBound();
        // Tickets are read for the configured business path, so changing LoginConfig.bizPath
        // changes which tickets and fallback PPU are returned.
        sdkBean.tickets = TicketManager.getInstance().getAccountTickets(LoginConfig.bizPath);
        String ppu = DeviceIdentity.getPpu();
        sdkBean.ppu = !TextUtils.isEmpty(ppu) ? ppu : findPpu(sdkBean.tickets);
        return sdkBean;
    }

    private static void fillRequest(LoginSDKBean sdkBean, Request request) {
        sdkBean.mRequest = request;
        sdkBean.requestType = request != null ? request.getOperate() : 0;
    }

    private static String findPpu(ArrayList<TicketBean> tickets) {
        if (tickets != null) {
            for (TicketBean ticket : tickets) {
                // Returns the first matching ticket's value; any later PPU tickets are ignored.
                if (TICKET_PPU.equalsIgnoreCase(ticket.getName())) {
                    return ticket.getValue();
                }
            }
        }
        return "";
    }
}
