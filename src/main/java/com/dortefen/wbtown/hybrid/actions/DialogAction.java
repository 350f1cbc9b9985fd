/*
 * Shows a native AlertDialog for a page's dialog request and reports the pressed button by running
 * the page's callback. One dialog is kept per action instance: a new request dismisses an open
 * one, and onDestroy dismisses it and drops the reference. Each click is passed to WmdaAgent
 * before the callback runs.
 */
package com.dortefen.wbtown.hybrid.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.dortefen.android.hybrid.HybridDelegate;
import com.dortefen.android.hybrid.action.HybridActionCtrl;
import com.dortefen.android.web.webview.WubaWebView;
import com.dortefen.wbtown.hybrid.beans.CommonDialogBean;
import com.dortefen.wbtown.hybrid.parsers.DialogParser;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.lang.ref.WeakReference;

/**
 * "dialog": shows a dialog with the page's title and content and one button (first_txt) or, for
 * type "double", two; the callback gets '0' for the first button and '1' for the second.
 */
public class DialogAction extends HybridActionCtrl<CommonDialogBean> {

    private AlertDialog dialog;

    public DialogAction(HybridDelegate ctrl) {
        super(ctrl);
    }

    @Override
    public Class getActionParserClass(String action) {
        return DialogParser.class;
    }

    @Override
    public void dealActionInUIThread(final CommonDialogBean bean, WubaWebView webView, WubaWebView.ActionCallback callback) throws Exception {
        // The builder needs the fragment's activity as its context; with no activity attached, the
        // request is dropped and the callback never runs.
        Context context = mFragment.getActivity();
        if (context == null) {
            return;
        }
        // Only one dialog shows at a time, so a replaced dialog's buttons never answer.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The web view is held weakly so an open dialog does not keep it alive; once it is
        // collected, a click runs no callback.
        final WeakReference<WubaWebView> viewRef = new WeakReference<>(webView);
        // The dialog is not cancelable, so only a button press closes it; the first button is
        // always added, as the positive button.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setPositiveButton(bean.getFirstText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        WmdaAgent.onDialogClick(dialogInterface, which);
                        invokeCallback(viewRef.get(), bean.getCallback(), 0);
                    }
                });
        if (!TextUtils.isEmpty(bean.getTitle())) {
            builder.setTitle(bean.getTitle());
        }
        if (!TextUtils.isEmpty(bean.getContent())) {
            builder.setMessage(bean.getContent());
        }
        // Any other type, including null, gives a single-button dialog.
        if (bean.getType() == CommonDialogBean.Type.DOUBLE) {
            builder.setNegativeButton(bean.getSecondText(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    WmdaAgent.onDialogClick(dialogInterface, which);
                    invokeCallback(viewRef.get(), bean.getCallback(), 1);
                }
            });
        }
        dialog = builder.show();
    }

    /**
     * Builds javascript:callback('n'); for example, callback "onBtn" and the second button give
     * javascript:onBtn('1').
     */
    private void invokeCallback(WubaWebView webView, String callback, int button) {
        if (webView != null && !TextUtils.isEmpty(callback)) {
            webView.directLoadUrl("javascript:" + callback + "('" + button + "')");
        }
    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
