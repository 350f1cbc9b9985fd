/*
 * Passes toast requests, given as text or as a string resource id, straight to ToastUtils2 without
 * adding behaviour of its own.
 */
package com.dortefen.loginsdk.utils;

import androidx.annotation.StringRes;

import com.dortefen.commons.utils.ToastUtils2;

/**
 * 登录SDK的提示，交给公共的ToastUtils2显示
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(String msg) {
        ToastUtils2.showToast(msg);
    }

    public static void showToast(@StringRes int resId) {
        ToastUtils2.showToast(resId);
    }
}
