package com.telnetor.sdk.logic.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.telnetor.sdk.R;
import com.telnetor.sdk.api.PayResultDispatcher;
import com.telnetor.sdk.b.constants.BaseResult;
import com.telnetor.sdk.base.result.ResultCode;
import com.telnetor.sdk.core.model.AccountInfoModel;
import com.telnetor.sdk.core.model.ChannelInfo;
import com.telnetor.sdk.core.model.OrderModel;
import com.telnetor.sdk.core.model.UserInfo;
import com.telnetor.sdk.d.alipay.AlipayPayer;
import com.telnetor.sdk.d.alipay.PayParams;
import com.telnetor.sdk.d.wechat.WeChatOrder;
import com.telnetor.sdk.d.wechat.WeChatPayer;
import com.telnetor.sdk.logic.base.BaseActivity;
import com.telnetor.sdk.net.callback.BasePresenter;
import com.telnetor.sdk.order.Order;
import com.telnetor.sdk.order.PayChannel;
import com.telnetor.sdk.task.TaskManager;
import com.telnetor.sdk.util.DeviceInfo2;
import com.telnetor.sdk.widget.dialogs.RecGiftDialog;
import com.telnetor.sdk.widget.dialogs.RecLimitDialog;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;

/**
 * The recharge screen (Pay58.pay58Recharge): loads the account and channels, takes the amount,
 * recharges it through WeChat or Alipay and checks the order afterwards. RechargePage shows it;
 * this drives the requests and keeps the result. A paid order ends on the success page; a failed
 * payment, or an order still unpaid when checked, goes on to the fail page (FailActivity), which
 * keeps checking and dispatches the result. Otherwise the result is dispatched when the screen is
 * left.
 */
public class RechargeActivity extends BaseActivity implements RechargeContract.RechargeResultListener {

    /**
     * The task tag of this screen's requests, cancelled when it closes.
     */
    private static final String TAG = "RechargeActivity";
    /**
     * Gift queries wait for typing to pause, and the page stores the new amount only after it asks.
     */
    private static final long GIFT_QUERY_DELAY = 500;

    private RechargePage page;
    private RechargeRequester requester;
    private Order order;
    private HashMap<String, Boolean> payEnable;
    private AccountInfoModel accountInfo;
    private ChannelInfo channelInfo;

    /**
     * Dispatched by sendResult; a cancel until the recharge gets further.
     */
    private BaseResult payResult;
    private boolean closed;
    /**
     * WeChat was opened: coming back without its answer checks the order.
     */
    private boolean wechatPaying;

    /**
     * The gift of the amount entered, once known. giftQueryMoney is the amount last asked about.
     */
    private String giftMoney;
    private String giftQueryMoney;
    private boolean giftQueryFailed;
    private boolean giftFailureShown;

    private RecGiftDialog giftDialog;
    private RecLimitDialog limitDialog;

