/*
 * Builds a non-cancelable order detail dialog. The Builder inflates the dialog layout once in its
 * constructor and wires a vertical RecyclerView to an OrderDetailAdapter. Its setters then write
 * straight into those views, in any order. create() wraps that same content view in a new dialog
 * styled with BaseDialog, so the view belongs to one Builder and is shared by every dialog that
 * Builder creates.
 */
package com.telnetor.sdk.widget.orderdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.sdk.R;
import com.telnetor.sdk.order.OrderDetailModel;
import com.telnetor.sdk.widget.dialogs.BaseDialog;

import java.util.List;

public class OrderDetailDialog extends BaseDialog {
    public OrderDetailDialog(Context context) {
        super(context);
    }

    public OrderDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public OrderDetailDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private View mContentView;
        private TextView titleView;
        private ImageView closeView;
        private RecyclerView mRecyclerView;
        private Context mContext;
        private DialogInterface.OnCancelListener cancelListener;
        private OrderDetailAdapter adapter;

        public Builder(Context context) {
            this.mContext = context;

            // Inflated with a null parent because the dialog window only becomes its parent in
            // create().
            this.mContentView = LayoutInflater.from(this.mContext).inflate(R.layout.pay58sdk_order_detail_dialog, null);
            this.titleView = (TextView) mContentView.findViewById(R.id.pay58sdk_order_detail_dialog_title);
            this.mRecyclerView = (RecyclerView) mContentView.findViewById(R.id.pay58sdk_order_detail_dialog_content);
            this.closeView = (ImageView) mContentView.findViewById(R.id.pay58sdk_order_detail_dialog_close);

            this.adapter = new OrderDetailAdapter();
            this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
            this.mRecyclerView.setAdapter(this.adapter);
        }


        public Builder setDetails(List<OrderDetailModel> details) {
            this.adapter.setData(details);
            // setData alone does not redraw the list, so the adapter is notified here. This works
            // before or after create() because the RecyclerView already holds the adapter.
            this.adapter.notifyDataSetChanged();
            return this;
        }

        public OrderDetailDialog create() {
            OrderDetailDialog dialog = new OrderDetailDialog(this.mContext, R.style.BaseDialog);
            dialog.setContentView(this.mContentView);
            // Back presses and outside taps do not close the dialog, so closing relies on the
            // listener given to setCloseListener.
            dialog.setCancelable(false);
            return dialog;
        }

        public Builder setCloseListener(View.OnClickListener listener) {
            // The listener receives the close icon view rather than the dialog, so it needs its
            // own reference to the dialog to dismiss it.
            this.closeView.setOnClickListener(listener);
            return this;
        }

        public Builder setTitle(String title) {
            this.titleView.setText(title);
            return this;
        }
    }
}
