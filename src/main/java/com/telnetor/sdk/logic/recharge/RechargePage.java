/*
 * Runs the view side of a recharge screen. It binds the amount field, the gift-count row, the
 * payment-way picker and the pay button from a supplied root view. User actions go to a
 * RechargeContract.RechargeResultListener that loads data, queries the gift count and submits the
 * order. Each edit to the amount is parsed into money, reformatted in place and written into the
 * shared Order as "orderMoney"; it may also start a gift query whose answer returns through
 * showGiftInfo. The listener must be set before setOrder, and both before the user can type or
 * click, because setOrder can fire the text watcher and every handler dereferences them. Results
 * leave through SuccessActivity, FailActivity or PayResultDispatcher.
 */
package com.telnetor.sdk.logic.recharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.telnetor.sdk.R;
import com.telnetor.sdk.net.cookie.CookieManager2;
import com.telnetor.sdk.api.PayResultDispatcher;
import com.telnetor.sdk.b.constants.BaseResult;
import com.telnetor.sdk.core.model.AccountInfoModel;
import com.telnetor.sdk.core.model.OrderModel;
import com.telnetor.sdk.core.model.UserInfo;
import com.telnetor.sdk.d.alipay.AlipayPayer;
import com.telnetor.sdk.d.wechat.WeChatOrder;
import com.telnetor.sdk.d.wechat.WeChatPayer;
import com.telnetor.sdk.util.DeviceInfo2;
import com.telnetor.sdk.util.PaymentUtils;
import com.telnetor.sdk.utils.ScreenUtils;
import com.telnetor.sdk.logic.base.BaseDialogHelper;
import com.telnetor.sdk.logic.fail.FailActivity;
import com.telnetor.sdk.logic.success.SuccessActivity;
import com.telnetor.sdk.order.Order;
import com.telnetor.sdk.order.PayChannel;
import com.telnetor.sdk.widget.FailView;
import com.telnetor.sdk.widget.RefreshView;
import com.telnetor.sdk.widget.dialogs.CommonDialog;
import com.telnetor.sdk.widget.paymentway.PaymentWayDialog;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.Set;

/**
 * Acts as the listener for its own buttons, for the fail view's finish event, for the refresh
 * view's refresh and return events, and for the payment-way dialog's selection.
 */
