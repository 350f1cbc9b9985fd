/*
 * Builds a dialog that shows VIP, count and gift-count messages, a tip, a money amount and a gift,
 * with cancel and continue buttons. Like RecLimitDialog, it extends android.app.Dialog directly
 * instead of BaseDialog. The builder caches all views in its constructor, and its setters write
 * into them at once; only the cancel listener is held back and applied in build().
 */
package com.telnetor.sdk.widget.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telnetor.sdk.R;

public class RecGiftDialog extends Dialog {

    public RecGiftDialog(Context context) {
        super(context);
    }

    public RecGiftDialog(Context context, int theme) {
        super(context, theme);
    }

    public RecGiftDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public static class RecGiftDialogBuilder {
        private Context mContext;
        private View mContentView;
        private TextView mMessage;
        private TextView mCountMessage;
        private TextView mGiftCountMessage;
        private TextView mVipTip;
        private TextView mMoney;
        private TextView mGift;
        private Button mCancel;
        private Button mContinueButton;
        /**
         * Stored until build(); setting it after build() has no effect on the dialog already
         * built.
         */
        private OnCancelListener mCancelListener;


        public RecGiftDialogBuilder(Context context) {
            mContext = context;
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.pay58sdk_rec_gift_dialog, null);
            mMessage = (TextView) mContentView.findViewById(R.id.rec_gift_vip_msg);
            mCountMessage = (TextView) mContentView.findViewById(R.id.rec_gift_count_msg);
            mGiftCountMessage = (TextView) mContentView.findViewById(R.id.rec_gift_gift_count_msg);
            mVipTip = (TextView) mContentView.findViewById(R.id.rec_gift_vip_tip);
            mMoney = (TextView) mContentView.findViewById(R.id.tv_rec_money);
            mGift = (TextView) mContentView.findViewById(R.id.tv_rec_gift);
            mCancel = (Button) mContentView.findViewById(R.id.btn_rec_gift_cancel);
            mContinueButton = (Button) mContentView.findViewById(R.id.btn_rec_gift_continue);
        }


        public RecGiftDialog build() {
            RecGiftDialog dialog = new RecGiftDialog(mContext, R.style.BaseDialog);
            dialog.setOnCancelListener(mCancelListener);
            // Touches outside are ignored, but the back key still cancels, and that reaches
            // mCancelListener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(mContentView);
            dialog.setCancelable(true);
            return dialog;
        }


        public RecGiftDialogBuilder setCancelListener(OnCancelListener listener) {
            this.mCancelListener = listener;
            return this;
        }


        /**
         * Cancel and continue share one listener, which must check the clicked view to know which
         * button was pressed; nothing dismisses the dialog unless the listener does.
         */
        public RecGiftDialogBuilder setButtonListener(View.OnClickListener listener) {
            mCancel.setOnClickListener(listener);
            mContinueButton.setOnClickListener(listener);
            return this;
        }


        public RecGiftDialogBuilder setVipMessage(String text) {
            // Null or empty text is ignored and the existing text stays; the count, gift-count and
            // tip setters have the same guard. Example: setVipMessage("") leaves the text as
            // inflated, or as an earlier call set it.
            if (TextUtils.isEmpty(text)) return this;
            mMessage.setText(text);
            return this;
        }

        public RecGiftDialogBuilder setCountMessage(String text) {
            if (TextUtils.isEmpty(text)) return this;
            mCountMessage.setText(text);
            return this;
        }

        public RecGiftDialogBuilder setGiftCountMessage(String text) {
            if (TextUtils.isEmpty(text)) return this;
            mGiftCountMessage.setText(text);
            return this;
        }

        public RecGiftDialogBuilder setVipTip(String text) {
            if (TextUtils.isEmpty(text)) return this;
            mVipTip.setText(text);
            return this;
        }


        /**
         * The button labels are set without a guard, so an empty string leaves a blank button.
         */
        public RecGiftDialogBuilder setCancelText(String text) {
            mCancel.setText(text);
            return this;
        }

        public RecGiftDialogBuilder setContinueText(String text) {
            mContinueButton.setText(text);
            return this;
        }


        /**
         * No empty check here: null or an empty string blanks the amount, and setGift behaves the
         * same way.
         */
        public RecGiftDialogBuilder setMoney(String text) {
            mMoney.setText(text);
            return this;
        }


        public RecGiftDialogBuilder setGift(String text) {
            mGift.setText(text);
            return this;
        }


        /**
         * This resource-id overload skips the emptiness guard that the String version applies.
         */
        public RecGiftDialogBuilder setVipMessage(int resId) {
            mMessage.setText(resId);
            return this;
        }


        public RecGiftDialogBuilder setCancelText(int resId) {
            mCancel.setText(resId);
            return this;
        }

        public RecGiftDialogBuilder setContinueText(int resId) {
            mContinueButton.setText(resId);
            return this;
        }


    }
}
