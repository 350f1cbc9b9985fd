/*
 * Builds a dialog that shows a message plus an agent's name, contact person, landline and mobile
 * number, with one cancel button. The builder inflates the layout and looks up every view once in
 * its constructor. The text setters write straight into those views. The cancel listener and
 * cancelable flag are only stored, and build() applies them when it creates the dialog, so those
 * two must be set before build().
 */
package com.telnetor.sdk.widget.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telnetor.sdk.R;

public class AgentsPayDialog extends BaseDialog {


    public AgentsPayDialog(Context context) {
        super(context);
    }

    public AgentsPayDialog(Context context, int theme) {
        super(context, theme);
    }

    protected AgentsPayDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class AgentsPayDialogBuilder {
        private Context mContext;
        /**
         * Inflated once per builder and handed to the dialog in build(). A second build() would
         * put this same view into another dialog, so each builder is meant to yield one dialog.
         */
        private View mContentView;

        private TextView mMessage;
        private TextView mAgentsName;
        private TextView mContacts;
        private TextView mLandlines;
        private TextView mCellPhone;

        private Button mCancel;
        private OnCancelListener mCancelListener;
        /**
         * Set to true in the constructor, so the dialog can be cancelled unless
         * setCancelable(false) is called before build().
         */
        private boolean mCancelable;


        public AgentsPayDialogBuilder(Context context) {
            mContext = context;
            mCancelable = true;
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.pay58sdk_agents_pay_dialog, null);
            mMessage = (TextView) mContentView.findViewById(R.id.tv_message);
            mAgentsName = (TextView) mContentView.findViewById(R.id.tv_agents_name);
            mContacts = (TextView) mContentView.findViewById(R.id.tv_contacts);
            mLandlines = (TextView) mContentView.findViewById(R.id.tv_landlines);
            mCellPhone = (TextView) mContentView.findViewById(R.id.tv_cell_phone);
            mCancel = (Button) mContentView.findViewById(R.id.btn_cancel);
        }


        public AgentsPayDialog build() {
            // R.style.BaseDialog is passed as the theme, as every dialog builder in this package
            // does.
            AgentsPayDialog dialog = new AgentsPayDialog(mContext, R.style.BaseDialog);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            dialog.setOnCancelListener(mCancelListener);
            return dialog;
        }


        public AgentsPayDialogBuilder setCancelListener(OnCancelListener listener) {
            this.mCancelListener = listener;
            return this;
        }


        /**
         * This only wires the click; nothing in the builder dismisses the dialog, so the listener
         * has to close it.
         */
        public AgentsPayDialogBuilder setCancelButtonListener(View.OnClickListener listener) {
            mCancel.setOnClickListener(listener);
            return this;
        }

        public AgentsPayDialogBuilder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public AgentsPayDialogBuilder setMessage(String text) {
            mMessage.setText(text);
            return this;
        }

        public AgentsPayDialogBuilder setAgentsName(String text) {
            // Null and empty strings both become setText(null), which leaves the field blank; the
            // other three contact setters follow the same rule, while setMessage passes its text
            // through unchanged.
            mAgentsName.setText(TextUtils.isEmpty(text) ? null : text);
            return this;
        }

        public AgentsPayDialogBuilder setContacts(String text) {
            mContacts.setText(TextUtils.isEmpty(text) ? null : text);
            return this;
        }

        public AgentsPayDialogBuilder setLandlines(String text) {
            mLandlines.setText(TextUtils.isEmpty(text) ? null : text);
            return this;
        }

        public AgentsPayDialogBuilder setCellPhone(String text) {
            mCellPhone.setText(TextUtils.isEmpty(text) ? null : text);
            return this;
        }


    }


}
