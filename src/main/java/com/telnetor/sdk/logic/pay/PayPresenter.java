/*
 * Drives one payment from launch to reported result. init reads the intent, configures the page
 * and requests account info. onRequestSuccess then branches on the request tag: it trims the
 * enabled channels, picks a default channel, launches Alipay, WeChat or a cash payment, and
 * finally queries the order. The subCode of the last outcome is kept in resultCode, and payResult
 * holds the BaseResult that release sends to PayResultDispatcher. The wechatPaying, payFailed and
 * resultScene flags let a return from WeChat trigger an order query tagged as the home scene.
 */
package com.telnetor.sdk.logic.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.telnetor.sdk.R;
import com.telnetor.sdk.api.LegacyPayCallback;
import com.telnetor.sdk.api.PayResultDispatcher;
import com.telnetor.sdk.d.alipay.AlipayPayer;
import com.telnetor.sdk.d.alipay.PayParams;
import com.telnetor.sdk.d.wechat.WeChatOrder;
import com.telnetor.sdk.d.wechat.WeChatPayer;
import com.telnetor.sdk.core.model.AccountDetail;
import com.telnetor.sdk.core.model.ChannelInfo;
import com.telnetor.sdk.core.model.OrderModel;
import com.telnetor.sdk.core.model.PayRecord;
import com.telnetor.sdk.core.model.TransferInfoModel;
import com.telnetor.sdk.net.callback.BasePresenter;
import com.telnetor.sdk.task.TaskManager;
import com.telnetor.sdk.legacy.LegacyResult;
import com.telnetor.sdk.order.ContactInfo;
import com.telnetor.sdk.order.Order;
import com.telnetor.sdk.order.PayChannel;
import com.telnetor.sdk.b.callback.ResultCallback;
import com.telnetor.sdk.b.constants.BaseResult;
import com.telnetor.sdk.b.model.ErrorResult;
import com.telnetor.sdk.util.Logger2;

import java.util.HashMap;
import java.util.List;

