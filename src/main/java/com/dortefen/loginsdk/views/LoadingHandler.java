/*
 * A MainThreadHandler for RequestOldLoadingDialog that holds the dialog through a weak reference
 * and dispatches a message only while the dialog exists and is showing.
 */
package com.dortefen.loginsdk.views;

import android.os.Looper;
import android.os.Message;

import com.dortefen.loginsdk.service.MainThreadHandler;

import java.lang.ref.WeakReference;

/**
 * loading框的Handler，只弱引用loading框；loading框已不显示时丢弃收到的消息
 */
class LoadingHandler extends MainThreadHandler {

    private final WeakReference<RequestOldLoadingDialog> dialogRef;

    LoadingHandler(RequestOldLoadingDialog dialog, Looper looper) {
        super(looper);
        dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void dispatchMessage(Message msg) {
        RequestOldLoadingDialog dialog = dialogRef.get();
        // Messages that arrive after the dialog was collected or dismissed are dropped without
        // being handled.
        if (dialog != null && dialog.isShowing()) {
            super.dispatchMessage(msg);
        }
    }
}
