/*
 * Runs the payment screen. The constructor binds the views once. A PayContract.PayView callback
 * then fills the screen through setOrder, setTransferInfo, setAccountInfo, setSelectedPayWay and
 * startCountdown, and every user action is reported back through that callback. The amount still
 * owed is kept in needToPayMoney. It is recomputed whenever the balance switch flips or account
 * data arrives, and it is copied into the pay-way picker's argument bundle. Two flags,
 * balanceEnough and timeExpired, are set by the channel, cash and countdown logic and decide
 * whether the pay button submits. Each dialog lives in its own field, so one that is already
 * showing is not stacked again.
 */
package com.telnetor.sdk.logic.pay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.telnetor.sdk.R;
import com.telnetor.sdk.net.cookie.CookieManager2;
import com.telnetor.sdk.api.PayResultDispatcher;
import com.telnetor.sdk.b.constants.BaseResult;
import com.telnetor.sdk.base.util.DisplayUtil;
import com.telnetor.sdk.core.model.AccountDetail;
import com.telnetor.sdk.core.model.AccountInfoModel;
import com.telnetor.sdk.core.model.OrderModel;
import com.telnetor.sdk.core.model.PayerInfo;
import com.telnetor.sdk.core.model.TransferInfoModel;
import com.telnetor.sdk.d.alipay.AlipayPayer;
import com.telnetor.sdk.d.wechat.WeChatOrder;
import com.telnetor.sdk.d.wechat.WeChatPayer;
import com.telnetor.sdk.util.DeviceInfo2;
import com.telnetor.sdk.utils.MoneyUtils;
import com.telnetor.sdk.util.PaymentUtils;
import com.telnetor.sdk.utils.ScreenUtils;
import com.telnetor.sdk.logic.base.BaseDialogHelper;
import com.telnetor.sdk.logic.success.SuccessActivity;
import com.telnetor.sdk.order.ContactInfo;
import com.telnetor.sdk.order.Order;
import com.telnetor.sdk.order.OrderDetailModel;
import com.telnetor.sdk.order.PayChannel;
import com.telnetor.sdk.widget.RefreshView;
import com.telnetor.sdk.widget.dialogs.AgentsPayDialog;
import com.telnetor.sdk.widget.dialogs.CommonDialog;
import com.telnetor.sdk.widget.orderdetail.OrderDetailDialog;
import com.telnetor.sdk.widget.paymentway.PaymentWayDialog;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * Registers itself as the listener for every interactive view and dialog on the screen, so all
 * screen events arrive in onClick, onCheckedChanged, onRefresh, onReturn and onSelected. The
 * callback and the order must be set before any of these fire, because the handlers dereference
 * both.
 */
