/*
 * Runs JavaScript callbacks in a WebView in reply to bridge requests, and ties their lifetime to
 * the hosting Activity. sendCallback moves to the main thread when needed. evaluateCallback then
 * builds a "javascript:fn(args);" string from the request's callback name, the given arguments and
 * the request's transferParams, and runs it. Callbacks are dropped once the Activity is finishing
 * or onDestroy has cleared the WebView.
 */
package com.dortefen.loginsdk.webview.bridge;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.dortefen.loginsdk.activity.IWebPageAction;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.task.TaskRunner;

/**
 * h5 桥的处理器
 *
 */
public abstract class BridgeHandler {

    private static final String TAG = "BridgeWebView";

    /**
     * The first %s is the callback function name and the second is the comma-joined argument list.
     */
    private static final String JS_CALL_TEMPLATE = "javascript:%s(%s);";

    /**
     * Nulled by onDestroy. After that, getActivity() returns null and isFinish() returns true, so
     * no more callbacks run.
     */
    private WebView mWebView;

    public BridgeHandler(WebView webView) {
        mWebView = webView;
    }

    protected IWebPageAction webPageAction;

    public void setWebPageAction(IWebPageAction webPageAction) {
        this.webPageAction = webPageAction;
    }

    /**
     * 发送回调的包装
     *
     * @param request
     * @param args
     */
    public void sendCallback(final WNBridgeRequest request, final Object... args) {
        if (isFinish()) {
            return;
        }
        // WebView calls must happen on the main thread, so calls made on other threads are posted
        // there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateCallback(request, args);
        } else {
            TaskRunner.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    evaluateCallback(request, args);
                }
            });
        }
    }

    /**
     * js代码执行
     *
     * @param request
     * @param args
     */
    private void evaluateCallback(final WNBridgeRequest request, Object... args) {
        // Nothing is run without a request, a live WebView and a callback name.
        if (request != null && getWebView() != null && !TextUtils.isEmpty(request.callbackFunction)) {
            try {

                StringBuilder parameters = new StringBuilder();
                if (args != null) {
                    // Only Integer and String arguments are written, and they are written as-is.
                    // Callers pass quote(s) when the page should receive a string literal.
                    for (Object object : args) {
                        if (parameters.length() != 0) {
                            parameters.append(",");
                        }
                        if (object instanceof Integer) {
                            parameters.append(object);
                        } else if (object instanceof String) {
                            parameters.append(object);
                        }
                    }
                }
                // Example: callback "cb", args (1, quote("ok")) and transferParams "t" give
                // parameters 1,"ok",'t', so the code runs javascript:cb(1,"ok",'t');.
                if (!TextUtils.isEmpty(request.transferParams)) {
                    parameters.append(parameters.length() != 0 ? ",'" : "'").append(request.transferParams).append("'");
                }

                final String callback = String.format(JS_CALL_TEMPLATE,
                        request.callbackFunction, parameters.toString());
                LOGGER.d(TAG, "execute js : " + callback);
                // evaluateJavascript exists from KITKAT on; older versions run the same
                // javascript: URL through loadUrl.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getWebView().evaluateJavascript(callback, null);
                } else {
                    getWebView().loadUrl(callback);
                }
            } catch (Exception e) {
                LOGGER.e(TAG, "call h5 js exception", e);
            }

        }
    }

    /**
     * Wraps the value in double quotes so the generated call gets it as a JS string literal.
     */
    public String quote(String value) {
        return "\"" + value + "\"";
    }

    @Nullable
    public Activity getActivity() {
        // The Activity is found only when the WebView was created with an Activity as its context.
        if (getWebView() != null && getWebView().getContext() instanceof Activity) {
            return (Activity) getWebView().getContext();
        }
        return null;
    }

    public void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            // The WebView is cleared before finish() so callbacks that arrive while the Activity
            // winds down are skipped.
            onDestroy();
            activity.finish();
        }
    }

    /**
     * 当前hanlder对应的页面是否已经结束
     *
     * @return
     */
    public boolean isFinish() {
        Activity activity = getActivity();
        if (activity != null) {
            return activity.isFinishing();
        }
        // With no Activity context, the handler counts as finished only after onDestroy has
        // cleared the WebView.
        return getWebView() == null;
    }

    /**
     * Page destory
     */
    public void onDestroy() {
        if (mWebView != null) {
            mWebView = null;
        }
    }

    public WebView getWebView() {
        return mWebView;
    }
}
