/*
 * Sets up the login SDK. register copies the caller's LoginConfig builder values into the static
 * fields of the internal login LoginConfig, sets the log level, starts activity tracking and hands
 * the WeChat and QQ auth implementations to their clients. Only after that does it mark the SDK
 * initialized and notify the callback. checkSdkInitialized lets callers fail fast with an
 * exception when register has not run.
 */
package com.dortefen.loginsdk.external;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortefen.loginsdk.activity.ActivityUtils;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.thirdapi.qqauth.IQQAuth;
import com.dortefen.loginsdk.thirdapi.qqauth.QQAuthClient;
import com.dortefen.loginsdk.thirdapi.wxauth.IWXAuth;
import com.dortefen.loginsdk.thirdapi.wxauth.WxAuthClient;

/**
 * 登录SDK的初始化入口：接入方在Application中调用register，之后才能使用LoginClient
 */
public final class LoginSdk {

    private static final String TAG = "LoginSdk";

    private static volatile boolean initialized = false;

    private LoginSdk() {
    }

    public static void register(@NonNull Context context, @NonNull LoginConfig config, RegisterCallback callback) {
        // Prefers the application context, so that keeping it in a static field does not hold on
        // to an Activity. Falls back to the given context when the application context is null.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The internal class is fully qualified because this class's nested LoginConfig shadows
        // its simple name.
        com.dortefen.loginsdk.login.LoginConfig.appContext = appContext;
        com.dortefen.loginsdk.login.LoginConfig.context = appContext;
        com.dortefen.loginsdk.login.LoginConfig.appId = config.appId;
        com.dortefen.loginsdk.login.LoginConfig.productId = config.productId;
        // productId fills four internal fields: productId itself, source, actionLogSource and
        // loginAppSource all receive the same value.
        com.dortefen.loginsdk.login.LoginConfig.source = config.productId;
        com.dortefen.loginsdk.login.LoginConfig.actionLogSource = config.productId;
        com.dortefen.loginsdk.login.LoginConfig.loginAppSource = config.productId;
        com.dortefen.loginsdk.login.LoginConfig.loginRelyOnUserInfo = config.loginRelyOnUserInfo;
        LOGGER.setLogLevel(config.logLevel);
        // Activity tracking needs an Application, so with a plain Context this step is skipped.
        if (appContext instanceof Application) {
            ActivityUtils.trackActivities((Application) appContext);
        }
        WxAuthClient.inject(config.wxAuth);
        QQAuthClient.inject(config.qqAuth);
        // The flag is set only after all static configuration is written, so when
        // checkSdkInitialized passes, the fields above are already filled.
        initialized = true;
        LOGGER.d(TAG, "register, productId:" + config.productId + " wxAppId:" + config.wxAppId);
        if (callback != null) {
            callback.onInitialized();
        }
    }

    /**
     * @throws IllegalStateException 尚未调用register时
     */
    public static void checkSdkInitialized() {
        if (!initialized || com.dortefen.loginsdk.login.LoginConfig.appContext == null) {
            throw new IllegalStateException("LoginSdk.register must be called before using the login sdk");
        }
    }

    public interface RegisterCallback {
        void onInitialized();
    }

    /**
     * 接入方的配置，各setter可链式调用
     */
    public static class LoginConfig {
        /**
         * The defaults are empty strings, and setAppId, setProductId and setThirdLoginConfig also
         * turn null into an empty string, so these values are never copied as null.
         */
        private String appId = "";
        private String productId = "";
        private String wxAppId = "";
        /**
         * Defaults to full logging when setLogLevel is never called.
         */
        private int logLevel = LOGGER.LEVEL_ALL;
        private boolean loginRelyOnUserInfo;
        private IWXAuth wxAuth;
        private IQQAuth qqAuth;

        /**
         * @param wxAppId 微信开放平台的appId
         */
        public LoginConfig setThirdLoginConfig(String wxAppId) {
            this.wxAppId = TextUtils.isEmpty(wxAppId) ? "" : wxAppId;
            return this;
        }

        public LoginConfig injectWxAuth(IWXAuth wxAuth) {
            this.wxAuth = wxAuth;
            return this;
        }

        public LoginConfig injectQQAuth(IQQAuth qqAuth) {
            this.qqAuth = qqAuth;
            return this;
        }

        /**
         * @param logLevel 0不输出日志，1只输出错误，2全部输出
         */
        public LoginConfig setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * @param rely true时登录成功先拉取用户信息，再回调登录结果
         */
        public LoginConfig setIsLoginRelyOnUserInfo(boolean rely) {
            this.loginRelyOnUserInfo = rely;
            return this;
        }

        public LoginConfig setAppId(String appId) {
            this.appId = appId == null ? "" : appId;
            return this;
        }

        public LoginConfig setProductId(String productId) {
            this.productId = productId == null ? "" : productId;
            return this;
        }
    }
}
