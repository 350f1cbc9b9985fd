/*
 * Builds a general-purpose dialog with an optional icon, a message and up to two buttons (cancel
 * and enter) with a divider view between them. The builder inflates the layout and caches its
 * views in the constructor, and the setters change those views at once. The button text setters
 * also raise the mHasCancel/mHasEnter flags, which build() reads to decide which buttons stay
 * visible. build() only hides views and never shows them again, so setCancelText/setEnterText must
 * be called before build().
 */
package com.telnetor.sdk.widget.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnetor.sdk.R;
import com.telnetor.sdk.base.util.DisplayUtil;

public class CommonDialog extends BaseDialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommonDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public static class CommonDialogBuilder {
        private Context mContext;
        private View mContentView;
        /**
         * Both flags start false and only the text setters set them; a button whose text was never
         * set is hidden in build().
         */
        private boolean mHasCancel;
        private boolean mHasEnter;
        private ImageView mIcon;
        private TextView mMessage;
        private Button mCancel;
        private Button mEnterButton;
        private OnCancelListener mCancelListener;
        /**
         * Divider between the two buttons; it is hidden whenever either button is missing, since a
         * single button needs no separator.
         */
        private View mView;


        public CommonDialogBuilder(Context context) {
            mContext = context;
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.pay58sdk_common_dialog, null);
            mIcon = (ImageView) mContentView.findViewById(R.id.iv_common_icon);
            mMessage = (TextView) mContentView.findViewById(R.id.tv_common_message);
            mCancel = (Button) mContentView.findViewById(R.id.btn_common_cancel);
            mEnterButton = (Button) mContentView.findViewById(R.id.btn_common_enter);
            mView = mContentView.findViewById(R.id.btn_common_line);
        }


        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog(mContext, R.style.BaseDialog);
            dialog.setOnCancelListener(mCancelListener);
            // Touching outside does not close the dialog, but setCancelable(true) below still lets
            // the back key cancel it and fire mCancelListener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(mContentView);
            dialog.setCancelable(true);

            // Example: only setEnterText was called, so mHasCancel is false; the cancel button and
            // divider are hidden and the enter button shows alone. With neither text set, both
            // buttons and the divider are hidden.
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


        public CommonDialogBuilder setCancelListener(OnCancelListener listener) {
            this.mCancelListener = listener;
            return this;
        }


        /**
         * One listener serves both buttons, so it has to tell them apart by the clicked view, for
         * example by its id.
         */
        public CommonDialogBuilder setButtonListener(View.OnClickListener listener) {
            mCancel.setOnClickListener(listener);
            mEnterButton.setOnClickListener(listener);
            return this;
        }


        public CommonDialogBuilder setMessage(String text) {
            mMessage.setText(text);
            return this;
        }

        public CommonDialogBuilder setCancelText(String text) {
            mHasCancel = true;
            mCancel.setText(text);
            return this;
        }

        public CommonDialogBuilder setEnterText(String text) {
            mHasEnter = true;
            mEnterButton.setText(text);
            return this;
        }

        public CommonDialogBuilder setIcon(int resId) {
            mIcon.setVisibility(View.VISIBLE);
            // The cast assumes the message's parent is a LinearLayout; any other parent type makes
            // it throw ClassCastException. The top and bottom margins become 8dp and 18dp,
            // converted to pixels, to make room next to the icon that is now visible.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mMessage.getLayoutParams();
            params.setMargins(0, DisplayUtil.dp2px(mContext.getApplicationContext(), 8.0F), 0, DisplayUtil.dp2px(mContext.getApplicationContext(), 18.0F));
            mMessage.setLayoutParams(params);
            mIcon.setImageResource(resId);
            return this;
        }


        public CommonDialogBuilder setMessage(int resId) {
            mMessage.setText(resId);
            return this;
        }

        /**
         * The value is passed to TextView.setGravity, so it is read as Gravity flags such as
         * Gravity.CENTER, not as a resource id.
         */
        public CommonDialogBuilder setMessageGravity(int resId) {
            mMessage.setGravity(resId);
            return this;
        }

        public CommonDialogBuilder setCancelText(int resId) {
            mHasCancel = true;
            mCancel.setText(resId);
            return this;
        }

        public CommonDialogBuilder setEnterText(int resId) {
            mHasEnter = true;
            mEnterButton.setText(resId);
            return this;
        }


    }


}
