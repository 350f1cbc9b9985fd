/*
 * Process-wide holder of four result slots: a ResultCallback and a deprecated LegacyPayCallback
 * for payment, and the same pair for recharge. Each setter overwrites its slot, so the last
 * registration wins. A dispatch calls each non-null slot of its pair with the same result. Payment
 * dispatch also resets Pay58's balance type.
 */
package com.telnetor.sdk.api;

import com.telnetor.sdk.b.callback.ResultCallback;
import com.telnetor.sdk.b.constants.BaseResult;

public final class PayResultDispatcher {
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly built dispatcher.
     */
    private static volatile PayResultDispatcher instance;
    private ResultCallback payListener;
    private ResultCallback rechargeListener;
    private LegacyPayCallback legacyPayCallback;
    private LegacyPayCallback legacyRechargeCallback;

    private PayResultDispatcher() {
    }

    public static PayResultDispatcher getInstance() {
        if (instance == null) {
            synchronized (PayResultDispatcher.class) {
                if (instance == null) {
                    instance = new PayResultDispatcher();
                }
            }
        }

        return instance;
    }

    @Deprecated
    public void setLegacyPayCallback(LegacyPayCallback callback) {
        this.legacyPayCallback = callback;
    }

    public void setPayListener(ResultCallback listener) {
        this.payListener = listener;
    }

    /**
     * When both slots are set they receive the same result, modern one first. release() runs even
     * when no callback is registered.
     */
    public void dispatchPayResult(BaseResult result) {
        if (this.payListener != null) {
            this.payListener.onResult(result);
        }

        if (this.legacyPayCallback != null) {
            this.legacyPayCallback.onResult2(result);
        }

        Pay58.getInstance().release();
    }

    @Deprecated
    public void setLegacyRechargeCallback(LegacyPayCallback callback) {
        this.legacyRechargeCallback = callback;
    }

    public void setRechargeListener(ResultCallback listener) {
        this.rechargeListener = listener;
    }

    /**
     * Unlike dispatchPayResult, this does not call Pay58.release(), so recharge results leave the
     * balance type as it is.
     */
    public void dispatchRechargeResult(BaseResult result) {
        if (this.rechargeListener != null) {
            this.rechargeListener.onResult(result);
        }

        if (this.legacyRechargeCallback != null) {
            this.legacyRechargeCallback.onResult2(result);
        }

    }
}