public class RechargePage  extends BaseDialogHelper
         implements View.OnClickListener, FailView.OnFinishListener, RefreshView.OnEventClickListener, PaymentWayDialog.SelectListener {

    private RefreshView refreshView;

    private TextView closeText;
    private TextView titleText;
    private TextView typeText;
    private EditText moneyInput;
    private ImageView clearMoneyIcon;
    private View giftLayout;
    private TextView giftText;
    private TextView giftCountText;
    private TextView giftErrorText;
    private TextView giftRefreshText;
    private ProgressBar giftProgress;
    private TextView paymentWayText;
    private View paymentWayLayout;
    private View wechatLayout;
    private View alipayLayout;
    private View toPayButton;
    private TextView toPayMoneyText;

    private View rechargeLayout;
    private FailView failView;

    /**
     * Built as the account name plus "充值" in showAccountInfo; it is passed to FailActivity as its
     * title, so it stays null if account info never arrived.
     */
    private String title;

    /**
     * Last amount parsed from the input field; it is 0 when the field is empty or the text does
     * not parse, and every range check on this page reads it.
     */
    private double money;

    /**
     * Shared order whose "orderMoney" and "signMoney" parameters this page writes; it is passed
     * whole to the success and fail activities.
     */
    protected Order order = null;

    /**
     * One field serves the message, abandon and error dialogs, so at most one of those three is
     * open at a time and a request arriving while one shows is dropped.
     */
    private CommonDialog confirmDialog;
    private CommonDialog failedQueryDialog;
    private CommonDialog duplicatePayDialog;
    private PaymentWayDialog paymentWayDialog;

    /**
     * Receives every user action and logs events; it is null until setCallback runs.
     */
    private RechargeContract.RechargeResultListener callback;

    /**
     * Cast from the constructor argument, so the activity passed in must be a FragmentActivity; it
     * also hosts the payment-way DialogFragment.
     */
    private FragmentActivity activity;

    /**
     * Set on every showPayWay call, including with null.
     */
    private PayChannel payWay;

    /**
     * Chooses between opening the result activities and dispatching the result directly; it is
     * also forwarded to FailActivity.
     */
    private boolean resultViewAvailable;

    /**
     * payId and orderId keep the last non-null channel's values, because showPayWay returns before
     * touching them when given null.
     */
    private String payId;
    private String orderId;

    /**
     * Only binds views; callback and order stay null until their setters run.
     */
    public RechargePage(Activity activity,View V) {
        this.activity = (FragmentActivity) activity;

        bindViews(V);
    }
    /**
     * 请求输入焦点
     */
    private void requestInputFocus(Context context, EditText editText){
        // Touch-mode focusability must be on first, or requestFocus on a touch screen does not
        // move focus; the cast below requires context to be an Activity, so the window keeps the
        // keyboard open.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        ((Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Wires every view's listener, but the payment-way row becomes clickable only later, in
     * setPayWayData, and only when more than one channel is enabled.
     */
    private void bindViews(View V) {
        closeText = V.findViewById(R.id.pay58sdk_recharge_close_text);
        titleText = V.findViewById(R.id.pay58sdk_recharge_title_text);
        typeText = V.findViewById(R.id.pay58sdk_recharge_type_text);
        moneyInput = V.findViewById(R.id.pay58sdk_recharge_money);
        clearMoneyIcon = V.findViewById(R.id.pay58sdk_recharge_clear_money_icon);
        giftLayout = V.findViewById(R.id.pay58sdk_recharge_gift_layout);
        giftText = V.findViewById(R.id.pay58sdk_recharge_gift_text);
        giftCountText = V.findViewById(R.id.pay58sdk_recharge_gift_count);
        giftErrorText = V.findViewById(R.id.pay58sdk_recharge_gift_error);
        giftRefreshText = V.findViewById(R.id.pay58sdk_recharge_gift_refresh);
        giftProgress = V.findViewById(R.id.pay58sdk_get_gift_info_progress);
        paymentWayText = V.findViewById(R.id.pay58sdk_recharge_payment_way_text);
        paymentWayLayout = V.findViewById(R.id.pay58sdk_recharge_payment_way_layout);
        wechatLayout = V.findViewById(R.id.pay58sdk_payment_way_wechat_layout);
        alipayLayout = V.findViewById(R.id.pay58sdk_payment_way_alipay_layout);
        toPayButton = V.findViewById(R.id.pay58sdk_recharge_to_pay);
        toPayMoneyText = V.findViewById(R.id.pay58sdk_recharge_to_pay_money);
        rechargeLayout =V.findViewById(R.id.pay58sdk_recharge_layout);
        refreshView =V.findViewById(R.id.pay58sdk_recharge_refresh_view);
        failView =V.findViewById(R.id.pay58sdk_recharge_fail_view);
        paymentWayDialog = PaymentWayDialog.newInstance();


        closeText.setOnClickListener(this);
        clearMoneyIcon.setOnClickListener(this);
        giftRefreshText.setOnClickListener(this);
        toPayButton.setOnClickListener(this);
        paymentWayDialog.setSelectListener(this);
        refreshView.setOnEventClickListener(this);
        failView.setOnEventListener(this);

        // This watcher fires for programmatic setText calls as well as typing, including the ones
        // in updateMoneyDisplay and setOrder.
        moneyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence chars, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence chars, int i, int i1, int i2) {
                // When updateMoneyDisplay rewrites the field, this method runs again for the new
                // text before the outer call goes on; money is a field, so the outer call then
                // sees the value the nested call parsed.
                money = parseMoney(chars.toString());
                updateMoneyDisplay(chars.toString());
                callback.onMoneyChanged(chars.toString());
                // The gift checks run only while the gift row is shown; if it is hidden, the
                // amount goes straight to the order.
                if (giftLayout.getVisibility() == View.VISIBLE) {
                    // Empty or unparsable text such as "." both give 0; this early return, like
                    // the one for large amounts, skips the "orderMoney" update below.
                    if (money == 0) {
                        giftCountText.setText("--");
                        return;
                    } else if (money>1_000_000) {
                        Toast.makeText(activity,"请填写小于100万元的充值"+typeText.getText().toString()+"，支持两位小数",Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        // The query answer arrives through showGiftInfo, which hides the spinner
                        // shown here and shows either the count or the error with its retry link.
                        callback.queryGiftInfo(false);
                        giftCountText.setVisibility(View.GONE);
                        giftProgress.setVisibility(View.VISIBLE);
                        giftErrorText.setVisibility(View.GONE);
                        giftRefreshText.setVisibility(View.GONE);
                    }
                }
                // The amount is stored as Java's double text, so typing "100" stores "100.0" and
                // typing "12.5" stores "12.5".
                order.setParameter("orderMoney",money+"");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Restyles the field to match its content and trims input that breaks the format; each
     * trimming setText re-enters the watcher with the shorter text.
     */
    private void updateMoneyDisplay(String s) {
        // Empty text shows a zero total, a regular 17-size hint-style field and no clear icon; any
        // text switches to bold size 30 with the clear icon visible.
        if (TextUtils.isEmpty(s)) {
            toPayMoneyText.setText(DeviceInfo2.formatMoney(0));
            moneyInput.getPaint().setFakeBoldText(false);
            moneyInput.setTextSize(17);
            clearMoneyIcon.setVisibility(View.GONE);
        } else {
            toPayMoneyText.setText(DeviceInfo2.formatMoney(parseMoney(s)));
            moneyInput.getPaint().setFakeBoldText(true);
            moneyInput.setTextSize(30);
            clearMoneyIcon.setVisibility(View.VISIBLE);

            // A lone "." becomes "0." with the caret placed after the dot at index 2.
            if (TextUtils.equals(".", s)) {
                moneyInput.setText("0.");
                moneyInput.setSelection(2);
            }

            // Only the digits after the first dot are checked. Typing "12.345" drops the last
            // character to give "12.34". Pasting "1.2345" is trimmed one character per nested
            // watcher call until "1.23" remains.
            if (s.contains(".")) {
                String string = moneyInput.getText().toString();
                String[] arrs = string.split("\\.");
                if (arrs.length >= 2 && arrs[1].length() > 2) {
                    moneyInput.setText(s.subSequence(0, s.length() - 1));
                    moneyInput.setSelection(s.length() - 1);
                }
            }else if(moneyInput.getText().toString().length()>7){
                moneyInput.setText(s.subSequence(0, 7));
                moneyInput.setSelection(7);
            }
        }
    }

    /**
     * Surrounding whitespace is ignored, and any failure, including null input, returns 0.0, so
     * callers treat bad text the same as no amount.
     */
    private double parseMoney(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Leaving from the network-error refresh view reports the result and closes without asking for
     * confirmation.
     */
    @Override
    public void onReturn() {
        callback.logEvent("2","netExceptionReturn");
        callback.sendResult();
        callback.close();

    }

    /**
     * Called by PaymentWayDialog when the user picks a channel.
     */
    @Override
    public void onSelected(PayChannel payChannel) {
        showPayWay(payChannel);
    }



    /**
     * Each call builds a new AlipayPayer bound to the hosting activity.
     */
    public AlipayPayer createPayProcessor() {
        return new AlipayPayer(activity,1);
    }

    public String getStringById(@StringRes int resId) {
        return activity.getString(resId);
    }

    /**
     * Counts the true entries in the "payenable" map; each value must be a non-null Boolean, since
     * it is unboxed in the test. With two true entries the payment-way row opens the picker; with
     * one, the label is hidden and the row stays unclickable. A missing map changes neither, and
     * the dialog receives the bundle in every case.
     */
    public void setPayWayData(Bundle bundle) {
        HashMap<String, Boolean> payEnable = (HashMap<String, Boolean>) bundle
                .get("payenable");
        if (payEnable != null) {
            int count = 0;
            Set<String> keySet = payEnable.keySet();
            for (String str : keySet) {
                if (payEnable.get(str)) {
                    count++;
                }
            }
            if (count > 1) {
                paymentWayLayout.setOnClickListener(this);
            } else {
                paymentWayText.setVisibility(View.GONE);
            }
        }
        paymentWayDialog.setData(bundle);
    }

    /**
     * A null model leaves the header and gift row unchanged.
     */
    public void showAccountInfo(AccountInfoModel accountInfo) {
        if (accountInfo == null) {
            return;
        }

        title = accountInfo.accountName + "充值";
        titleText.setText(title);
        typeText.setText(accountInfo.inputTitle);
        moneyInput.setHint(accountInfo.inputMsg);

        // Uses the same 17 and 30 text sizes as updateMoneyDisplay, because account info can
        // arrive after setOrder has already filled in a fixed amount.
        if(TextUtils.isEmpty(moneyInput.getText().toString())){
            moneyInput.setTextSize(17);
        }else{
            moneyInput.setTextSize(30);
        }

        // Mirrors the watcher's three-way gift check for the amount already entered, but never
        // writes the order here.
        if (!TextUtils.isEmpty(accountInfo.giftMsg)) {
            giftLayout.setVisibility(View.VISIBLE);
            giftText.setText(accountInfo.giftMsg + "：");
            if (money == 0) {
                giftCountText.setText("--");
            }else if (money > 1_000_000) {
                Toast.makeText(activity,"请填写小于100万元的充值"+typeText.getText().toString()+"，支持两位小数",Toast.LENGTH_SHORT).show();
            } else {
                callback.queryGiftInfo(false);
                giftCountText.setVisibility(View.GONE);
                giftProgress.setVisibility(View.VISIBLE);
                giftErrorText.setVisibility(View.GONE);
                giftRefreshText.setVisibility(View.GONE);
            }
        } else {
            giftLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With result pages enabled, the success activity receives the order details; otherwise a
     * BaseResult with subCode 0 and the success text goes to PayResultDispatcher and PaymentUtils
     * is released. In both paths this activity finishes.
     */
    public void onPaySuccess(OrderModel orderModel, AccountInfoModel accountInfo) {
        if (resultViewAvailable) {
            Intent intent = new Intent(activity, SuccessActivity.class);
            intent.putExtra("success_info", orderModel);
            intent.putExtra("order", order);
            intent.putExtra("account_info", accountInfo);
            intent.putExtra("type", "recharge");
            activity.startActivity(intent);
        } else {
            BaseResult result = new BaseResult();
            result.subCode = 0;
            result.message = activity.getString(R.string.dialog_pay_success);
            PayResultDispatcher.getInstance().dispatchPayResult((result));
            PaymentUtils.release();
        }
        activity.finish();
    }

    /**
     * A null argument means the query failed: the count is hidden and the error with its retry
     * link is shown. The spinner is hidden in either case.
     */
    public void showGiftInfo(UserInfo userInfo) {
        if (userInfo != null) {
            giftCountText.setVisibility(View.VISIBLE);
            giftErrorText.setVisibility(View.GONE);
            giftRefreshText.setVisibility(View.GONE);
            // The count is read from nickName, and an empty value is shown as "0".
            if (TextUtils.isEmpty(userInfo.nickName)) {
                giftCountText.setText("0");
            } else {
                giftCountText.setText(userInfo.nickName);
            }
        } else {
            giftCountText.setVisibility(View.GONE);
            giftErrorText.setVisibility(View.VISIBLE);
            giftRefreshText.setVisibility(View.VISIBLE);
        }
        giftProgress.setVisibility(View.GONE);
    }

    public void setCallback(RechargeContract.RechargeResultListener callback) {
        this.callback = callback;
    }

    /**
     * The order's cookie goes to CookieManager2 first. An empty "orderMoney" leaves the amount
     * editable and focused; any other value locks the field and shows that amount formatted.
     */
    public void setOrder(Order order) {
        this.order = order;
        CookieManager2.setCookie(order.getParameter("cookie"));

        if (TextUtils.isEmpty(order.getParameter("orderMoney"))) {
            moneyInput.setEnabled(true);
            moneyInput.setFocusable(true);
            requestInputFocus(activity,moneyInput);
        } else {

            moneyInput.setEnabled(false);
            moneyInput.setFocusable(false);
            // This setText fires the watcher, which uses callback and order, so setCallback must
            // already have run; the order is assigned above for the same reason.
            moneyInput.setText(DeviceInfo2.formatInputMoney(parseMoney(order.getParameter("orderMoney"))));
            moneyInput.setTextSize(30);
            clearMoneyIcon.setVisibility(View.GONE);
        }
        // Read after the setText above, so "signMoney" holds whatever the watcher last left in
        // "orderMoney". In the editable branch it copies the empty value.
        this.order.setParameter("signMoney", order.getParameter("orderMoney"));
    }

    /**
     * Only the ids "wechat" and "alipay" switch the visible channel row and log an event; any
     * other id keeps the rows as they were but still updates payId and orderId.
     */
    public void showPayWay(PayChannel payChannel) {
        payWay = payChannel;

        if (payChannel == null){
            return;
        }
        payId = payChannel.payId;
        orderId = payChannel.id;

        if (TextUtils.equals(payChannel.payId, "wechat")) {
            wechatLayout.setVisibility(View.VISIBLE);
            alipayLayout.setVisibility(View.GONE);
            callback.logEvent("2","wxPay");
        } else if (TextUtils.equals(payChannel.payId, "alipay")) {
            wechatLayout.setVisibility(View.GONE);
            alipayLayout.setVisibility(View.VISIBLE);
            callback.logEvent("2","zfbPay");
        }
    }

    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A dialog that is already showing blocks the new request; a stored dialog that is no longer
     * showing is dismissed and replaced. The button only closes the dialog and logs the event.
     */
    public void showMessageDialog(String message, String enterText) {
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                return;
            } else {
                confirmDialog.dismiss();
                confirmDialog = null;
            }
        }
        confirmDialog = new CommonDialog.CommonDialogBuilder(activity)
                .setMessage(message)
                .setEnterText(enterText)
                .setButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WmdaAgent.onViewClick(view);
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                            confirmDialog = null;
                            callback.logEvent("2","confirm");
                        }
                    }
                }).build();
        confirmDialog.show();
        WindowManager.LayoutParams lp = confirmDialog.getWindow().getAttributes();
        // Width is set after show(), because the window's layout attributes are applied once it is
        // on screen.
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.7);//宽度为屏幕的70%
        confirmDialog.getWindow().setAttributes(lp);
    }

    public WeChatPayer createPayTask(WeChatOrder wechatOrder) {
        return new WeChatPayer(activity, wechatOrder);
    }

    /**
     * While the refresh view is up, nothing is loaded to abandon, so the page reports its result
     * and closes at once without asking.
     */
    public void showAbandonDialog() {
        if (refreshView.getVisibility() == View.VISIBLE) {
            callback.sendResult();
            callback.close();
            return;
        }
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                return;
            } else {
                confirmDialog.dismiss();
                confirmDialog = null;
            }
        }
        confirmDialog = new CommonDialog.CommonDialogBuilder(activity)
                .setMessage("确认放弃支付吗？")
                .setEnterText("再想想")
                .setCancelText("去意已决")
                .setButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WmdaAgent.onViewClick(view);
                        // The cancel button ("去意已决") abandons the payment and closes the page; the
                        // enter button ("再想想") only dismisses the dialog. The null checks drop a
                        // second tap that lands after dismissal.
                        if (view.getId() == R.id.btn_common_cancel) {
                            if (confirmDialog == null) {
                                return;
                            }
                            confirmDialog.dismiss();
                            confirmDialog = null;
                            callback.cancelPay();
                            callback.close();
                            callback.logEvent("2","abandon");
                        } else if (view.getId() == R.id.btn_common_enter) {
                            if (confirmDialog == null) {
                                return;
                            }
                            confirmDialog.dismiss();
                            confirmDialog = null;
                            callback.logEvent("2","think");
                        }
                    }
                }).build();
        confirmDialog.show();
        WindowManager.LayoutParams lp = confirmDialog.getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.7);//宽度为屏幕的70%
        confirmDialog.getWindow().setAttributes(lp);
    }

    public void openPayPage(String url) {
        showMessageDialog(activity, url);
    }

    /**
     * The refresh view and the recharge form are mutually exclusive, and the close link is hidden
     * while refreshing, so leaving goes through the refresh view's return event.
     */
    public void setRefreshVisible(boolean visible) {
        refreshView.setVisibility(visible ? View.VISIBLE : View.GONE);
        rechargeLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        closeText.setVisibility(visible ? View.GONE:View.VISIBLE);
    }

    /**
     * The header falls back to a plain "充值" because the account-based title may never have loaded.
     */
    public void showFailView() {
        titleText.setText("充值");
        failView.setVisibility(View.VISIBLE);
        rechargeLayout.setVisibility(View.GONE);
        closeText.setVisibility(View.GONE);
    }
    /**
     * Unlike showMessageDialog, acknowledging this dialog reports the result and closes the page.
     */
    public void showErrorDialog(String message) {
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                return;
            } else {
                confirmDialog.dismiss();
                confirmDialog = null;
            }
        }
        confirmDialog = new CommonDialog.CommonDialogBuilder(activity)
                .setMessage(message)
                .setEnterText(R.string.ok)
                .setIcon(R.drawable.pay58sdk_fail_icon_small)
                .setButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WmdaAgent.onViewClick(view);
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                            confirmDialog = null;
                            callback.sendResult();
                            callback.close();
                            callback.logEvent("2","confirm");
                        }
                    }
                }).build();
        confirmDialog.show();
        WindowManager.LayoutParams lp = confirmDialog.getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.7);//宽度为屏幕的70%
        confirmDialog.getWindow().setAttributes(lp);
    }
    public void startRecharge() {
        showMessageDialog(activity, null);
    }

    /**
     * Reloads using the current order, so setOrder must have run first.
     */
    @Override
    public void onRefresh() {
        callback.loadData(order);
        callback.logEvent("2","netExceptionRefresh");
    }

    /**
     * A message dialog whose only button reads "确定".
     */
    public void showConfirmDialog(String message) {
        showMessageDialog(message,"确定");
    }

    /**
     * Kept in its own field, so it can show alongside a confirm dialog. "继续付款" only closes it and
     * lets the user pay without the gift count; "取消充值" cancels the payment and closes the page.
     */
    public void showQueryFailDialog() {
        if (failedQueryDialog != null) {
            if (failedQueryDialog.isShowing()) {
                return;
            } else {
                failedQueryDialog.dismiss();
                failedQueryDialog = null;
            }
        }
        failedQueryDialog = new CommonDialog.CommonDialogBuilder(activity)
                .setMessage("赠送数量查询异常，您可以付款后联系客服补偿赠送推广币，或稍后再试")
                .setEnterText("继续付款")
                .setCancelText("取消充值")
                .setButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WmdaAgent.onViewClick(view);
                        if (view.getId() == R.id.btn_common_cancel) {
                            if (failedQueryDialog == null) {
                                return;
                            }
                            failedQueryDialog.dismiss();
                            failedQueryDialog = null;
                            callback.cancelPay();
                            callback.close();
                            callback.logEvent("2","failedQueryCancel");
                        } else if (view.getId() == R.id.btn_common_enter) {
                            if (failedQueryDialog == null) {
                                return;
                            }
                            failedQueryDialog.dismiss();
                            failedQueryDialog = null;
                            callback.logEvent("2","failedQuerySubmit");
                        }
                    }
                }).build();
        failedQueryDialog.show();
        WindowManager.LayoutParams lp = failedQueryDialog.getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.7);//宽度为屏幕的70%
        failedQueryDialog.getWindow().setAttributes(lp);
    }

    /**
     * After the user acknowledges, the listener decides how to continue via onRepeatPayConfirmed.
     */
    public void showDuplicatePayDialog() {
        if (duplicatePayDialog != null) {
            if (duplicatePayDialog.isShowing()) {
                return;
            } else {
                duplicatePayDialog.dismiss();
                duplicatePayDialog = null;
            }
        }
        duplicatePayDialog = new CommonDialog.CommonDialogBuilder(activity)
                .setMessage("请勿重复支付")
                .setEnterText(R.string.ok)
                .setButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WmdaAgent.onViewClick(view);
                        if (duplicatePayDialog != null) {
                            duplicatePayDialog.dismiss();
                            duplicatePayDialog = null;
                            callback.onRepeatPayConfirmed();
                        }
                    }
                }).build();
        duplicatePayDialog.show();
        WindowManager.LayoutParams lp = duplicatePayDialog.getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.7);//宽度为屏幕的70%
        duplicatePayDialog.getWindow().setAttributes(lp);
    }

    /**
     * params collects the event name for the single log call at the end; branches that log their
     * own event return early, and unknown ids return without logging.
     */
    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        String params = "";
        if(v.getId()==R.id.pay58sdk_recharge_close_text){
            showAbandonDialog();
            params = "cancle";
        }else if (v.getId() == R.id.pay58sdk_recharge_clear_money_icon) {
            // Clearing the field fires the watcher, which resets money to 0 and restyles the
            // field.
            moneyInput.setText("");
            moneyInput.getPaint().setFakeBoldText(false);
            params = "empty";
        } else if (v.getId() == R.id.pay58sdk_recharge_gift_refresh) {
            callback.queryGiftInfo(true);
            giftProgress.setVisibility(View.VISIBLE);
            giftErrorText.setVisibility(View.GONE);
            giftRefreshText.setVisibility(View.GONE);
            callback.logEvent("2","retry");
            return;
        } else if (v.getId() == R.id.pay58sdk_recharge_payment_way_layout) {//弹出支付方式
            // Skips a second show while the picker is attached, visible or being removed, so rapid
            // taps do not add it twice.
            if (paymentWayDialog.isAdded() || paymentWayDialog.isVisible()
                    || paymentWayDialog.isRemoving()) {
                return;
            }
            paymentWayDialog.show(activity.getSupportFragmentManager(),
                    this.getClass().getName());
            // Marks the current channel after showing; payId is null here if no channel has been
            // chosen yet.
            paymentWayDialog.setSelectedPayId(payId);
            params = "change";
        } else if (v.getId() == R.id.pay58sdk_recharge_to_pay) {//下单代码
            // The accepted range is above 0 up to 1,000,000 inclusive: 0.01 and 1000000 submit, 0
            // or unparsable text gets the generic toast, and 1000000.01 gets the limit toast. The
            // "retry" event is logged in every case.
            if (money > 0 && money<=1_000_000) {
                callback.submitOrder();
            } else if (money > 1_000_000) {
                Toast.makeText(activity,"请填写小于100万元的充值"+typeText.getText().toString()+"，支持两位小数",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(activity, "请填写正确的充值" + typeText.getText().toString() + "，支持两位小数", Toast.LENGTH_SHORT).show();
            }
            callback.logEvent("2","retry");
            return;
        } else {
            return;
        }
        callback.logEvent("2",params);
    }

    /**
     * Returns "" rather than null when no channel was chosen; getOrderId does the same.
     */
    public String getPayId() {
        return TextUtils.isEmpty(payId)?"":payId;
    }

    public String getOrderId() {
        return TextUtils.isEmpty(orderId)?"":orderId;
    }

    public boolean checkNetwork() {
        return DeviceInfo2.isNetworkAvailable(activity);
    }

    public void finishActivity() {
        activity.finish();
    }

    public void setResultViewAvailable(boolean resultViewAvailable) {
        this.resultViewAvailable = resultViewAvailable;
    }

    /**
     * Passes the title, the launching intent's "balance_type", the order and the result-page flag,
     * then finishes this page so the user cannot go back to it.
     */
    public void openFailPage() {
        Intent intent = new Intent(activity, FailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("balanceType", activity.getIntent().getStringExtra("balance_type"));
        intent.putExtra("order", order);
        intent.putExtra("payResultsViewAvailable", resultViewAvailable);
        activity.startActivity(intent);
        finishActivity();
    }

    /**
     * Finishing from the fail view reports the result and closes, like onReturn.
     */
    @Override
    public void onFinish() {
        callback.logEvent("2","sucFinish");
        callback.sendResult();
        callback.close();
    }
}