    private final Handler handler = new Handler();
    private final Runnable giftQuery = new Runnable() {
        @Override
        public void run() {
            giftQueryMoney = order.getParameter("orderMoney");
            requester.requestGiftInfo(order);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        order = (Order) intent.getSerializableExtra("order");
        payResult = buildResult(-2, getString(R.string.pay58sdk_rec_cancel));
        if (order == null) {
            // Nothing to recharge for: refused at once with a failure.
            payResult = buildResult(-1, getString(R.string.dialog_pay_fail));
            sendResult();
            closed = true;
            finish();
            return;
        }
        HashMap<String, Boolean> enabled = (HashMap<String, Boolean>) intent.getSerializableExtra("payenable");
        // A copy: the launcher's map is shared by later payments.
        payEnable = enabled != null ? new HashMap<String, Boolean>(enabled) : new HashMap<String, Boolean>();

        View content = LayoutInflater.from(this).inflate(R.layout.pay58sdk_recharge_layout, null);
        setContentView(content);
        requester = new RechargeRequester(TAG, intent.getStringExtra("balance_type"), responseListener);
        page = new RechargePage(this, content);
        page.setCallback(this);
        page.setResultViewAvailable(intent.getBooleanExtra("pay_results_view_available", true));
        page.setOrder(order);
        loadData(order);
        logEvent("1", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from WeChat without its answer (it comes through onResult otherwise).
        if (wechatPaying) {
            wechatPaying = false;
            queryOrder("home");
        }
    }

    @Override
    protected void onDestroy() {
        closed = true;
        handler.removeCallbacksAndMessages(null);
        TaskManager.getInstance().cancelByTag(TAG);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks before leaving, like the close text.
        if (keyCode == KeyEvent.KEYCODE_BACK && page != null) {
            page.showAbandonDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private BaseResult buildResult(int subCode, String message) {
        BaseResult result = new BaseResult();
        result.errorCode = 0;
        result.subCode = subCode;
        result.message = message;
        return result;
    }

    // ------------------------------ RechargeResultListener ------------------------------

    @Override
    public void loadData(Order order) {
        if (!page.checkNetwork()) {
            page.setRefreshVisible(true);
            return;
        }
        page.openPayPage(getString(R.string.pay58sdk_loading));
        requester.requestRechargeInfo(order);
    }

    /**
     * A gift known or asked about for the earlier amount no longer applies.
     */
    @Override
    public void onMoneyChanged(String money) {
        handler.removeCallbacks(giftQuery);
        giftMoney = null;
        giftQueryFailed = false;
        giftFailureShown = false;
    }

    @Override
    public void queryGiftInfo(boolean retry) {
        handler.removeCallbacks(giftQuery);
        if (retry) {
            giftQuery.run();
        } else {
            handler.postDelayed(giftQuery, GIFT_QUERY_DELAY);
        }
    }

    /**
     * A failed gift query is pointed out once before paying. A gift is confirmed in the gift
     * dialog first.
     */
    @Override
    public void submitOrder() {
        if (!page.checkNetwork()) {
            page.showConfirmDialog(getString(R.string.request_error3));
            return;
        }
        if (giftQueryFailed && !giftFailureShown) {
            giftFailureShown = true;
            page.showQueryFailDialog();
            return;
        }
        if (parseMoney(giftMoney) > 0) {
            showGiftDialog();
        } else {
            recharge();
        }
    }

    @Override
    public void onRepeatPayConfirmed() {
        queryOrder("success");
    }

    @Override
    public void cancelPay() {
        payResult = buildResult(-2, getString(R.string.pay58sdk_rec_cancel));
        sendResult();
    }

    @Override
    public void sendResult() {
        PayResultDispatcher.getInstance().dispatchPayResult(payResult);
    }

    @Override
    public void close() {
        closed = true;
        TaskManager.getInstance().cancelByTag(TAG);
        page.finishActivity();
    }

    @Override
    public void logEvent(String eventType, String buttonType) {
        requester.sendStatis(order, eventType, buttonType, "");
    }

    // ------------------------------ payment ------------------------------

    private void recharge() {
        order.setParameter("channelId", page.getOrderId());
        order.setParameter("payWayPayId", page.getPayId());
        order.setParameter("accountpay", "2");
        page.startRecharge();
        requester.recharge(order);
    }

    private void showGiftDialog() {
        if (giftDialog != null && giftDialog.isShowing()) {
            return;
        }
        giftDialog = new RecGiftDialog.RecGiftDialogBuilder(this)
                .setVipMessage(getString(R.string.recharge_dialog_title))
                .setCountMessage(accountInfo != null ? accountInfo.inputTitle : null)
                .setMoney(DeviceInfo2.formatMoney(parseMoney(order.getParameter("orderMoney"))))
                .setGiftCountMessage(accountInfo != null ? accountInfo.giftMsg : null)
                .setGift(giftMoney)
                .setButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        giftDialog.dismiss();
                        if (v.getId() == R.id.btn_rec_gift_continue) {
                            recharge();
                        }
                    }
                })
                .build();
        giftDialog.show();
    }

    /**
     * The server refused the recharge; its message is shown as is.
     */
    private void showLimitDialog(String message) {
        if (limitDialog != null && limitDialog.isShowing()) {
            return;
        }
        limitDialog = new RecLimitDialog.RecLimitDialogBuilder(this)
                .setMessage(message)
                .setButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WmdaAgent.onViewClick(v);
                        limitDialog.dismiss();
                    }
                })
                .build();
        limitDialog.show();
    }

    private void payWithWechat(WeChatOrder wechatOrder) {
        WeChatPayer payer = page.createPayTask(wechatOrder);
        // Pays only if WeChat is installed and supports payment.
        if (payer.isInstalled()) {
            if (payer.isContractSupported()) {
                payer.payOrder();
                wechatPaying = true;
            } else {
                page.showConfirmDialog(getString(R.string.WXApp_not_supported_pay));
            }
        } else {
            page.showConfirmDialog(getString(R.string.WXApp_not_install));
        }
    }

    private void payWithAlipay(PayParams payParams) {
        page.openPayPage(getString(R.string.dialog_pay_loading));
        AlipayPayer payer = page.createPayProcessor();
        payer.setCallback(this);
        // A ready-made order string comes as returnUrl; otherwise the fields are joined.
        if (TextUtils.isEmpty(payParams.returnUrl)) {
            payer.pay(payParams);
        } else {
            payer.payWithString(payParams.returnUrl);
        }
    }

    /**
     * Without a payid there is no order to check.
     */
    private void queryOrder(String sdkScene) {
        if (TextUtils.isEmpty(order.getParameter("payid"))) {
            return;
        }
        page.openPayPage(getString(R.string.loading_check_order_status));
        requester.requestOrder(order, sdkScene);
    }

    /**
     * The answer of WeChat (through Pay58's handlers) or of Alipay: 0 or 9000 is checked with the
     * server, a cancel stays on the page, a failure goes on to the fail page.
     */
    @Override
    public void onResult(BaseResult result) {
        if (closed || result == null) {
            return;
        }
        page.dismissDialog();
        wechatPaying = false;
        switch (result.subCode) {
            case 0:
            case 9000:
                queryOrder("success");
                break;
            case -2:
                payResult = buildResult(-2, result.message);
                page.showConfirmDialog(result.message);
                break;
            default:
                payResult = buildResult(-1, result.message);
                page.openFailPage();
                break;
        }
    }

    private double parseMoney(String money) {
        try {
            return Double.parseDouble(money.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private void showRechargeInfo(HashMap extra) {
        accountInfo = extra != null ? (AccountInfoModel) extra.get("accountInfo") : null;
        channelInfo = extra != null ? (ChannelInfo) extra.get("channelInfo") : null;
        page.setRefreshVisible(false);
        // A recharge is paid by WeChat or Alipay only, and only where the server gives a channel.
        payEnable.put("cash", false);
        if (channelInfo == null || TextUtils.isEmpty(channelInfo.wechat)) {
            payEnable.put("wechat", false);
        }
        if (channelInfo == null || TextUtils.isEmpty(channelInfo.alipay)) {
            payEnable.put("alipay", false);
        }
        PayChannel channel = defaultChannel();
        if (channel == null) {
            page.showFailView();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("payenable", payEnable);
        bundle.putSerializable("pay_channel_info", channelInfo);
        page.setPayWayData(bundle);
        page.showAccountInfo(accountInfo);
        page.showPayWay(channel);
    }

    /**
     * WeChat first, then Alipay.
     */
    private PayChannel defaultChannel() {
        PayChannel channel = new PayChannel();
        if (Boolean.TRUE.equals(payEnable.get("wechat"))) {
            channel.payId = "wechat";
            channel.id = channelInfo.wechat;
        } else if (Boolean.TRUE.equals(payEnable.get("alipay"))) {
            channel.payId = "alipay";
            channel.id = channelInfo.alipay;
        } else {
            return null;
        }
        return channel;
    }

    private void onRechargeAnswered(Object data, HashMap extra) {
        String code = extra != null ? (String) extra.get("code") : null;
        if (TextUtils.equals("0", code)) {
            if (data instanceof WeChatOrder) {
                WeChatOrder wechatOrder = (WeChatOrder) data;
                order.setParameter("payid", wechatOrder.extraData);
                payWithWechat(wechatOrder);
            } else if (data instanceof PayParams) {
                PayParams payParams = (PayParams) data;
                order.setParameter("payid", payParams.extraData);
                payWithAlipay(payParams);
            }
        } else if (TextUtils.equals("2", code)) {
            // Recharging online is not open for this account.
            page.showErrorDialog(getString(R.string.not_recharge_online));
        }
    }

    private boolean isGiftAnswerStale() {
        return !TextUtils.equals(giftQueryMoney, order.getParameter("orderMoney"));
    }

    private final BasePresenter responseListener = new BasePresenter() {
        @Override
        public void onSuccess(String tag, Object data, HashMap extra) {
            if (closed) {
                return;
            }
            if (TextUtils.equals(tag, "getgiftinfo")) {
                if (isGiftAnswerStale()) {
                    return;
                }
                UserInfo gift = (UserInfo) data;
                giftQueryFailed = false;
                giftMoney = gift != null ? gift.nickName : null;
                page.showGiftInfo(gift);
                return;
            }
            page.dismissDialog();
            if (TextUtils.equals(tag, "getrechargeinfo")) {
                showRechargeInfo(extra);
            } else if (TextUtils.equals(tag, "recharge")) {
                onRechargeAnswered(data, extra);
            } else if (TextUtils.equals(tag, "getorder")) {
                OrderModel orderModel = (OrderModel) data;
                if (orderModel != null && TextUtils.equals(orderModel.status, "success")) {
                    payResult = buildResult(0, getString(R.string.dialog_pay_success));
                    AccountInfoModel account = extra != null ? (AccountInfoModel) extra.get("accountInfo") : null;
                    page.onPaySuccess(orderModel, account != null ? account : accountInfo);
                } else {
                    // Not paid (yet): the fail page keeps checking.
                    page.openFailPage();
                }
            }
        }

        @Override
        public void onFailure(String tag, String code, String message, HashMap extra) {
            if (closed) {
                return;
            }
            if (TextUtils.equals(tag, "getgiftinfo")) {
                if (isGiftAnswerStale()) {
                    return;
                }
                giftQueryFailed = true;
                giftFailureShown = false;
                page.showGiftInfo(null);
                return;
            }
            page.dismissDialog();
            if (TextUtils.isEmpty(message) || TextUtils.equals(message, "null")) {
                message = getString(R.string.request_error3);
            }
            if (TextUtils.equals(tag, "getrechargeinfo")) {
                page.setRefreshVisible(true);
            } else if (TextUtils.equals(tag, "recharge")) {
                if (TextUtils.equals(code, "100052")) {
                    // 重复支付
                    page.showDuplicatePayDialog();
                } else if (TextUtils.equals(code, "" + ResultCode.EMPTY_RESULT.getValue())) {
                    page.showConfirmDialog(message);
                } else {
                    showLimitDialog(message);
                }
            } else if (TextUtils.equals(tag, "getorder")) {
                page.openFailPage();
            }
        }
    };
}
