/*
 * Builds a network-error dialog from a fixed layout that has no settable text or listeners; the
 * builder inflates the view and build() wraps it in a dialog.
 */
package com.telnetor.sdk.widget.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telnetor.sdk.R;

/**
 * 网络异常dialog
 */
public class NetErrorDialog extends BaseDialog {

    public NetErrorDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class NetErrorDialogBuilder {
        private Context mContext;
        private View mContentView;


        public NetErrorDialogBuilder(Context context) {
            mContext = context;
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.pay58sdk_net_error_dialog, null);
        }

        public NetErrorDialog build() {
            NetErrorDialog dialog = new NetErrorDialog(mContext, R.style.BaseDialog);
            dialog.setContentView(mContentView);
            // The dialog is not cancelable, so only code that holds it can dismiss it.
            dialog.setCancelable(false);
            return dialog;
        }

    }
}
