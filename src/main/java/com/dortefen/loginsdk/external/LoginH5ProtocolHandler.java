/*
 * Turns a message that a login web page sends through a JS prompt into a WNBridgeRequest. It then
 * uses reflection to invoke the LoginWebBridge method whose name equals the request's action. The
 * handler owns one bridge created for the given web view. setWebPageAction forwards to that
 * bridge, and destroy releases it, after which every call returns without doing anything.
 */
package com.dortefen.loginsdk.external;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.dortefen.loginsdk.activity.IWebPageAction;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.webview.LoginWebBridge;
import com.dortefen.loginsdk.webview.LoginWubaWebview;
import com.dortefen.loginsdk.webview.bridge.WNBridgeRequest;

import java.lang.reflect.Method;

/**
 * 登录web页面的协议处理：页面以prompt发来的消息解析为WNBridgeRequest，
 * 交给LoginWebBridge中同名的@JavascriptInterface方法
 */
public class LoginH5ProtocolHandler {

    private static final String TAG = "LoginH5ProtocolHandler";

    private LoginWebBridge bridge;

    public LoginH5ProtocolHandler(LoginWubaWebview webView) {
        bridge = new LoginWebBridge(webView);
    }

    public void setWebPageAction(IWebPageAction webPageAction) {
        if (bridge != null) {
            bridge.setWebPageAction(webPageAction);
        }
    }

    public void handleJsPromptHybridRequest(String message) {
        if (bridge == null || TextUtils.isEmpty(message)) {
            return;
        }
        WNBridgeRequest request;
        try {
            // A message that fails to parse is treated as an ordinary prompt and dropped with a
            // debug log.
            request = WNBridgeRequest.parse(message);
        } catch (Exception e) {
            LOGGER.d(TAG, "not a bridge message: " + message);
            return;
        }
        Method method = findAction(request.getAction());
        if (method == null) {
            LOGGER.d(TAG, "unsupported action: " + request.getAction());
            return;
        }
        try {
            // An exception thrown by the action arrives wrapped by reflection; it is logged and
            // not rethrown to the page.
            method.invoke(bridge, request);
        } catch (Exception e) {
            LOGGER.e(TAG, "handle " + request.getAction() + " failed", e);
        }
    }

    private Method findAction(String action) {
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        try {
            // Only a public method, declared or inherited, that takes exactly one WNBridgeRequest
            // can match, and it must also carry @JavascriptInterface. For example, an action that
            // names an unannotated public method yields null.
            Method method = LoginWebBridge.class.getMethod(action, WNBridgeRequest.class);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public void destroy() {
        if (bridge != null) {
            bridge.onDestroy();
            bridge = null;
        }
    }
}
