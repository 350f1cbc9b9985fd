/*
 * Holds two dialogs for an activity. showLoading shows one that closes itself after 2.5 seconds,
 * and showMessageDialog shows one that stays until dismissDialog. Each show method returns early
 * if its dialog is already visible, so repeated calls do not stack dialogs. ContractView extends
 * this class to give the presenter its loading indicator.
 */
package com.telnetor.sdk.logic.base;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.telnetor.sdk.widget.dialogs.LoadingDialog;
import com.telnetor.sdk.widget.dialogs.NetErrorDialog;

public class BaseDialogHelper {
    private LoadingDialog messageDialog = null;
    private NetErrorDialog loadingDialog = null;

    /**
     * Only a visible dialog is dismissed and released. A built but hidden one is kept and reused
     * by the next showMessageDialog. Exceptions from dismiss are caught and printed.
     */
    public void dismissDialog() {
        try {
            if (messageDialog != null && messageDialog.isShowing()) {
                messageDialog.dismiss();
                messageDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showLoading(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new NetErrorDialog.NetErrorDialogBuilder(activity).build();
        }
        loadingDialog.show();
        // dismiss automatically after 2.5 seconds
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        }, 2500);
    }

    protected void showToast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showMessageDialog(Activity activity, String msg) {
        if (messageDialog != null && messageDialog.isShowing()) {
            return;
        }
        // The message is applied only when the dialog is built; an existing hidden instance is
        // shown again with its earlier message.
        if (messageDialog == null) {
            messageDialog = new LoadingDialog.LoadingDialogBuilder(activity).setLoadingMessage(msg).build();
        }
        messageDialog.show();
    }
}
