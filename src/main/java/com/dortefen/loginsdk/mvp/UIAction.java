/*
 * Callback through which BasePresenter.dispatch hands a result to the screen on the main thread.
 */
package com.dortefen.loginsdk.mvp;

/**
 * presenter把结果交给界面的动作，在主线程调用
 */
public interface UIAction<T> {

    void onUpdateUIElements(T data);
}