public class PaymentPresenter extends BaseDialogHelper
        implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        RefreshView.OnEventClickListener,
        PaymentWayDialog.SelectListener {

    public boolean enabled = true;
    private PayContract.PayView callback;
    /**
     * Balance of the account shown next to the switch, parsed from AccountDetail.channelCode in
     * setAccountInfo. A value of 0 disables the switch.
     */
    protected double   balance;
    /**
     * Balance usable by the "cash" channel, parsed from TransferInfoModel.freeMoney. It is
     * compared with needToPayMoney to decide whether that channel can pay.
     */
    protected double   transferBalance;
    private   FragmentActivity activity;
    private TextView closeText;
    private View surplusTimeLayout;
    private TextView surplusMinuteTens;
    private TextView surplusMinuteUnits;
    private TextView surplusSecondTens;
    private TextView surplusSecondUnits;
    private TextView orderTitle;
    private TextView orderDetailButton;
    private TextView orderMoney;
    private View accountInfoLayout;
    private ImageView accountDetailIcon;
    private Switch balanceSwitch;
    private TextView accountNameText;
    private TextView accountBalanceText;
    private LinearLayout accountDetailLayout;
    private TextView needToPayText;
    private View payWayLayout;
    private LinearLayout toPayLayout;
    private TextView toPayText;
    private ProgressBar toPayProgress;
    private View payWayAllLayout;
    private View wechatPayLayout;
    private View alipayLayout;
    private View cashPayLayout;
    private TextView cashNameText;
    private TextView cashMoneyText;
    private ImageView cashIcon;
    private TextView cashMoneyLabel;

    private View paymentLayout;
    private RefreshView refreshView;
    private PaymentWayDialog payWayDialog;
    private CommonDialog orderExpiredDialog;
    private OrderDetailDialog orderDetailDialog;
    private AgentsPayDialog notRechargeDialog;
    private CommonDialog confirmDialog;
    private CommonDialog repeatPayDialog;

    /**
     * Null means no external channel is chosen. In that case the switch click handler keeps the
     * balance switch turned on.
     */
    public PayChannel selectedPayWay = null;
    protected Order       order        = null;
    /**
     * Amount still owed after the balance switch is applied. It is never negative, because
     * refreshNeedToPay clamps results at or below zero to 0.
     */
    protected double      needToPayMoney  = 0;
    /**
     * payId of the last non-null selection. Selecting null does not clear it, so getPayId and
     * updateCashStyle still see the earlier value.
     */
    private   String      payWay;
    protected String      payWayId       = null;
    /**
     * Set only by the countdown's onFinish. Once true, the pay button opens the expired-order
     * dialog instead of submitting.
     */
    private   boolean           timeExpired;
    /**
     * Gate for the pay button. A "wechat" or "alipay" selection sets it true, a zero amount owed
     * sets it true, and updateCashStyle sets it from the cash balance. Choosing no channel when
     * the amount exceeds the balance clears it.
     */
    private   boolean           balanceEnough;

    private TransferInfoModel transferInfo;
    private AccountDetail     balanceInfo;
    private List<OrderDetailModel> orderDetails;
    private boolean                showSuccessPage;
    /**
     * Formats a remaining-millisecond count as a time of day. The constructor sets UTC, so no
     * local offset is added: in a zone with a half-hour offset, 0 ms would otherwise render as
     * minutes 30.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm ss");
    private CountDownTimer countDownTimer;

    /**
     * The cast to FragmentActivity is needed because the pay-way picker is shown through
     * getSupportFragmentManager. A plain Activity would throw ClassCastException here.
     */
    PaymentPresenter(Activity activity,
                     View myView) {
        this.activity = (FragmentActivity) activity;
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        bindViews(myView);
    }

    /**
     * Acts only while the chosen channel is "cash". It greys the cash row and icon when the
     * transfer balance cannot cover the amount, and copies the result into balanceEnough. Example:
     * a balance of 50 against 80 owed greys the row and blocks submit; 80 against 80 counts as
     * enough.
     */
    private void updateCashStyle(double prepaidBalance, double needToPayMoney) {
        if (!TextUtils.equals(payWay, "cash")) return;
        boolean enough;
        if (prepaidBalance >= needToPayMoney) {
            cashNameText.setTextColor(ContextCompat.getColor(activity, R.color.pay58sdk_color_black));
            cashMoneyText.setTextColor(ContextCompat.getColor(activity, R.color.pay58sdk_color_999999));
            cashMoneyLabel.setTextColor(ContextCompat.getColor(activity, R.color.pay58sdk_color_999999));
            cashIcon.setImageResource(R.drawable.pay58sdk_cash_icon);
            enough = true;
        } else {
            cashNameText.setTextColor(ContextCompat.getColor(activity, R.color.pay58sdk_color_cccccc));
            cashMoneyText.setTextColor(ContextCompat.getColor(activity, R.color.pay58sdk_color_cccccc));
            cashMoneyLabel.setTextColor(ContextCompat.getColor(activity, R.color.pay58sdk_color_cccccc));
            cashIcon.setImageResource(R.drawable.pay58sdk_cash_gray_icon);
            enough = false;
        }
        balanceEnough = enough;
    }

    /**
     * Looks up every view by id and wires the listeners. It must run before any setter, because
     * all of them write to these fields.
     */
    private void bindViews(View myView) {
        closeText = (TextView) myView.findViewById(R.id.pay58sdk_payment_close_text);
        surplusTimeLayout = myView.findViewById(R.id.pay58sdk_payment_surplus_time_layout);
        surplusMinuteTens = (TextView) myView.findViewById(R.id.pay58sdk_payment_surplus_time_minute_1);
        surplusMinuteUnits = (TextView) myView.findViewById(R.id.pay58sdk_payment_surplus_time_minute_2);
        surplusSecondTens = (TextView) myView.findViewById(R.id.pay58sdk_payment_surplus_time_second_1);
        surplusSecondUnits = (TextView) myView.findViewById(R.id.pay58sdk_payment_surplus_time_second_2);
        orderTitle = (TextView) myView.findViewById(R.id.pay58sdk_payment_order_title);
        orderDetailButton = (TextView) myView.findViewById(R.id.pay58sdk_payment_order_detail_btn);
        orderMoney = (TextView) myView.findViewById(R.id.pay58sdk_payment_order_money);
        accountInfoLayout = myView.findViewById(R.id.pay58sdk_payment_account_info_layout);
        accountDetailIcon = (ImageView) myView.findViewById(R.id.pay58sdk_payment_tuiguang_bi_detail_imageview);
        accountNameText = (TextView) myView.findViewById(R.id.pay58sdk_payment_account_name);
        accountBalanceText = (TextView) myView.findViewById(R.id.pay58sdk_payment_account_balance);
        balanceSwitch = (Switch) myView.findViewById(R.id.pay58sdk_payment_switch);
        accountDetailLayout = (LinearLayout) myView.findViewById(R.id.pay58sdk_payment_tuiguang_bi_detail_layout);
        needToPayText = (TextView) myView.findViewById(R.id.pay58sdk_payment_need_to_pay);
        payWayLayout = myView.findViewById(R.id.pay58sdk_payment_way_layout);
        toPayLayout = (LinearLayout) myView.findViewById(R.id.pay58sdk_payment_to_pay);
        toPayText = (TextView) myView.findViewById(R.id.pay58sdk_payment_to_pay_text);
        toPayProgress = (ProgressBar) myView.findViewById(R.id.pay58sdk_payment_to_pay_progress);
        payWayAllLayout = myView.findViewById(R.id.pay58sdk_payment_way_all_layout);
        wechatPayLayout = myView.findViewById(R.id.pay58sdk_payment_way_wechat_layout);
        alipayLayout = myView.findViewById(R.id.pay58sdk_payment_way_alipay_layout);
        cashPayLayout = myView.findViewById(R.id.pay58sdk_payment_way_cash_layout);
        cashNameText = (TextView) myView.findViewById(R.id.pay58sdk_payment_way_cash_name);
        cashMoneyText = (TextView) myView.findViewById(R.id.pay58sdk_payment_way_cash_money);
        cashIcon = (ImageView) myView.findViewById(R.id.pay58sdk_payment_way_cash_icon);
        cashMoneyLabel = (TextView) myView.findViewById(R.id.pay58sdk_payment_way_cash_money_text);
        paymentLayout = myView.findViewById(R.id.pay58sdk_payment_layout);
        refreshView = (RefreshView) myView.findViewById(R.id.pay58sdk_payment_refresh_view);
        closeText.setOnClickListener(this);
        orderDetailButton.setOnClickListener(this);
        accountDetailIcon.setOnClickListener(this);
        payWayLayout.setOnClickListener(this);
        toPayLayout.setOnClickListener(this);
        // The switch gets both listeners. A tap first fires onCheckedChanged with the toggled
        // state, then onClick, which may force the state back.
        balanceSwitch.setOnCheckedChangeListener(this);
        balanceSwitch.setOnClickListener(this);
        // One picker instance is reused for the whole screen. onClick checks its fragment state
        // before showing it again.
        payWayDialog = PaymentWayDialog.newInstance();
        payWayDialog.setSelectListener(this);
        refreshView.setOnEventClickListener(this);
    }

    /**
     * Appends a thin divider and then one row per account (name and free money) to the detail
     * layout. Nothing is removed first, so each call adds another full set of rows.
     */
    private void addAccountDetails(List<AccountInfoModel> accounts) {
        View view = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dp2px(activity, 0.5f));
        params.bottomMargin = DisplayUtil.dp2px(activity, 12f);
        view.setLayoutParams(params);
        view.setBackgroundColor(getColor(R.color.pay58sdk_color_divider));
        accountDetailLayout.addView(view);

        for (AccountInfoModel out : accounts) {
            View item = LayoutInflater.from(activity).inflate(R.layout.pay58sdk_payment_tuiguang_bi_item, null);
            TextView name = (TextView) item.findViewById(R.id.pay58sdk_payment_tuiguang_bi_name);
            TextView balance = (TextView) item.findViewById(R.id.pay58sdk_payment_tuiguang_bi_balance);
            name.setText(out.accountName);
            balance.setText(out.freeMoney);
            accountDetailLayout.addView(item);
        }
    }

    private int getColor(int resId) {
        return ContextCompat.getColor(activity, resId);
    }

    /**
     * Recomputes the amount owed from the order's "orderMoney" parameter, with or without the
     * account balance. It refreshes the label and the cash row style, and stores the amount in the
     * picker's bundle. setOrder must have run first, because order is dereferenced.
     */
    private void refreshNeedToPay(boolean balanceChecked) {
        if (balanceChecked) {
            needToPayMoney = parseMoney(order.getParameter("orderMoney"));
            // MoneyUtils.calcNeedToPay combines the order amount with the balance. A result at or
            // below zero means the balance covers the order, so it is clamped to 0 and the pay
            // button is unlocked.
            needToPayMoney = MoneyUtils.calcNeedToPay(needToPayMoney, balance);
            if (needToPayMoney <= 0) {
                needToPayMoney = 0;
                balanceEnough = true;
                updateCashStyle(transferBalance, needToPayMoney);
                // When the picker holds no bundle yet, the amount is not passed on. saveNeedToPay
                // supplies a bundle.
                Bundle args = payWayDialog.getData();
                if (args != null) {
                    args.putDouble("need_to_pay_money", needToPayMoney);
                    payWayDialog.setData(args);
                }
            } else {
                updateCashStyle(transferBalance, needToPayMoney);
                Bundle args = payWayDialog.getData();
                if (args != null) {
                    args.putDouble("need_to_pay_money", needToPayMoney);
                    payWayDialog.setData(args);
                }
            }
            needToPayText.setText(DeviceInfo2.formatMoney(needToPayMoney));
        } else {
            // With the switch off, the full order amount is owed and the balance is ignored.
            needToPayMoney = parseMoney(order.getParameter("orderMoney"));
            needToPayText.setText(DeviceInfo2.formatMoney(needToPayMoney));
            updateCashStyle(transferBalance, needToPayMoney);
            Bundle args = payWayDialog.getData();
            if (args != null) {
                args.putDouble("need_to_pay_money", needToPayMoney);
                payWayDialog.setData(args);
            }
        }
    }

    /**
     * Returns 0.0 for null, blank or non-numeric text, because every exception is swallowed. For
     * example, " 12.50 " gives 12.5 and "abc" gives 0.0.
     */
    private double parseMoney(String moneyStr) {
        try {
            return Double.parseDouble(moneyStr.trim());
        } catch (Exception ignored) {
            return 0.0d;
        }
    }

    private void dismissNotRechargeDialog() {
        if (notRechargeDialog != null) {
            notRechargeDialog.dismiss();
            notRechargeDialog = null;
        }
    }

    /**
     * Reuses the dialog instance if one exists. Its only button closes the screen, so an expired
     * order cannot be paid from here.
     */
    private void showOrderExpiredDialog() {
        if (orderExpiredDialog == null) {
            orderExpiredDialog = new CommonDialog.CommonDialogBuilder(activity)
                    .setMessage("订单已超过允许付款时间")
                    .setEnterText("重新购买")
                    .setButtonListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WmdaAgent.onViewClick(v);
                            dismissOrderExpiredDialog();
                            activity.finish();
                        }
                    })
                    .build();
        }
        orderExpiredDialog.show();
        // The width is set to 70% of the screen on the window after show(). Every dialog in this
        // class follows this pattern, with either 70% or 80%.
        WindowManager.LayoutParams params = orderExpiredDialog.getWindow().getAttributes();
        params.width = (int) (0.7 * ScreenUtils.getScreenWidth(activity));
        orderExpiredDialog.getWindow().setAttributes(params);
    }

    private void dismissOrderExpiredDialog() {
        if (orderExpiredDialog != null) {
            orderExpiredDialog.dismiss();
            orderExpiredDialog = null;
        }
    }

    private void showOrderDetailDialog() {
        // The title and details are captured only when the dialog is built. Later changes to
        // orderDetails appear only after a dismiss clears the field and the dialog is rebuilt.
        if (orderDetailDialog == null) {
            orderDetailDialog = new OrderDetailDialog.Builder(activity)
                    .setTitle(order.getParameter("productName"))
                    .setDetails(orderDetails)
                    .setCloseListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WmdaAgent.onViewClick(v);
                            dismissOrderDetailDialog();
                        }
                    })
                    .create();
        }
        orderDetailDialog.show();
        WindowManager.LayoutParams params = orderDetailDialog.getWindow().getAttributes();
        params.width = (int) (0.8 * ScreenUtils.getScreenWidth(activity));
        orderDetailDialog.getWindow().setAttributes(params);
    }

    private void dismissOrderDetailDialog() {
        if (orderDetailDialog != null) {
            orderDetailDialog.dismiss();
            orderDetailDialog = null;
        }
    }

    public AlipayPayer createAlipayPayer() {
        return new AlipayPayer(activity, 0);
    }

    /**
     * Called from the refresh view's return action in network-error mode. It reports the click,
     * then hands off to the retry result and release.
     */
    @Override
    public void onReturn() {
        callback.reportButtonClick("2", "netExceptionReturn", isBalanceChecked());
        callback.showRetryResult();
        callback.release();
    }

    public String getString2(@StringRes int resId) {
        return activity.getString(resId);
    }

    /**
     * Stores the current amount owed in the given bundle and hands it to the picker.
     * refreshNeedToPay later updates the amount only when the picker already holds a bundle.
     */
    public void saveNeedToPay(Bundle args) {
        args.putDouble("need_to_pay_money", needToPayMoney);
        payWayDialog.setData(args);
    }

    /**
     * If the success page is enabled, launches SuccessActivity with the result and the order.
     * Otherwise it dispatches a BaseResult with subCode 0 and releases PaymentUtils. Both paths
     * finish this activity.
     */
    public void onPaySuccess(OrderModel info) {
        if (showSuccessPage) {
            Intent intent = new Intent(activity, SuccessActivity.class);
            intent.putExtra("success_info", info);
            intent.putExtra("order", order);
            activity.startActivity(intent);
        } else {
            BaseResult result = new BaseResult();
            result.subCode = 0;
            result.message = activity.getString(R.string.dialog_pay_success);
            PayResultDispatcher.getInstance().dispatchPayResult(result);
            PaymentUtils.release();
        }
        // close
        activity.finish();
    }

    /**
     * Ignores null. The transfer balance it sets feeds updateCashStyle on the next recompute.
     */
    public void setTransferInfo(TransferInfoModel info) {
        if (info == null) return;
        transferInfo = info;
        transferBalance = parseMoney(transferInfo.freeMoney);
    }

    /**
     * When the account row is hidden, only the plain order amount is computed and the info is not
     * stored, so balanceInfo stays null. Otherwise it fills the name and balance labels and shows
     * the per-account breakdown only for more than one account. It then recomputes the amount with
     * the balance applied.
     */
    public void setAccountInfo(AccountDetail info) {
        if (accountInfoLayout.getVisibility() == View.GONE) {
            refreshNeedToPay(false);
            return;
        }
        if (info == null) return;
        balanceInfo = info;
        List<AccountInfoModel> accounts = info.accounts;
        PayerInfo payer = info.payer;
        balance = parseMoney(info.channelCode);
        accountNameText.setText("使用" + info.accountName);
        accountBalanceText.setText("（余额 " + info.accountUnit + DeviceInfo2.formatMoney(balance) + "）");

        // A zero balance forces the switch off and disables it. If the switch was checked, this
        // fires onCheckedChanged, which recomputes without the balance.
        if (balance == 0) {
            balanceSwitch.setChecked(false);
            balanceSwitch.setEnabled(false);
        }
        if (accounts != null) {
            if (accounts.size() > 1) {
                accountDetailIcon.setVisibility(View.VISIBLE);
                accountDetailLayout.setVisibility(View.VISIBLE);
                addAccountDetails(accounts);
            } else {
                accountDetailIcon.setVisibility(View.GONE);
                accountDetailLayout.setVisibility(View.GONE);
            }
        }
        // Always recomputes as though the switch were on, even when it was just forced off above.
        // The later onCheckedChanged call, if any, has already run by this point.
        refreshNeedToPay(true);
    }

    public void setCallback(PayContract.PayView callback) {
        this.callback = callback;
    }

    /**
     * Must run before any recompute or order-detail dialog, because both read this order. It also
     * passes the order's "cookie" parameter to CookieManager2.
     */
    public void setOrder(Order order) {
        this.order = order;
        CookieManager2.setCookie(order.getParameter("cookie"));
        double amount = parseMoney(order.getParameter("orderMoney"));
        orderMoney.setText(DeviceInfo2.formatMoney(amount));
        orderTitle.setText(this.order.getParameter("productName"));
    }

    /**
     * Returns without doing anything if the dialog is already showing. Both cancelling the dialog
     * and tapping its cancel button show the retry result, dismiss the dialog and release.
     */
    public void showNotRechargeDialog(ContactInfo info) {
        if (notRechargeDialog != null) {
            if (notRechargeDialog.isShowing()) return;
            notRechargeDialog.dismiss();
            notRechargeDialog = null;
        }

        notRechargeDialog = new AgentsPayDialog.AgentsPayDialogBuilder(activity)
                .setMessage(getString2(R.string.not_recharge_online))
                .setAgentsName(info.realName)
                .setContacts(info.idNumber)
                .setCellPhone(info.mobile)
                .setLandlines(info.bankCardNo)
                .setCancelable(true)
                .setCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.showRetryResult();
                        dismissNotRechargeDialog();
                        callback.release();
                    }
                })
                .setCancelButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        callback.showRetryResult();
                        dismissNotRechargeDialog();
                        callback.release();
                    }
                })
                .build();
        notRechargeDialog.show();
        WindowManager.LayoutParams params = notRechargeDialog.getWindow().getAttributes();
        params.width = (int) (0.8 * ScreenUtils.getScreenWidth(activity));
        notRechargeDialog.getWindow().setAttributes(params);
    }

    /**
     * Updates the channel row for the selected channel. Null hides the row and, when the amount
     * exceeds the balance, turns the switch off and blocks submit. Any other payId leaves the
     * three sub-rows and balanceEnough unchanged.
     */
    public void setSelectedPayWay(PayChannel payWay) {
        selectedPayWay = payWay;
        if (selectedPayWay == null) {
            payWayAllLayout.setVisibility(View.GONE);
            // Turning the switch off here fires onCheckedChanged when the state actually changes.
            // That recomputes needToPayMoney at the full order amount.
            if (needToPayMoney > balance) {
                balanceSwitch.setChecked(false);
                balanceEnough = false;
            }
        } else {
            payWayAllLayout.setVisibility(View.VISIBLE);
            this.payWay = payWay.payId;
            this.payWayId = payWay.id;
            if(TextUtils.equals(payWay.payId, "wechat")) {
                wechatPayLayout.setVisibility(View.VISIBLE);
                alipayLayout.setVisibility(View.GONE);
                cashPayLayout.setVisibility(View.GONE);
                // External channels always count as enough, because the remainder is paid outside
                // the account.
                balanceEnough = true;
                callback.reportButtonClick("2", "wxPay", isBalanceChecked());
            } else if(TextUtils.equals(payWay.payId, "alipay")) {
                wechatPayLayout.setVisibility(View.GONE);
                alipayLayout.setVisibility(View.VISIBLE);
                cashPayLayout.setVisibility(View.GONE);
                balanceEnough = true;
                callback.reportButtonClick("2", "zfbPay", isBalanceChecked());
            } else if(TextUtils.equals(payWay.payId, "cash")) {
                wechatPayLayout.setVisibility(View.GONE);
                alipayLayout.setVisibility(View.GONE);
                cashPayLayout.setVisibility(View.VISIBLE);
                cashNameText.setText(payWay.name);
                double money = parseMoney(payWay.tag);
                cashMoneyText.setText(DeviceInfo2.formatMoney(money));
                // Uses the current needToPayMoney and transferBalance. payWay was updated just
                // above, so the "cash" guard in updateCashStyle passes.
                updateCashStyle(transferBalance, needToPayMoney);
                callback.reportButtonClick("2", "transferPay", isBalanceChecked());
            }
        }
    }

    /**
     * Routes the text to the base helper's showMessageDialog, not its showToast. showMessage below
     * does the reverse.
     */
    public void showToast(String msg) {
        showMessageDialog(activity, msg);
    }

    /**
     * Shares the confirmDialog field with showFailDialog and showAbandonDialog. Whichever of them
     * is already showing blocks the others.
     */
    public void showConfirmDialog(String message, String okStr) {
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) return;
            confirmDialog.dismiss();
            confirmDialog = null;
        }

        confirmDialog = new CommonDialog.CommonDialogBuilder(activity)
                .setMessage(message)
                .setEnterText(okStr)
                .setButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                            confirmDialog = null;
                            callback.reportButtonClick("2", "confirm", isBalanceChecked());
                        }
                    }
                })
                .build();
        confirmDialog.show();
        WindowManager.LayoutParams params = confirmDialog.getWindow().getAttributes();
        params.width = (int) (0.7 * ScreenUtils.getScreenWidth(activity));
        confirmDialog.getWindow().setAttributes(params);
    }

    /**
     * While refreshing, only the refresh view is shown. The payment content and the close text are
     * hidden, so the abandon dialog cannot be opened from the close text.
     */
    public void setRefreshing(boolean refreshing) {
        refreshView.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        paymentLayout.setVisibility(refreshing ? View.GONE : View.VISIBLE);
        closeText.setVisibility(refreshing ? View.GONE : View.VISIBLE);
    }

    /**
     * Caps the countdown at one hour because the "mm ss" format has no hour field, so the minutes
     * would wrap past 59. Any time of 3,600,000 ms or more is cut to exactly that and a toast is
     * shown. The timer is kept in a field so that a new call cancels the previous one.
     */
    public void startCountdown(boolean show, long time) {
        if (show) {
            surplusTimeLayout.setVisibility(View.VISIBLE);

            long ONE_HOUR = 60 * 60 * 1000;
            if (time >= ONE_HOUR) {
                Toast.makeText(activity, "最大付款时间不能超过60分钟", Toast.LENGTH_SHORT).show();
                time = ONE_HOUR;
            }

            if (countDownTimer != null) countDownTimer.cancel();
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Stops ticking once the activity is finishing, so the digit views are not
                    // updated after close.
                    if (activity.isFinishing()) {
                        cancel();
                        return;
                    }
                    // "mm ss": two minute digits, a space, two second digits
                    String out = timeFormat.format(millisUntilFinished);
                    surplusMinuteTens.setText(out.substring(0, 1));
                    surplusMinuteUnits.setText(out.substring(1, 2));
                    surplusSecondTens.setText(out.substring(3, 4));
                    surplusSecondUnits.setText(out.substring(4, 5));
                }
                @Override
                public void onFinish() {
                    surplusMinuteTens.setText("0");
                    surplusMinuteUnits.setText("0");
                    surplusSecondTens.setText("0");
                    surplusSecondUnits.setText("0");
                    // The views are zeroed explicitly, because the last onTick can fire up to a
                    // second before the end.
                    timeExpired = true;
                }
            }.start();
        } else {
            // Hiding only hides the layout. A timer started earlier keeps running and can still
            // set timeExpired.
            surplusTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the details for the order-detail dialog, which reads them only when it is next built.
     */
    public void setOrderDetails(boolean show, List<OrderDetailModel> details) {
        orderDetailButton.setVisibility(show ? View.VISIBLE : View.GONE);
        this.orderDetails = details;
    }

    public WeChatPayer createRequest(WeChatOrder order) {
        return new WeChatPayer(activity, order);
    }

    /**
     * Shows the base helper's loading indicator.
     */
    public void finishPayment() {
        showLoading(activity);
    }

    @Override
    public void onSelected(PayChannel payWay) {
        setSelectedPayWay(payWay);
    }

    public void showMessage(String msg) {
        showToast(activity, msg);
    }

    public void setNeedSuccessPage(boolean show) {
        this.showSuccessPage = show;
    }

    /**
     * Returns without doing anything if the dialog is already showing. Its OK button dismisses it
     * and hands off to the callback's order check.
     */
    public void showRepeatPayDialog() {
        if (repeatPayDialog != null) {
            if (repeatPayDialog.isShowing()) return;
            repeatPayDialog.dismiss();
            repeatPayDialog = null;
        }

        repeatPayDialog = new CommonDialog.CommonDialogBuilder(activity)
                .setMessage("请勿重复支付")
                .setEnterText(R.string.ok)
                .setButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        if (repeatPayDialog != null) {
                            repeatPayDialog.dismiss();
                            repeatPayDialog = null;
                            callback.showOrderChecking();
                        }
                    }
                })
                .build();
        repeatPayDialog.show();
        WindowManager.LayoutParams params = repeatPayDialog.getWindow().getAttributes();
        params.width = (int) (0.7 * ScreenUtils.getScreenWidth(activity));
        repeatPayDialog.getWindow().setAttributes(params);
    }

    /**
     * Reuses confirmDialog. The OK button shows the retry result, releases, and reports a
     * "confirm" click.
     */
    public void showFailDialog(String message) {
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) return;
            confirmDialog.dismiss();
            confirmDialog = null;
        }

        confirmDialog = new CommonDialog.CommonDialogBuilder(activity)
                .setMessage(message)
                .setEnterText(R.string.ok)
                .setIcon(R.drawable.pay58sdk_fail_icon_small)
                .setButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                            confirmDialog = null;
                            callback.showRetryResult();
                            callback.release();
                            callback.reportButtonClick("2", "confirm", isBalanceChecked());
                        }
                    }
                })
                .build();
        confirmDialog.show();
        WindowManager.LayoutParams params = confirmDialog.getWindow().getAttributes();
        params.width = (int) (0.7 * ScreenUtils.getScreenWidth(activity));
        confirmDialog.getWindow().setAttributes(params);
    }

    public void setAccountInfoVisible(boolean visible) {
        accountInfoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * While the network-error refresh view is up, it skips the question and goes straight to the
     * retry result and release.
     */
    public void showAbandonDialog() {
        if (refreshView.getVisibility() == View.VISIBLE) {
            callback.showRetryResult();
            callback.release();
            return;
        }

        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) return;
            confirmDialog.dismiss();
            confirmDialog = null;
        }

        confirmDialog = new CommonDialog.CommonDialogBuilder(activity)
                .setMessage("确认放弃支付吗？")
                .setEnterText("再想想")
                .setCancelText("去意已决")
                .setButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        // The two buttons share one listener and are told apart by view id. The
                        // cancel id means abandon and calls onPayCancel; the enter id only closes
                        // the dialog. The null checks stop a double tap from acting twice.
                        if (v.getId() == R.id.btn_common_cancel) {
                            if (confirmDialog == null) return;
                            confirmDialog.dismiss();
                            confirmDialog = null;
                            callback.onPayCancel();
                            callback.release();
                            callback.reportButtonClick("2", "abandon", isBalanceChecked());
                        } else if (v.getId() == R.id.btn_common_enter) {
                            if (confirmDialog == null) return;
                            confirmDialog.dismiss();
                            confirmDialog = null;
                            callback.reportButtonClick("2", "think", isBalanceChecked());
                        }
                    }
                })
                .build();
        confirmDialog.show();
        WindowManager.LayoutParams params = confirmDialog.getWindow().getAttributes();
        params.width = (int) (0.7 * ScreenUtils.getScreenWidth(activity));
        confirmDialog.getWindow().setAttributes(params);

    }

    public void showAlert(String text) {
        showConfirmDialog(text, "确定");
    }

    public boolean isBalanceChecked() {
        return balanceSwitch.isChecked();
    }

    public boolean isNetworkConnected() {
        return DeviceInfo2.isNetworkAvailable(activity);
    }

    public void finish() {
        activity.finish();
    }

    /**
     * Reports "accountBalance" when no channel was ever chosen or when the balance covers
     * everything. Example: with payWay "wechat" and needToPayMoney 0, the result is
     * "accountBalance".
     */
    public String getPayId() {
        if (TextUtils.isEmpty(payWay) || needToPayMoney == 0) {
            return "accountBalance";
        }
        return payWay;
    }

    /**
     * Returns an empty string rather than null when no channel id is set.
     */
    public String getPayWayId() {
        if(TextUtils.isEmpty(payWayId)) {
            return "";
        }
        return payWayId;
    }

    /**
     * Recomputes the amount first, so the label and cash style match the new state. It then dims
     * or restores the account texts and toggles the breakdown.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        refreshNeedToPay(isChecked);
        if (isChecked) {
            accountNameText.setTextColor(getColor(R.color.pay58sdk_color_444444));
            accountBalanceText.setTextColor(getColor(R.color.pay58sdk_color_444444));
            accountDetailLayout.setVisibility(View.VISIBLE);
        } else {
            accountNameText.setTextColor(getColor(R.color.pay58sdk_color_cccccc));
            accountBalanceText.setTextColor(getColor(R.color.pay58sdk_color_cccccc));
            accountDetailLayout.setVisibility(View.GONE);
        }
        callback.reportButtonClick("2", "balance", isBalanceChecked());
    }

    /**
     * A single dispatcher for all clicks, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        int id = v.getId();
        if (id == R.id.pay58sdk_payment_close_text) {
            showAbandonDialog();
            callback.reportButtonClick("2", "cancle", isBalanceChecked());
        } else if (id == R.id.pay58sdk_payment_order_detail_btn) {
            showOrderDetailDialog();
            callback.reportButtonClick("2", "detail", isBalanceChecked());
        } else if (id == R.id.pay58sdk_payment_tuiguang_bi_detail_imageview) {
            showConfirmDialog(balanceInfo.channelName, "我知道了");
        } else if (id == R.id.pay58sdk_payment_switch) {
            // Runs after onCheckedChanged has applied the tap. If the balance covers the order and
            // no external channel is set, the switch is forced back on with a toast. If
            // balanceEnough is false, the switch is forced off with a toast.
            if (balanceEnough) {
                if (selectedPayWay != null) return;
                balanceSwitch.setChecked(true);
                Toast.makeText(activity, "请使用余额完成付款", Toast.LENGTH_SHORT).show();
            } else {
                balanceSwitch.setChecked(false);
                Toast.makeText(activity, "余额不足", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.pay58sdk_payment_way_layout) {
            // Guards against showing the same fragment twice, which would throw when it is already
            // added.
            if (payWayDialog.isAdded() || payWayDialog.isVisible() || payWayDialog.isRemoving()) {
                return;
            }
            payWayDialog.show(activity.getSupportFragmentManager(), getClass().getName());
            // The current payId is passed after show() so the picker can mark it.
            payWayDialog.setSelectedPayId(payWay);
            callback.reportButtonClick("2", "change", isBalanceChecked());
        } else if (id == R.id.pay58sdk_payment_to_pay) {
            // Expiry is checked before balance, so an expired order always shows the expired
            // dialog. Only when both checks pass is the payment submitted and the click reported.
            if (timeExpired) {
                showOrderExpiredDialog();
                return;
            }
            if (!balanceEnough) {
                Toast.makeText(activity, "余额不足", Toast.LENGTH_SHORT).show();
                return;
            }
            callback.submitPay();
            callback.reportButtonClick("2", "submit", isBalanceChecked());
        }
    }

    /**
     * Asks the callback to fetch the payment info again for the current order. setOrder must have
     * run first.
     */
    @Override
    public void onRefresh() {
        callback.requestPayInfo(order);
        callback.reportButtonClick("2", "netExceptionRefresh", isBalanceChecked());
    }
}
