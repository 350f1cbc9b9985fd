/*
 * Builds a request-failure dialog with an icon, a message and up to two buttons with a separator
 * view between them, built like CommonDialog but from its own layout. The button text setters set
 * the label and also raise mHasCancel/mHasEnter. build() hides each button whose flag is still
 * false, so those setters must run before build(). The message, icon and listener setters act on
 * the views at once.
 */
package com.telnetor.sdk.widget.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnetor.sdk.R;

public class RequestFailDialog extends BaseDialog {

    public RequestFailDialog(Context context) {
        super(context);
    }

    public RequestFailDialog(Context context, int theme) {
        super(context, theme);
    }

    public RequestFailDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public static class RequestFailDialogBuilder {
        private Context mContext;
        private View mContentView;
        private boolean mHasCancel;
        private boolean mHasEnter;
        private ImageView mIcon;
        private TextView mMessage;
        private Button mCancel;
        private OnCancelListener mCancelListener;
        private Button mEnterButton;
        /**
         * Separator between the buttons; it is hidden whenever either button is hidden.
         */
        private View mView;


        public RequestFailDialogBuilder(Context context) {
            mContext = context;
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.pay58sdk_request_fail_dialog, null);
            mIcon = (ImageView) mContentView.findViewById(R.id.iv_simple_icon);
            mMessage = (TextView) mContentView.findViewById(R.id.tv_simple_message);
            mCancel = (Button) mContentView.findViewById(R.id.btn_simple_cancel);
            mEnterButton = (Button) mContentView.findViewById(R.id.btn_simple_enter);
            mView = mContentView.findViewById(R.id.btn_simple_line);
        }


        public RequestFailDialog build() {
            RequestFailDialog dialog = new RequestFailDialog(mContext, R.style.BaseDialog);
            dialog.setOnCancelListener(mCancelListener);
            // Touches outside don't close the dialog; setCancelable(true) still lets the back key
            // cancel it and call mCancelListener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(mContentView);
            dialog.setCancelable(true);

            // Example: with only setCancelText called, the enter button and separator are hidden
            // and cancel remains; with no text setter called at all, both buttons and the
            // separator are hidden.
            if (!mHasCancel) {
                mCancel.setVisibility(View.GONE);
                mView.setVisibility(View.GONE);
            }
            if (!mHasEnter) {
                mEnterButton.setVisibility(View.GONE);
                mView.setVisibility(View.GONE);
            }
            return dialog;
        }


        public RequestFailDialogBuilder setCancelListener(OnCancelListener listener) {
            this.mCancelListener = listener;
            return this;
        }


        /**
         * Both buttons report to one listener, which must tell them apart by the clicked view.
         */
        public RequestFailDialogBuilder setButtonListener(View.OnClickListener listener) {
            mCancel.setOnClickListener(listener);
            mEnterButton.setOnClickListener(listener);
            return this;
        }

        public RequestFailDialogBuilder setCancelText(String text) {
            mHasCancel = true;
            mCancel.setText(text);
            return this;
        }

        public RequestFailDialogBuilder setEnterText(String text) {
            mHasEnter = true;
            mEnterButton.setText(text);
            return this;
        }


        public RequestFailDialogBuilder setMessage(String text) {

            mMessage.setText(text);
            return this;
        }

        /**
         * Unlike CommonDialog.setIcon, this only swaps the image; the icon's visibility and the
         * message margins stay as the layout defines them.
         */
        public RequestFailDialogBuilder setIcon(int resId) {
            mIcon.setImageResource(resId);
            return this;
        }

        public RequestFailDialogBuilder setMessage(int resId) {
            mMessage.setText(resId);
            return this;
        }

        /**
         * The value is handed to TextView.setGravity, so it is read as Gravity flags, not as a
         * resource id.
         */
        public RequestFailDialogBuilder setMessageGravity(int resId) {
            mMessage.setGravity(resId);
            return this;
        }

        public RequestFailDialogBuilder setCancelText(int resId) {
            mHasCancel = true;
            mCancel.setText(resId);
            return this;
        }

        public RequestFailDialogBuilder setEnterText(int resId) {
            mHasEnter = true;
            mEnterButton.setText(resId);
            return this;
        }


    }


}
