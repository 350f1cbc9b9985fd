/*
 * Single-method callback that delivers an asynchronous result of type T.
 */
package com.dortefen.loginsdk.task.callback;

/**
 * 异步结果的通用回调
 */
public interface ICallback<T> {

    void call(T data);
}
