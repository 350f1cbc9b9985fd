/*
 * Turns a list of PayChannel entries into rows. Each row shows one of three layouts (wechat,
 * alipay or cash), chosen by the entry's payId, plus a check mark when that payId equals
 * selectedPayId. A click on a row reaches the ItemClickListener only if that channel's enable flag
 * is set. The listener then selects the channel through setDefaultPayId and notifyDataSetChanged.
 * A separate payEnable map, keyed by payId and seeded with all three ids set to true, is read and
 * written through isPayEnabled and setPayEnabled; it plays no part in how rows are drawn.
 */
package com.telnetor.sdk.widget.paymentway;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.sdk.R;
import com.telnetor.sdk.order.PayChannel;
import com.telnetor.sdk.util.DeviceInfo2;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.List;

public class PaymentWayAdapter extends RecyclerView.Adapter<PaymentWayAdapter.PaymentWayHolder> {
    private List<PayChannel> payments;
    /**
     * Per-payId switch that the owning dialog checks before accepting a click, on top of each
     * channel's own enable flag.
     */
    private HashMap<String, Boolean> payEnable;

    /**
     * Only non-empty ids replace this, so it keeps the last real choice even when selectedPayId is
     * cleared.
     */
    private String defaultPayId = "wechat";
    /**
     * An empty value means no row shows the check mark. setDefaultPayId copies its argument here
     * even when that argument is empty.
     */
    private String selectedPayId = "";

    private ItemClickListener itemClickListener;

    private Context mContext;

    public PaymentWayAdapter(Context context) {
        mContext = context;
        init();

    }

    private void init() {
        this.payEnable = new HashMap<String, Boolean>();
        this.payEnable.put("cash", true);
        this.payEnable.put("alipay", true);
        this.payEnable.put("wechat", true);
    }

    /**
     * Returns 0 instead of throwing for null, blank or non-numeric text, because both trim() on
     * null and parse errors are caught. For example, " 12.5 " gives 12.5 and "abc" gives 0.
     */
    private double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    class PaymentWayHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View wechatLayout;
        View alipayLayout;
        View cashLayout;
        ImageView selectedIcon;

        ImageView cashIcon;
        TextView cashNameView;
        TextView cashMoneyLabel;
        TextView cashMoneyView;
        String payId;
        /**
         * The adapter position stored at bind time. onClick uses it to look up the channel, so it
         * only matches the list until the rows are rebound.
         */
        int mPosition;

        public PaymentWayHolder(View itemView) {

            super(itemView);
            wechatLayout = itemView.findViewById(R.id.pay58sdk_payment_way_wechat_layout);
            alipayLayout = itemView.findViewById(R.id.pay58sdk_payment_way_alipay_layout);
            cashLayout = itemView.findViewById(R.id.pay58sdk_payment_way_cash_layout);
            selectedIcon = (ImageView) itemView.findViewById(R.id.pay58sdk_payment_way_selected_icon);

            cashIcon = (ImageView) itemView.findViewById(R.id.pay58sdk_payment_way_cash_icon);
            cashNameView = (TextView) itemView.findViewById(R.id.pay58sdk_payment_way_cash_name);
            cashMoneyLabel = (TextView) itemView.findViewById(R.id.pay58sdk_payment_way_cash_money_text);
            cashMoneyView = (TextView) itemView.findViewById(R.id.pay58sdk_payment_way_cash_money);

            // All three layouts share one handler, so only the visible one can be tapped. onClick
            // relies on mPosition rather than on which layout was hit.
            wechatLayout.setOnClickListener(this);
            alipayLayout.setOnClickListener(this);
            cashLayout.setOnClickListener(this);
        }

        /**
         * Switches the cash row between normal and greyed colours and icons. The name, amount and
         * amount label change together, so a disabled balance reads as one greyed item.
         */
        public PaymentWayHolder setCashEnabled(boolean enable) {
            if (enable) {
                cashNameView.setTextColor(ContextCompat.getColor(mContext, R.color.pay58sdk_color_black));
                cashMoneyView.setTextColor(ContextCompat.getColor(mContext, R.color.pay58sdk_color_999999));
                cashMoneyLabel.setTextColor(ContextCompat.getColor(mContext, R.color.pay58sdk_color_999999));
                cashIcon.setImageResource(R.drawable.pay58sdk_cash_icon);
            } else {
                cashNameView.setTextColor(ContextCompat.getColor(mContext, R.color.pay58sdk_color_cccccc));
                cashMoneyView.setTextColor(ContextCompat.getColor(mContext, R.color.pay58sdk_color_cccccc));
                cashMoneyLabel.setTextColor(ContextCompat.getColor(mContext, R.color.pay58sdk_color_cccccc));
                cashIcon.setImageResource(R.drawable.pay58sdk_cash_gray_icon);
            }
            return this;
        }