/**
* 真正要处理支付逻辑的界面，负责所有逻辑处理的，包括网络请求
*/
public class PayPresenter extends BasePresenter
        implements LegacyPayCallback, ResultCallback, PayContract.PayView {

    /**
     * Every request is tagged with this value, so release can cancel all of them together.
     */
    private static final String TAG = "c";

    /**
     * Comes from the intent and defaults to true. When it is false, accountpay is always sent as
     * "2".
     */
    private boolean accountAvailable;

    private AccountDetail payInfo; // 账户信息
    private TransferInfoModel transferInfo; // 转账信息
    /**
     * 支付参数.
     */
    protected Order order = null;
    private Bundle extras;
    private PaymentPresenter payPage;
    private String balanceType;
    private PayRequester requester;
    /**
     * Maps "wechat", "alipay" and "cash" to whether that channel may be offered. It is narrowed in
     * place as server responses arrive and is copied into extras under "payenable".
     */
    private HashMap<String, Boolean> payEnabled;
    private String resultScene;
    /**
     * Stays null until an outcome is recorded. release hands whatever value it holds to the
     * dispatcher.
     */
    private BaseResult payResult = null;
    protected boolean destroyed = false;
    /**
     * Set when the SDK reports -1 or -2 and cleared on each submit; while it is set,
     * checkWechatResult does nothing.
     */
    private boolean payFailed;

    // 已发起微信支付，回到界面时需要查单
    private boolean wechatPaying;
    /**
     * Uses the same codes as the results built below: 0 success, -1 failure, -2 cancel, 1 in
     * progress, 3 in progress from the home scene. Request failures reset it to -1.
     */
    private int resultCode;

    public PayPresenter(PaymentPresenter payPage) {
        this.payPage = payPage;
        this.payPage.setCallback(this);
    }

    private BaseResult cancelledResult() {
        return buildResult(-2, payPage.getString2(R.string.pay58sdk_rec_cancel));
    }

    private BaseResult inProgressResult() {
        return buildResult(1, payPage.getString2(R.string.dialog_pay_order_in_progress));
    }

    private BaseResult homeInProgressResult() {
        return buildResult(3, payPage.getString2(R.string.dialog_pay_home_order_in_progress));
    }

    /**
    * 按微信、支付宝、转账的顺序选出可用的支付方式
    * @return com.telnetor.sdk.order.PayChannel 选择返回的参数
    */
    private PayChannel buildPayOption() {
        PayChannel option = new PayChannel();
        // The priority order used afterwards is wechat, then alipay, then cash. Each key checked
        // must map to a non-null Boolean, because get() is unboxed directly.
        if (payInfo.channelInfo == null) {
            return null;
        }
        if (payEnabled.get("wechat")) {
            option.payId = "wechat";
            option.id = payInfo.channelInfo.wechat;
            return option;
        }
        if (payEnabled.get("alipay")) {
            option.payId = "alipay";
            option.id = payInfo.channelInfo.alipay;
            return option;
        }
        // The cash branch reads transferInfo. This method is called only after the
        // transfer-account response has arrived, or after cash has been switched off.
        if (payEnabled.get("cash")) {
            option.payId = "cash";
            option.id = payInfo.channelInfo.transfer;
            option.name = transferInfo.accountName;
            option.tag = transferInfo.freeMoney;
            return option;
        }
        return null;
    }

    private BaseResult successResult() {
        return buildResult(0, payPage.getString2(R.string.dialog_pay_success));
    }

    private BaseResult failResult() {
        return buildResult(-1, payPage.getString2(R.string.dialog_pay_fail));
    }

    /**
     * Shows an error message and stops when the server returned no parameters. When returnUrl is
     * set, it is passed as a prebuilt string instead of the parameter object; in both cases the
     * result comes back through onResult.
     */
    private void payWithAlipay(PayParams payParams){
        if (payParams == null) {
            payPage.showMessage("支付订单错误");
            return;
        }
        payPage.showToast("正在支付...");
        AlipayPayer ap = payPage.createAlipayPayer();
        ap.setCallback(this);
        if (TextUtils.isEmpty(payParams.returnUrl)) {
            ap.pay(payParams);
        } else {
            ap.payWithString(payParams.returnUrl);
        }
    }

    private void payWithWechat(WeChatOrder order) {
        if (order == null) {
            payPage.showMessage("支付订单错误");
            return;
        }
        WeChatPayer payer = payPage.createRequest(order);
        // The payment is launched only if WeChat is installed and supports it; otherwise a
        // one-button dialog explains why it was not started.
        if (payer.isInstalled()) {
            if (payer.isContractSupported()) {
                payer.payOrder();
            } else {
                payPage.showConfirmDialog(payPage.getString2(R.string.WXApp_not_supported_pay), payPage.getString2(R.string.ok));
            }
        } else {
            payPage.showConfirmDialog(payPage.getString2(R.string.WXApp_not_install), payPage.getString2(R.string.ok));
        }
    }

    /**
     * errorCode is always 0 here, so callers must read subCode to tell success, failure, cancel
     * and in-progress apart.
     */
    private BaseResult buildResult(int subCode, String message) {
        BaseResult result = new BaseResult();
        result.errorCode = 0;
        result.subCode = subCode;
        result.message = message;
        return result;
    }

    /**
     * The order of steps matters. Pending requests are cancelled first, then the stored result is
     * dispatched, and only then is destroyed set, so late responses are ignored once payPage is
     * null.
     */
    @Override
    public void release() {
        TaskManager.getInstance().cancelByTag(TAG);
        PayResultDispatcher.getInstance().dispatchPayResult(payResult);
        destroyed = true;
        payPage.finish();
        payPage = null;
    }

    /**
     * Reads every launch option from the intent and applies it to the page. It then registers this
     * object for both legacy result callbacks, creates the requester and starts the account-info
     * request. Any exception during setup is swallowed.
     */
    public void init(Intent intent) {
        try {
            this.order = (Order) intent.getSerializableExtra("order");
            this.payEnabled = (HashMap<String, Boolean>) intent.getSerializableExtra("payenable");
            this.accountAvailable = intent.getBooleanExtra("AccountInformationAvailable", true);
            balanceType = intent.getStringExtra("balance_type");
            boolean counterAvailable = intent.getBooleanExtra("pay_count_down_available", false);
            // The countdown defaults to 300000 ms, which is five minutes.
            long lastTime = intent.getLongExtra("pay_count_down_time", 300000L);
            boolean orderDetailAvailable = intent.getBooleanExtra("order_detail_button", false);
            List orderDetails = (List) intent.getSerializableExtra("order_detail_info");
            boolean needSuccessPage = intent.getBooleanExtra("pay_results_view_available", false);
            payPage.setOrder(order);
            payPage.setAccountInfoVisible(accountAvailable);
            payPage.startCountdown(counterAvailable, lastTime);
            payPage.setOrderDetails(orderDetailAvailable, orderDetails);
            payPage.setNeedSuccessPage(needSuccessPage);
            // 可支付的渠道
            extras = new Bundle();
            extras.putSerializable("payenable", payEnabled);
            PayResultDispatcher.getInstance().setLegacyRechargeCallback(PayPresenter.this);
            PayResultDispatcher.getInstance().setLegacyPayCallback(this);
            requester = new PayRequester(TAG, balanceType, this);
            requestPayInfo(order);
            // Sends statistics event "1" with the current balance checkbox state; checked is sent
            // as "1" and unchecked as "2".
            reportButtonClick("1", "", payPage.isBalanceChecked());
        } catch (Exception e) {
        }
    }

    @Override
    public void onResult2(LegacyResult result) {
        onResult((BaseResult) result);
    }

    @Override
    public void requestPayInfo(Order info) {
        // When offline, no request is made and the page is only put into its refreshing state.
        if (payPage.isNetworkConnected()) {
            payPage.showToast(payPage.getString2(R.string.pay58sdk_loading));
            requester.fetchPayInfo(info);
        } else {
            payPage.setRefreshing(true);
        }
    }

    /**
     * Needs the "payid" parameter that the pay response stored on the order; without it no query
     * is sent and no toast is shown. resultScene is passed as sdkScene and comes back in the
     * response extras.
     */
    public void queryOrder(String message) {
        String orderId = order.getParameter("payid");
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        payPage.showToast(message);
        requester.fetchOrder(order, resultScene);
    }

    @Override
    public void showRetryResult() {
        // Maps the last resultCode to the result sent on release. Example: 3 gives
        // homeInProgressResult, while -1 or any other unlisted code gives failResult.
        if (resultCode == 1) {
            payResult = inProgressResult();
        } else if (resultCode == 3) {
            payResult = homeInProgressResult();
        } else {
            payResult = failResult();
        }
    }

    @Override
    public void reportButtonClick(String eventType, String buttonType, boolean checked) {
        requester.sendStatis(order, eventType, buttonType, checked ? "1" : "2");
    }

    /**
     * Responses that arrive after release are dropped. Only the getinfo and gettransferaccount
     * branches reach the channel-selection code at the end; every other tag returns early.
     */
    @Override
    public void onRequestSuccess(String tag, Object data, HashMap extra) {
        if (destroyed) {
            return;
        }
        payPage.dismissDialog();
        if (TextUtils.equals(tag, "getinfo")) { // 支付信息
            payPage.setRefreshing(false);
            this.payInfo = (AccountDetail) data;
            payPage.setAccountInfo(payInfo);
            if (payInfo == null) {
                return;
            }
            ChannelInfo channelInfo = payInfo.channelInfo;
            // When a transfer channel exists, selection waits for the transfer-account response,
            // which then falls through to the end of this method.
            if (channelInfo != null && !TextUtils.isEmpty(channelInfo.transfer)) {
                requestTransfer();
                return;
            } else {
                // Without a transfer channel, cash is switched off. Alipay and WeChat are switched
                // off when their IDs are empty, or when no channel info came back at all.
                payEnabled.put("cash", false);
                if (channelInfo != null) {
                    if (TextUtils.isEmpty(channelInfo.alipay)) {
                        payEnabled.put("alipay", false);
                    }
                    if (TextUtils.isEmpty(channelInfo.wechat)) {
                        payEnabled.put("wechat", false);
                    }
                } else {
                    payEnabled.put("alipay", false);
                    payEnabled.put("wechat", false);
                }
            }
            extras.putSerializable("payenable", payEnabled);
        } else if (TextUtils.equals(tag, "gettransferaccount")) {// 转账信息
            transferInfo = (TransferInfoModel) data;
            // Cash stays enabled only when the transfer info has a non-empty accountType.
            if (transferInfo == null || TextUtils.isEmpty(transferInfo.accountType)) {
                payEnabled.put("cash", false);
                extras.putSerializable("payenable", payEnabled);
            }else {
                payPage.setTransferInfo(transferInfo);
                extras.putSerializable("pay_transfer_info", transferInfo);
            }
        } else if (TextUtils.equals(tag, "pay")) {// 支付页面
            // A resCode of "0" means a payment must be launched for the selected pay ID, and "2"
            // means the service is not activated. Any other code, or null extras, produces no
            // visible reaction.
            if (extra != null) {
                String payResults = (String) extra.get("resCode");
                if (TextUtils.equals("0", payResults)) {// 需要支付的结果
                    String payId = payPage.getPayId();
                    if (TextUtils.equals(payId, "alipay")) { // 1.阿里支付
                        PayParams payParams = (PayParams) data;
                        if (payParams != null) {
                            // The server's extraData becomes the order's payid, which later order
                            // queries depend on.
                            order.setParameter("payid", payParams.extraData);
                        }
                        payWithAlipay(payParams);
                    } else if (TextUtils.equals(payId, "wechat")) { // 2.微信支付
                        WeChatOrder weChatOrder = (WeChatOrder) data;
                        if (weChatOrder != null) {
                            order.setParameter("payid", weChatOrder.extraData);
                        }
                        payWithWechat(weChatOrder);
                        // Marks that WeChat was launched, so returning to the activity queries the
                        // order. The flag is set even when the launch was refused.
                        wechatPaying = true;
                    } else { // 3.现金支付
                        // Any pay ID other than alipay or wechat is treated as cash. The response
                        // record is turned into an ErrorResult and run through onResult directly,
                        // as if an SDK had reported it.
                        PayRecord record = (PayRecord) data;
                        order.setParameter("payid", record.payId);
                        ErrorResult erroResult = new ErrorResult();
                        erroResult.subCode = record.resultStatus;
                        erroResult.message = record.message;
                        onResult(erroResult);
                    }
                } else if (TextUtils.equals("2", payResults)) {// 未开通
                    ContactInfo info = (ContactInfo) data;
                    payPage.showNotRechargeDialog(info);
                }
            }
            return;
        } else if (TextUtils.equals(tag, "getorder")) {
            OrderModel model = (OrderModel) data;
            if (extra != null) {
                String scene =  (String )extra.get("sdkScene");
                if (TextUtils.equals(scene, "home")) {
                    Logger2.log("tag", "home 键 getOrder 返回");
                }
            }

            // Only a non-null model with status "success" counts as paid; any other status is
            // shown as a failure.
            if (model != null && TextUtils.equals(model.status, "success")) {// 成功
                payResult = successResult();
                payPage.onPaySuccess(model);
            } else {
                payResult = failResult();
                payPage.showFailDialog(payPage.getString2(R.string.dialog_pay_fail));
            }
            return;
        } else {
            return;
        }
        // Reached only from getinfo without a transfer channel, or from gettransferaccount. It
        // publishes the channel state and preselects the first enabled channel, which may be null.
        extras.putSerializable("pay_channel_info", payInfo.channelInfo);
        payPage.saveNeedToPay(extras);
        payPage.setSelectedPayWay(buildPayOption());
    }

    @Override
    public void onRequestFailure(String tag, String status, String message, HashMap extra) {
        if (destroyed) {
            return;
        }
        payPage.dismissDialog();
        // An empty message or the literal text "null" is replaced with a generic request-error
        // string.
        if (TextUtils.isEmpty(message) || TextUtils.equals(message, "null")) {
            message = payPage.getString2(R.string.request_error3);
        }
        // Every failure starts as -1. Only the in-progress branch of getorder changes this to 1 or
        // 3.
        resultCode = -1;
        if (TextUtils.equals(tag, "getinfo")) { // 支付信息
            payPage.setRefreshing(true);
        }else if (TextUtils.equals(tag, "gettransferaccount")) {// 转账信息
            payEnabled.put("cash", false);
            extras.putSerializable("payenable", payEnabled);
            // Losing the transfer info does not block the page: cash is switched off and selection
            // goes ahead with the remaining channels.
            extras.putSerializable("pay_channel_info", payInfo.channelInfo);
            payPage.saveNeedToPay(extras);
            payPage.setSelectedPayWay(buildPayOption());
        }else if (TextUtils.equals(tag, "pay")) {// 支付界面
            // A non-empty status replaces the message with a text containing the error code. The
            // two code comparisons below therefore match only when status was empty and the
            // message itself is the code.
            if (!TextUtils.isEmpty(status)) {
                message = "出错啦！错误码：" + status;
            }
            if (TextUtils.equals(message, "100052")) {// 重复支付
                payPage.showRepeatPayDialog();
            } else if (TextUtils.equals(message, "100000")) {// 服务异常
                payPage.showFailDialog("出错了，请您稍后再试");
            } else {
                payPage.showConfirmDialog(message, "确定");
            }
        } else if (TextUtils.equals(tag, "getorder")) {
            // A message saying the order is still processing records an in-progress code: 3 when
            // the query came from the home scene, otherwise 1.
            if (!TextUtils.isEmpty(message) && message.contains("订单处理中")) {
                if (TextUtils.equals((String) extra.get("sdkScene"), "home")) {
                    resultCode = 3;
                } else {
                    resultCode = 1;
                }
                payPage.showFailDialog(payPage.getString2(R.string.order_query_fail));
            } else {// 支付失败
                payPage.showFailDialog(message);
            }
        }
    }

    @Override
    public void onPayCancel() {
        // A cancel after a request failure is still reported as a failure. Example: after
        // resultCode is set to -1 by a failure, cancelling gives subCode -1 rather than -2.
        if (resultCode == -1) {
            payResult = failResult();
        } else {
            payResult = cancelledResult();
        }
    }

    /**
     * 支付结果回调
     *
     * @param result 支付结果
     */
    @Override
    public void onResult(BaseResult result) {
        payPage.dismissDialog();
        // The result must be an ErrorResult, because the cast fails for any other BaseResult.
        ErrorResult errorResult = (ErrorResult) result;
        resultCode = errorResult.subCode;
        wechatPaying = false;
        // Any SDK result clears the pending WeChat flag, and a following query is reported with
        // the scene "success".
        resultScene = "success";
        switch (errorResult.subCode) {
            // Subcodes 0 and 9000 trigger a server-side order query to confirm the payment.
            // Subcodes -1 and -2 show the message and block later WeChat checks. Any other subcode
            // is only recorded in resultCode.
            case 0:
            case 9000:
                // 去查询结果
                showOrderChecking();
                break;
            case -2:
            case -1:
                payPage.showAlert(errorResult.message);
                payFailed = true;
                Logger2.log("tag", "主动回调" + errorResult.subCode + " " + errorResult.message);
                break;
        }
    }

    @Override
    public void submitPay() {
        if (payPage.isNetworkConnected()) {
            payPage.showToast(payPage.getString2(R.string.pay58sdk_loading));
            // Example: with account info available and the balance box checked, "1" is sent. With
            // the box unchecked, or with account info unavailable, "2" is sent.
            order.setParameter("accountpay", accountAvailable ? (payPage.isBalanceChecked() ? "1" : "2") : "2");
            order.setParameter("channelId", payPage.getPayWayId());
            order.setParameter("payWayPayId", payPage.getPayId());
            requester.submitPay(order);
            // Clearing the flag lets a later return from WeChat query the order again.
            payFailed = false;
        } else {
            payPage.setRefreshing(true);
        }
    }

    /**
    * 查询交易结果
    */
    @Override
    public void showOrderChecking() {
        queryOrder(payPage.getString2(R.string.loading_check_order_status));
    }

    public void requestTransfer() {
        payPage.showToast(payPage.getString2(R.string.pay58sdk_loading));
        requester.fetchTransferAccount(order);
    }

    /**
     * Called by the activity when it returns to the foreground. It queries only when WeChat was
     * launched, no failure was reported and WeChat is still the selected pay ID, and it tags the
     * query with the scene "home".
     */
    public void checkWechatResult() {
        if (payFailed) {
            return;
        }
        if (wechatPaying && TextUtils.equals(payPage.getPayId(), "wechat")) {
            resultScene = "home";
            queryOrder("");
        }
    }
}
