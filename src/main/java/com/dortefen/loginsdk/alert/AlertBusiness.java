/*
 * Shows a two-button AlertDialog over the top activity and can be called from any thread. Both
 * public overloads go through show, which posts the work to the main thread and uses either a
 * plain message or a custom view from a DialogContentProvider. Each button and cancellation
 * forwards to the IDialogCallback, which may be null. If there is no top activity, or it is
 * finishing, no dialog is built and onBackClick is called as if the dialog had been dismissed.
 */
package com.dortefen.loginsdk.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.dortefen.loginsdk.activity.ActivityUtils;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.task.TaskRunner;

/**
 * 在当前最上层的页面弹出提示框，可从任意线程调用；没有可用页面时按返回键关闭处理
 */
public class AlertBusiness {

    private static final String TAG = "AlertBusiness";

    public AlertBusiness() {
    }

    public void showDialog(final String title, final String message, final String positiveText,
                           final String negativeText, final IDialogCallback callback) {
        show(title, message, null, positiveText, negativeText, callback);
    }

    public void showDialog(final String title, final String positiveText, final String negativeText,
                           final IDialogCallback callback, final DialogContentProvider contentProvider) {
        show(title, null, contentProvider, positiveText, negativeText, callback);
    }

    private void show(final String title, final String message, final DialogContentProvider contentProvider,
                      final String positiveText, final String negativeText, final IDialogCallback callback) {
        // Dialogs must be built on the main thread. The top activity is also looked up when the
        // task runs, not when show is called.
        TaskRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityUtils.getTopActivity();
                // With nothing to attach to, the caller still gets exactly one callback,
                // onBackClick, so a waiting flow is not left hanging.
                if (activity == null || activity.isFinishing()) {
                    LOGGER.d(TAG, "no activity to show dialog: " + title);
                    if (callback != null) {
                        callback.onBackClick();
                    }
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                if (!TextUtils.isEmpty(title)) {
                    builder.setTitle(title);
                }
                // A provider takes precedence and the message is ignored. The first overload
                // passes no provider, so its message, which may be null, is used.
                if (contentProvider != null) {
                    builder.setView(contentProvider.createContentView(activity));
                } else {
                    builder.setMessage(message);
                }
                builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onPositiveBtnClick();
                        }
                    }
                });
                builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onNegativeBtnClick();
                        }
                    }
                });
                // Button clicks dismiss the dialog without cancelling it, so each close reports
                // only one callback method.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (callback != null) {
                            callback.onBackClick();
                        }
                    }
                });
                builder.show();
            }
        });
    }
}
