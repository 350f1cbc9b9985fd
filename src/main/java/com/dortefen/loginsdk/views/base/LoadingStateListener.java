/*
 * Contract for a dialog that can show a loading message, reset itself and handle back presses.
 */
package com.dortefen.loginsdk.views.base;

/**
 * 可显示加载状态的弹框
 */
public interface LoadingStateListener {

    void showLoading(String message);

    /**
     * 回到初始状态并关闭
     */
    void reset();

    void onBackPressed();
}
