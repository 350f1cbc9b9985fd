/*
 * Answers every carrier-gateway phone lookup with a CODE_NOT_SUPPORTED result, and canGatewayLogin
 * reports false. Each fetch method delivers that result at once, on the calling thread, through
 * the given callback, and skips the call when the callback is null. prefetchPhoneInfo and reset
 * both drop any stored prefetched number.
 */
package com.dortefen.loginsdk.internal.gateway;

import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.loginsdk.model.GatewayInfoBean;

/**
 * 运营商网关（本机号码一键登录）。本SDK未集成运营商取号能力，不能一键登录，取号请求一律回答不支持
 */
public class GatewayConfig {

    public static final int CODE_NOT_SUPPORTED = -1;
    private static final String MSG_NOT_SUPPORTED = "当前环境不支持本机号码一键登录";

    private static final GatewayConfig INSTANCE = new GatewayConfig();

    /** 预取到的号码信息 */
    private GatewayInfoBean prefetched;

    private GatewayConfig() {
    }

    public static GatewayConfig getInstance() {
        return INSTANCE;
    }

    public static boolean canGatewayLogin() {
        return false;
    }

    /**
     * 丢弃预取的号码信息
     */
    public static void reset() {
        INSTANCE.prefetched = null;
    }

    public void prefetchPhoneInfo(LoginClient.IGatewayCallBack callBack) {
        prefetched = null;
        answerNotSupported(callBack);
    }

    public void fetchPhoneInfo(GatewayInfoBean prefetchBean, LoginClient.IGatewayCallBack callBack) {
        // prefetchBean is not read, so the result is the same as for a prefetch.
        answerNotSupported(callBack);
    }

    public void fetchGatewayInfo(LoginClient.IGatewayCallBack callBack) {
        answerNotSupported(callBack);
    }

    private static void answerNotSupported(LoginClient.IGatewayCallBack callBack) {
        if (callBack != null) {
            callBack.onGatewayCallBack(new GatewayInfoBean(CODE_NOT_SUPPORTED, MSG_NOT_SUPPORTED));
        }
    }
}
