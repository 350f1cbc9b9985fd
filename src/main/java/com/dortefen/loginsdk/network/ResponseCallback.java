/*
 * Only onSuccess must be implemented. By default onError forwards to onFailure, while onFailure
 * and onCancel do nothing.
 */
package com.dortefen.loginsdk.network;

/**
 * 请求结果的回调。出错时onError默认转给onFailure，调用方按需覆写其一；请求被取消时回调onCancel。
 */
public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T result);

    public void onError(Exception e) {
        onFailure(e);
    }

    public void onFailure(Exception e) {
    }

    public void onCancel() {
    }
}
