/*
 * Holds process-wide login settings as static fields that registration writes and the rest of the
 * SDK reads. Only the request extension map is guarded, by a lock on the class, and it is copied
 * both when stored and when read.
 */
package com.dortefen.loginsdk.login;

import android.content.Context;
import android.os.Bundle;

import com.dortefen.loginsdk.network.ApiUrls;

import java.util.HashMap;

/**
 * 登录SDK的全局配置，由LoginSdk.register写入，SDK各处读取
 */
public final class LoginConfig {

    /** Application级别的上下文 */
    public static Context appContext;
    /** 启动SDK页面使用的上下文，即appContext */
    public static Context context;

    /** 登录服务分配的appId */
    public static String appId = "";
    /** 接入方的产品标识 */
    public static String productId = "";
    /** 请求中上报的来源，即产品标识 */
    public static String source = "";
    /** 行为日志中的来源 */
    public static String actionLogSource = "";
    /** 登录来源的app标识 */
    public static String loginAppSource = "";

    /** 票据所属的业务线路径 */
    public static String bizPath = "58";
    /** 业务线域名 */
    public static String bizDomain = ApiUrls.getHost();
    /** 本地保存的旧票据写回时使用的域名 */
    public static String ticketDomain = ApiUrls.getHost();

    /** 多账号切换时使用的账号标识与凭证 */
    public static String passportId = "";
    public static String passportToken = "";

    /** 登录页的特殊提示文案 */
    public static String specialTip = "";

    /** 最近一次LoginClient.launch请求的参数 */
    public static Bundle extraParams;

    /** 是否需要在登录成功后拉取用户信息 */
    public static boolean loginRelyOnUserInfo;

    /**
     * Replaced as a whole, never changed in place, by setReqExtendParams, and read only through
     * getCookieMap.
     */
    private static HashMap<String, String> reqExtendParams = new HashMap<>();

    private LoginConfig() {
    }

    public static String getApiHost() {
        return ApiUrls.getHost();
    }

    /**
     * 接入方设置的扩展字段，请求时随cookie参数带上
     */
    public static HashMap<String, String> getCookieMap() {
        synchronized (LoginConfig.class) {
            // Returns a copy, so a caller that adds entries does not change what later requests
            // send.
            return new HashMap<>(reqExtendParams);
        }
    }

    public static void setReqExtendParams(HashMap<String, String> params) {
        synchronized (LoginConfig.class) {
            // A null argument resets this to an empty map instead of storing null, so getCookieMap
            // never copies a null.
            reqExtendParams = params == null ? new HashMap<String, String>() : new HashMap<>(params);
        }
    }
}
