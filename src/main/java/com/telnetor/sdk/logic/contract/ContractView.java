/*
 * Connects ContractPresenter to the hosting activity. It supplies context and strings, shows
 * toasts, the message dialog inherited from BaseDialogHelper and a single confirm dialog, builds
 * WeChatPayer instances and finishes the activity. User actions flow back through the Callback2
 * listener set in the presenter's constructor. The confirm button reports a failure and finishes,
 * and notifyListenerClosed reports that the screen is closing.
 */
package com.telnetor.sdk.logic.contract;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.telnetor.sdk.logic.base.BaseDialogHelper;
import com.telnetor.sdk.logic.contract.ContractMvp.Callback2;
import com.telnetor.sdk.d.wechat.WeChatOrder;
import com.telnetor.sdk.d.wechat.WeChatPayer;
import com.telnetor.sdk.utils.ScreenUtils;
import com.telnetor.sdk.widget.dialogs.CommonDialog;
import com.dortefen.wmda.autobury.WmdaAgent;

public class ContractView extends BaseDialogHelper {
    private FragmentActivity activity;
    private Callback2 listener;
    private CommonDialog confirmDialog;

    /**
     * The activity must be a FragmentActivity or the cast throws; contentView is not kept.
     */
    public ContractView(Activity acontext, View contentView) {
        this.activity = (FragmentActivity) acontext;
    }

    public Context getContext() {
        return activity;
    }

    public String getString(int id) {
        return activity.getString(id);
    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * If a confirm dialog is already showing, it stays and the new message is dropped. A hidden
     * old one is discarded and rebuilt with the new text.
     */
    public void showConfirmDialog(String message, String btnText) {
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                return;
            }
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        confirmDialog = new CommonDialog.CommonDialogBuilder(activity)
                .setMessage(message).setEnterText(btnText).
                        setButtonListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WmdaAgent.onViewClick(v);
                                // The field is cleared on the first click, so a repeated click
                                // finds null and reports nothing.
                                if (confirmDialog != null) {
                                    confirmDialog.dismiss();
                                    confirmDialog = null;
                                    listener.setFailResult();
                                    listener.finishContract();
                                }
                            }
                        }).build();
        confirmDialog.show();
        // dialog width is 70% of the screen width
        WindowManager.LayoutParams attributes = confirmDialog.getWindow().getAttributes();
        // On a screen 1080 px wide this gives 756 px.
        attributes.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.7);
        confirmDialog.getWindow().setAttributes(attributes);
    }

    public WeChatPayer createPayResultHelper(WeChatOrder order2) {
        return new WeChatPayer(activity, order2);
    }

    public void showLoading(String msg) {
        if (this.activity != null) {
            showMessageDialog(activity, msg);
        }
    }

    /**
     * Closes only the message dialog shown by this class's showLoading(String); the self-closing
     * dialog from BaseDialogHelper.showLoading(Activity) is left to its timer.
     */
    public void closeDialog() {
            dismissDialog();
    }

    /**
     * Does nothing if no listener was set.
     */
    public void notifyListenerClosed() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Finishing leads to ContractActivity.onDestroy, which calls notifyListenerClosed.
     */
    public void finishActivity() {
        activity.finish();
    }

}
