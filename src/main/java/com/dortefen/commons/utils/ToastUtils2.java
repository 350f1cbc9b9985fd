/*
 * Every entry point here ends in showToast(Context, String): the no-context overloads pass
 * AppContextHolder.mAppContext, and the resource-id overloads first turn the id into text. A null
 * context quietly does nothing.
 */
package com.dortefen.commons.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.dortefen.commons.AppContextHolder;

/**
 * Short toasts on the application context. They may be called from any thread: off the main
 * thread the toast is posted to it. Empty texts are not shown.
 */
public final class ToastUtils2 {

    /**
     * Bound to the main looper when the class loads, so a post from any thread runs on the UI
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils2() {
    }

    public static void showToast(String text) {
        showToast(AppContextHolder.mAppContext, text);
    }

    public static void showToast(@StringRes int resId) {
        showToastRes(AppContextHolder.mAppContext, resId);
    }

    public static void show(String text) {
        showToast(AppContextHolder.mAppContext, text);
    }

    public static void show(@StringRes int resId) {
        showToastRes(AppContextHolder.mAppContext, resId);
    }

    public static void showToastRes(@StringRes int resId) {
        showToastRes(AppContextHolder.mAppContext, resId);
    }

    public static void showToastRes(Context context, @StringRes int resId) {
        if (context == null) {
            return;
        }
        // The resource id becomes text here, before the shared null and empty checks run.
        showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, final String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        // Toast.makeText needs a thread with a Looper, so the looper check decides whether to show
        // the toast now or post it to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
