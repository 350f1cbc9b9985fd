/*
 * Builds a progress dialog from a fixed layout with one optional message line; the builder
 * inflates the view once, and build() wraps it in a dialog that cannot be cancelled.
 */
package com.telnetor.sdk.widget.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telnetor.sdk.R;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);

    }


    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    protected LoadingDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }


    public static class LoadingDialogBuilder {
        private Context mContext;
        private View mContentView;
        private TextView mMessage;

        public LoadingDialogBuilder(Context context) {
            mContext = context;
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.pay58sdk_loading_dialog, null);
            mMessage = (TextView) mContentView.findViewById(R.id.loading_message);
        }


        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(mContext, R.style.BaseDialog);
            dialog.setContentView(mContentView);
            // The back key and cancel do nothing, so the caller has to dismiss the dialog when
            // loading ends.
            dialog.setCancelable(false);
            return dialog;
        }


        public LoadingDialogBuilder setLoadingMessage(String message) {
            mMessage.setText(message);
            // A null or empty message hides the text view completely, so no empty text line takes
            // up space.
            mMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            return this;
        }

    }


}
