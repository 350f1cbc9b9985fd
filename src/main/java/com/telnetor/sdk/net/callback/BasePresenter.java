package com.telnetor.sdk.net.callback;

import java.util.HashMap;

/**
 * Receives the outcome of a payment request on the main thread, under the action the request was
 * sent for ("getinfo", "pay", "getorder", ...). Override either onSuccess/onFailure or the
 * onRequestSuccess/onRequestFailure pair that they hand on to.
 */
public abstract class BasePresenter {

    public void onSuccess(String tag, Object data, HashMap extra) {
        onRequestSuccess(tag, data, extra);
    }

    public void onFailure(String tag, String code, String message, HashMap extra) {
        onRequestFailure(tag, code, message, extra);
    }

    /**
     * Called by onSuccess unless a subclass overrides that instead.
     */
    public void onRequestSuccess(String tag, Object data, HashMap extra) {
    }

    /**
     * Called by onFailure unless a subclass overrides that instead.
     */
    public void onRequestFailure(String tag, String code, String message, HashMap extra) {
    }
}
