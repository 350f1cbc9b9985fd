/*
 * Builds a dialog with one message and a single enter button, extending android.app.Dialog
 * directly. The builder caches both views in its constructor. setMessage and setButtonListener act
 * on those views at once, while the cancel listener is stored and only applied in build(), so it
 * must be set first.
 */
package com.telnetor.sdk.widget.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telnetor.sdk.R;

public class RecLimitDialog extends Dialog {

    public RecLimitDialog(Context context) {
        super(context);
    }

    public RecLimitDialog(Context context, int theme) {
        super(context, theme);
    }

    public RecLimitDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public static class RecLimitDialogBuilder {
        private Context mContext;
        private View mContentView;
        private TextView mMessage;
        private Button mEnterButton;
        private OnCancelListener mCancelListener;


        public RecLimitDialogBuilder(Context context) {
            mContext = context;
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.pay58sdk_rec_limit_dialog, null);
            mMessage = (TextView) mContentView.findViewById(R.id.tv_message);
            mEnterButton = (Button) mContentView.findViewById(R.id.btn_enter);
        }


        public RecLimitDialog build() {
            RecLimitDialog dialog = new RecLimitDialog(mContext, R.style.BaseDialog);
            dialog.setOnCancelListener(mCancelListener);
            dialog.setContentView(mContentView);
            // The back key can cancel the dialog, which fires mCancelListener. Unlike
            // RecGiftDialog, build() does not call setCanceledOnTouchOutside, so outside touches
            // behave as the dialog's theme sets by default.
            dialog.setCancelable(true);
            return dialog;
        }


        public RecLimitDialogBuilder setCancelListener(OnCancelListener listener) {
            this.mCancelListener = listener;
            return this;
        }


        public RecLimitDialogBuilder setButtonListener(View.OnClickListener listener) {
            // The builder never dismisses the dialog, so this listener has to.
            mEnterButton.setOnClickListener(listener);
            return this;
        }

        public RecLimitDialogBuilder setMessage(String text) {
            mMessage.setText(text);
            return this;
        }


    }
}