        public PaymentWayHolder bindPayId(String payId) {
            this.payId = payId;
            // A payId matching none of the three ids leaves the layout visibility as it was from
            // the holder's previous binding.
            if (TextUtils.equals("wechat", payId)) {

                wechatLayout.setVisibility(View.VISIBLE);
                alipayLayout.setVisibility(View.GONE);
                cashLayout.setVisibility(View.GONE);

            } else if (TextUtils.equals("alipay", payId)) {

                wechatLayout.setVisibility(View.GONE);
                alipayLayout.setVisibility(View.VISIBLE);
                cashLayout.setVisibility(View.GONE);

            } else if (TextUtils.equals("cash", payId)) {

                wechatLayout.setVisibility(View.GONE);
                alipayLayout.setVisibility(View.GONE);
                cashLayout.setVisibility(View.VISIBLE);
            }
            // The check mark is decided on every bind, so after selectedPayId changes a
            // notifyDataSetChanged is needed to move it.
            if (TextUtils.equals(payId, selectedPayId)) {
                selectedIcon.setVisibility(View.VISIBLE);
            } else {
                selectedIcon.setVisibility(View.GONE);
            }
            return this;
        }

        public PaymentWayHolder setCashName(String name) {
            cashNameView.setText(name);
            return this;
        }

        public PaymentWayHolder setCashMoney(String money) {
            // The tag text is parsed first, so a blank or malformed amount is shown as whatever
            // formatMoney gives for 0.
            double moneyValue = parseDouble(money);
            cashMoneyView.setText(DeviceInfo2.formatMoney(moneyValue));
            return this;
        }

        public PaymentWayHolder setPosition(int position) {
            mPosition = position;
            return this;
        }

        @Override
        public void onClick(View v) {
            WmdaAgent.onViewClick(v);

            int viewId = v.getId();
            // The id test filters out other views. With no listener set, the click is dropped.
            if (viewId == R.id.pay58sdk_payment_way_wechat_layout
                    || viewId == R.id.pay58sdk_payment_way_alipay_layout
                    || viewId == R.id.pay58sdk_payment_way_cash_layout) {
                if (itemClickListener != null) {
                    // Greyed channels swallow the click here. An example is the balance channel
                    // that the dialog disables when it is below the amount due.
                    if (payments.get(mPosition).enable) {
                        itemClickListener.onItemClick(v, mPosition);
                    }
                }
            }
        }
    }

    public String getSelectedPayId() {
        return this.selectedPayId;
    }

    public String getDefaultPayId() {
        return this.defaultPayId;
    }

    /**
     * Linear search for the first channel whose payId equals selectedPayId. Returns null when
     * nothing is selected or no channel matches. It walks payments directly, so setData must have
     * been called.
     */
    public PayChannel getSelectedPayment() {
        if (!TextUtils.isEmpty(this.selectedPayId)) {
            for (PayChannel payment : this.payments) {
                if (TextUtils.equals(this.selectedPayId, payment.payId)) {
                    return payment;
                }
            }
        }
        return null;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void bindItem(PaymentWayAdapter.PaymentWayHolder holder, int position) {
        // Every row gets its position and visible layout. Only cash rows also get a name, an
        // enabled state and an amount, taken from the channel's name, enable and tag fields.
        holder.setPosition(position).bindPayId(payments.get(position).payId);
        if (TextUtils.equals(payments.get(position).payId, "cash")) {
            holder.setCashName(payments.get(position).name)
                    .setCashEnabled(payments.get(position).enable)
                    .setCashMoney(payments.get(position).tag);
        }
    }

    @Override
    public PaymentWayAdapter.PaymentWayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PaymentWayAdapter.PaymentWayHolder holder, int position) {
        bindItem(holder, position);
    }

    public void setDefaultPayId(String defaultPayId) {
        // An empty id changes only selectedPayId, which clears the check mark, while defaultPayId
        // keeps its last non-empty value. Example: after setDefaultPayId("alipay") and then
        // setDefaultPayId(""), getDefaultPayId() returns "alipay" and getSelectedPayId() returns
        // "".
        if (!TextUtils.isEmpty(defaultPayId)) {
            this.defaultPayId = defaultPayId;
        }
        this.selectedPayId = defaultPayId;
    }

    public boolean isPayEnabled(String key) {
        // Returns the stored switch for the key. The map starts with cash, alipay and wechat, and
        // setPayEnabled can add or overwrite any id.
        return this.payEnable.get(key);
    }

    @Override
    public int getItemCount() {
        return this.payments == null ? 0 : this.payments.size();
    }

    public PaymentWayAdapter.PaymentWayHolder newViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one item layout that holds all three variants. viewType is ignored, and
        // bindPayId picks the visible part.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay58sdk_payment_way_wechat_item, parent, false);
        return new PaymentWayAdapter.PaymentWayHolder(item);
    }

    public void setPayEnabled(String payId, boolean enabled) {
        this.payEnable.put(payId, enabled);
    }

    /**
     * Stores the list by reference and does not refresh. The click handler and getSelectedPayment
     * read this same list, so a caller's later changes to it show up after the next notify.
     */
    public void setData(List<PayChannel> payments) {
        this.payments = payments;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
