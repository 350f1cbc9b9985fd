/*
 * A bottom-sheet DialogFragment for picking a payment channel. When its view is created, it
 * decodes a bundled string resource into a JSON list of PayChannel and drops the channels switched
 * off in the bundle's payenable map. It then fills in each channel's id from the transfer and
 * channel info set through setData, and for the balance channel also its name, amount and enabled
 * state. onViewCreated hands the list to a PaymentWayAdapter and registers this fragment as the
 * click listener. Tapping an enabled channel reports it, marks it selected, notifies the
 * SelectListener and dismisses, and dismiss() plays a slide-down animation before the fragment is
 * removed.
 */
package com.telnetor.sdk.widget.paymentway;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.sdk.R;
import com.telnetor.sdk.core.model.ChannelInfo;
import com.telnetor.sdk.core.model.TransferInfoModel;
import com.telnetor.sdk.order.PayChannel;
import com.telnetor.sdk.b.event.PayPageReporter;
import com.telnetor.sdk.util.EncodeUtil;
import com.telnetor.sdk.widget.ListDivider;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PaymentWayDialog extends DialogFragment implements PaymentWayAdapter.ItemClickListener {

    public static PaymentWayDialog newInstance() {
        return new PaymentWayDialog();
    }


    public interface SelectListener {
        public void onSelected(PayChannel payment);
    }

    /**
     * Shared by reference with the adapter, so removals here change what the adapter draws after
     * the next notify.
     */
    private List<PayChannel> payments;
    private View mRootView;
    private RecyclerView mRecyclerView;
    private PaymentWayAdapter adapter;
    /**
     * A selection requested before the view exists, which onViewCreated passes to the adapter. It
     * stays null if setSelectedPayId was never given a non-empty id.
     */
    private String selectedPayId;
    private SelectListener selectListener;
    private ImageView closeView;
    private HashMap<String, Boolean> mPayEnable;
    private ListView listView;
    /**
     * Must be set through setData before the view is created, because initData reads all of its
     * keys.
     */
    Bundle dataBundle;
    private double payMoney;

    /**
     * Scans the list from the front by index and deletes each entry it finds with a matching
     * payId. A null or empty list is left alone.
     */
    private void removePayment(String payId) {
        if (payments != null && payments.size() > 0) {
            for (int i = 0; i < payments.size(); i++) {
                if (TextUtils.equals(payments.get(i).payId, payId)) {
                    payments.remove(i);
                }
            }
        }
    }

    private void initData() {
        // The channel list comes from a string resource passed through EncodeUtil.decode and
        // parsed as a JSON array. If either step throws, the error is only printed and payments
        // keeps its previous value.
        String waysString = getString(R.string.sdk_way);
        String decode = null;
        try {
            decode = EncodeUtil.decode(waysString);
            payments = com.alibaba.fastjson.JSON.parseArray(decode, PayChannel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bundle keys read here are payenable, pay_transfer_info, pay_channel_info and
        // need_to_pay_money. getDouble yields 0.0 when the amount key is absent.
        mPayEnable = (HashMap<String, Boolean>) dataBundle.get("payenable");
        TransferInfoModel transferInfoModel = (TransferInfoModel) dataBundle.get("pay_transfer_info");
        ChannelInfo channelInfo = (ChannelInfo) dataBundle.get("pay_channel_info");
        payMoney = dataBundle.getDouble("need_to_pay_money");
        // Walks backwards so that removing index i does not shift entries still to be checked.
        // Each remaining payId needs an entry in the payenable map, because the Boolean is unboxed
        // for the test.
        for (int i = payments.size() - 1; i >= 0; i--) {
            if (!mPayEnable.get(payments.get(i).payId)) {
                payments.remove(i);
            }
        }
        for (PayChannel payChannel : payments) {
            if (TextUtils.equals(payChannel.payId, "cash")) {
                // The balance channel is greyed out when it cannot cover the amount due
                if (payMoney > parseDouble(transferInfoModel.freeMoney)) {
                    payChannel.enable = false;
                }
                // The balance row shows the account name and uses freeMoney as its tag, which the
                // adapter formats as the amount. Each channel's id comes from ChannelInfo and is
                // later sent with the selection report.
                payChannel.name = transferInfoModel.accountName;
                payChannel.tag = transferInfoModel.freeMoney;
                payChannel.id = channelInfo.transfer;
            } else if (TextUtils.equals(payChannel.payId, "wechat")) {
                payChannel.id = channelInfo.wechat;
            } else if (TextUtils.equals(payChannel.payId, "alipay")) {
                payChannel.id = channelInfo.alipay;
            }
        }
    }

    /**
     * Returns 0 for null or unparsable text, so a missing balance counts as no balance.
     */
    private double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the adapter's defaultPayId, which holds the last non-empty id given to it, not the
     * adapter's selectedPayId.
     */
    public String getSelectedPayId() {
        return this.adapter.getDefaultPayId();
    }

    public PayChannel getSelectedPayment() {
        return this.adapter.getSelectedPayment();
    }

    /**
     * Slides the view down by its own height over 400 ms. Fill-after keeps it off screen until
     * removal instead of jumping back. dismissListener runs when the animation ends.
     */
    public void animateOut(View view, final DismissListener dismissListener) {
        Animation hiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        hiddenAction.setDuration(400);
        hiddenAction.setFillAfter(true);
        hiddenAction.setFillEnabled(true);
        view.startAnimation(hiddenAction);
        hiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (dismissListener != null) {
                    dismissListener.onFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes this fragment's list, the same object the adapter draws, so the two
        // stay aligned.
        PayChannel channel = this.payments.get(position);
        String currentPayId = this.adapter.getSelectedPayId();
        // Clicks are ignored while the adapter has no selected id. This happens, for example, when
        // setSelectedPayId was never called with a non-empty id, so onViewCreated passed null to
        // the adapter.
        if (TextUtils.isEmpty(currentPayId)) {
            return;
        }
        // Checks the adapter's payEnable map, controlled by setPaymentEnabled and
        // setPaymentsEnabled. The adapter has already checked the channel's own enable flag before
        // calling here.
        if (this.adapter.isPayEnabled(channel.payId)) {
            // The channel's id, filled in from ChannelInfo by initData, is reported with the
            // current page name before the selection changes.
            PayPageReporter.reportPayType(channel.id, PayPageReporter.getPageName());
            this.adapter.setDefaultPayId(channel.payId);
            this.adapter.notifyDataSetChanged();

            if (this.selectListener != null) {
                this.selectListener.onSelected(channel);
            }
            // Starts the exit animation. The fragment is removed only when the animation ends.
            this.dismiss();
        }
    }

    /**
     * Removes wechat, alipay or cash when its entry in the map is false. Other keys and true
     * values are ignored. The adapter is not notified, so refreshing is left to the caller.
     */
    public void removeDisabledPayments(HashMap<String, Boolean> enablePayments) {

        if (enablePayments != null && enablePayments.size() > 0) {
            Iterator<Map.Entry<String, Boolean>> key = enablePayments.entrySet().iterator();
            while (key.hasNext()) {

                Map.Entry<String, Boolean> stringBooleanEntry = key.next();
                String id = stringBooleanEntry.getKey();
                if (TextUtils.equals("wechat", id)) {
                    if (!stringBooleanEntry.getValue()) {
                        removePayment(id);
                    }
                } else if (TextUtils.equals("alipay", id)) {
                    if (!stringBooleanEntry.getValue()) {
                        removePayment(id);
                    }
                } else if (TextUtils.equals("cash", id)) {
                    if (!stringBooleanEntry.getValue()) {
                        removePayment(id);
                    }
                }
            }
        }
    }

    /**
     * Writes the same flag for each given id and refreshes once. It uses the adapter, which exists
     * only after onViewCreated.
     */
    public void setPaymentsEnabled(boolean enable, String... payIds) {
        if (payIds != null) {
            for (String payId : payIds) {
                this.adapter.setPayEnabled(payId, enable);
            }
            this.adapter.notifyDataSetChanged();
        }
    }


    // Set while the exit animation runs so it is not started twice
    private boolean dismissing = false;

    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }
        dismissing = true;
        animateOut(mRootView, new DismissListener() {
            @Override
            public void onFinish() {
                dismissing = false;
                // dismissAllowingStateLoss lets removal go through even if the animation ends
                // after the host has saved its state.
                PaymentWayDialog.super.dismissAllowingStateLoss();
            }
        });
    }

    public interface DismissListener {
        void onFinish();
    }

    /**
     * Slides the view up from one full height below its resting place over 400 ms. Its listener
     * does nothing.
     */
    public void animateIn(View view) {
        Animation hiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        hiddenAction.setDuration(400);
        hiddenAction.setFillAfter(true);
        hiddenAction.setFillEnabled(true);
        view.startAnimation(hiddenAction);
        hiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Empty ids are ignored. Before the view exists, only the field is stored and onViewCreated
     * applies it; after that, applySelectedPayId also updates the adapter at once.
     */
    public void setSelectedPayId(String payId) {
        if (TextUtils.isEmpty(payId)) {
            return;
        }
        this.selectedPayId = payId;
        applySelectedPayId(payId);
    }

    /**
     * Renames the first cash channel and refreshes. It reads both payments and the adapter, so it
     * only works after the view has been created.
     */
    public void setCashName(String cashName) {
        for (PayChannel payChannel : payments) {
            if (TextUtils.equals(payChannel.payId, "cash")) {
                payChannel.name = cashName;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing while the adapter does not exist. The id reaches the adapter later only if it
     * was also stored in selectedPayId.
     */
    public void applySelectedPayId(String payId) {
        if (this.adapter != null) {
            this.adapter.setDefaultPayId(payId);
            this.adapter.notifyDataSetChanged();
        }
    }

    public Bundle getData() {
        return dataBundle;
    }

    /**
     * Must be called before show, because onCreateView reads this bundle through initData.
     */
    public void setData(Bundle data) {
        dataBundle = data;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // requestWindowFeature has to run before any content is added. initData runs before
        // inflation so that the list is ready by onViewCreated.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        initData();
        mRootView = inflater.inflate(R.layout.pay58sdk_payment_way_layout, container, false);
        animateIn(mRootView);
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is pinned to the bottom at full width and content height, and a transparent
        // background leaves only the layout's own views visible.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));

        // Any touch that reaches this decor view listener dismisses the dialog, and the touch is
        // always consumed.
        window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        closeView = (ImageView) view.findViewById(R.id.pay58sdk_payment_way_layout_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                dismiss();
            }
        });

        mRecyclerView = (RecyclerView) view.findViewById(R.id.pay58sdk_payment_way_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        layoutManager.setSmoothScrollbarEnabled(true);

        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addItemDecoration(new ListDivider(view.getContext(), 1));

        this.adapter = new PaymentWayAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // The list and the default id are set before the refresh, so the first bind draws both the
        // rows and the check mark.
        this.adapter.setData(this.payments);
        this.adapter.setDefaultPayId(this.selectedPayId);
        this.adapter.notifyDataSetChanged();
        this.adapter.setItemClickListener(this);

    }

    /**
     * Takes a single id and uses the adapter directly, so it needs onViewCreated to have run.
     */
    public void setPaymentEnabled(String payId, boolean enabled) {
        adapter.setPayEnabled(payId, enabled);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with commitAllowingStateLoss instead of a plain commit, so showing it
        // after the host has saved its state does not throw.
        FragmentTransaction transition = manager.beginTransaction();
        transition.add(this, tag);
        transition.commitAllowingStateLoss();
    }
}
