/*
 * Process-wide configuration holder that opens the payment, pure-payment, recharge and contract
 * screens. Each launch method first registers the caller's callback with PayResultDispatcher. It
 * then packs the current settings and the order into an Intent, starts the target activity and
 * sets mTag to 0 for payment, 1 for recharge or 2 for contract. The setters change state on the
 * single shared instance, and that state is read at the next launch. The two WeChat handlers turn
 * SDK responses into an ErrorResult, choose message text by the current mTag, and send every
 * outcome through dispatchRechargeResult.
 */
package com.telnetor.sdk.api;

import android.app.Activity;
import android.content.Intent;

import com.telnetor.sdk.b.callback.ResultCallback;
import com.telnetor.sdk.b.event.EventListener;
import com.telnetor.sdk.b.model.ErrorResult;
import com.telnetor.sdk.util.DeviceInfo2;
import com.telnetor.sdk.util.ResponseMessages;
import com.telnetor.sdk.logic.contract.ContractActivity;
import com.telnetor.sdk.logic.pay.PayActivity;
import com.telnetor.sdk.logic.purepay.PurePayActivity;
import com.telnetor.sdk.logic.recharge.RechargeActivity;
import com.telnetor.sdk.order.Order;
import com.telnetor.sdk.order.OrderDetailModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Pay58 implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Static map from payment-method key to an enabled flag, seeded with three keys and shared by
     * every launch. It is sent whole as "payenable" to the pay and recharge screens. setPayEnable
     * can overwrite a seeded key or add any other key.
     */
    private static HashMap<String, Boolean> mPayEnable = new HashMap();
    /**
     * Starts as "100" and is put back to "100" by release(), which dispatchPayResult calls after
     * each payment result, so a custom balance type lasts only until the next payment result.
     */
    private String mBalanceType = "100";
    private boolean mAccountInfoEnable = true;
    private boolean mRechargeEditable = true;
    /**
     * Both background ids start at -1 and stay -1 until their setter is called; this class only
     * hands them back through the getters.
     */
    private int mReturnBackgroundResId = -1;
    private int mTitleBackgroundResId = -1;
    private EventListener listener;
    private boolean mPayCountDownEnable = false;
    private boolean mOrderDetailEnable = false;
    private boolean mResultsViewEnable = true;
    private boolean mUseBalancePay = false;
    /**
     * Sent with the pay screen together with mPayCountDownEnable; it is meaningful only when
     * setPayCountDownAvailable stored a positive value.
     */
    private long mPayCountDownTime;
    private List<OrderDetailModel> mOrderDetailList;
    /**
     * Set by the last launch method called: 0 after pay58, pay58Ali or pay58Wechat, 1 after
     * pay58Recharge, 2 after any contract launch. The WeChat handlers pass it to DeviceInfo2 to
     * pick the message text.
     */
    private int mTag;

    static {
        mPayEnable.put("alipay", true);
        mPayEnable.put("wechat", true);
        mPayEnable.put("cash", true);
    }

    private Pay58() {
    }

    /**
     * The instance lives in the nested Holder class, so it is created on the first call, and the
     * JVM's class-initialisation rules make that creation thread-safe without locking.
     */
    public static Pay58 getInstance() {
        return Pay58.Holder.instance;
    }

    /**
     * Deserialisation returns the live singleton instead of the copy, so field values read from
     * the stream are discarded.
     */
    private Object readResolve() {
        return getInstance();
    }

    public int getReturnBackground() {
        return this.mReturnBackgroundResId;
    }

    public int getTag() {
        return this.mTag;
    }

    public int getTitleBackground() {
        return this.mTitleBackgroundResId;
    }

    /**
     * Every path ends in exactly one dispatchRechargeResult call, so the recharge listeners always
     * get an answer, even for a null response.
     */
    public void onWXAPIEventHandler(BaseResp resp) {
        ErrorResult fallbackResult;
        ErrorResult result;
        if (resp != null) {
            // errCode picks subCode and message: 0 gives subCode 0 with success text, -2 gives -2
            // with cancel text, and any other value gives -1 with failure text (for example
            // errCode -1 gives subCode -1). The raw code is kept in errorCode2 in every case.
            if (resp.getType() == 5) {
                result = new ErrorResult();
                result.errorCode2 = resp.errCode;
                result.errorMessage = ResponseMessages.describe(resp.errCode, resp.errStr);
                if (resp.errCode == 0) {
                    result.subCode = 0;
                    result.message = DeviceInfo2.successMessage(this.mTag);
                } else if (resp.errCode == -2) {
                    result.subCode = -2;
                    result.message = DeviceInfo2.cancelMessage(this.mTag);
                } else {
                    result.subCode = -1;
                    result.message = DeviceInfo2.failureMessage(this.mTag);
                }

                PayResultDispatcher.getInstance().dispatchRechargeResult(result);
                return;
            }

            // The cast is reached only after the type check passes, because && short-circuits.
            // This branch has no success case: errCode 0 also becomes subCode -1 with failure
            // text.
            if (resp.getType() == 25 && ((WXOpenBusinessWebview.Resp) resp).businessType == 12) {
                result = new ErrorResult();
                result.errorCode2 = resp.errCode;
                result.errorMessage = ResponseMessages.describe(resp.errCode, resp.errStr);
                if (resp.errCode == -2) {
                    result.subCode = -2;
                    result.message = DeviceInfo2.cancelMessage(this.mTag);
                } else {
                    result.subCode = -1;
                    result.message = DeviceInfo2.failureMessage(this.mTag);
                }

                PayResultDispatcher.getInstance().dispatchRechargeResult(result);
                return;
            }
        }

        // Reached for a null response and for any other type or businessType; these cases report
        // errorCode2 -1000 with failure text.
        fallbackResult = new ErrorResult();
        fallbackResult.errorCode2 = -1000;
        fallbackResult.message = DeviceInfo2.failureMessage(this.mTag);
        fallbackResult.errorMessage = "no response msg!";
        fallbackResult.subCode = -1;
        PayResultDispatcher.getInstance().dispatchRechargeResult(fallbackResult);
    }

    /**
     * A request of type 4 is reported as success with subCode 0; a null request or any other type
     * becomes the same -1000 failure that onWXAPIEventHandler uses. Both results go to the
     * recharge listeners.
     */
    public void onWXAPIReqHandler(BaseReq req) {
        ErrorResult result;
        if (req != null && req.getType() == 4) {
            result = new ErrorResult();
            result.subCode = 0;
            result.message = DeviceInfo2.successMessage(this.mTag);
        } else {
            result = new ErrorResult();
            result.errorCode2 = -1000;
            result.message = DeviceInfo2.failureMessage(this.mTag);
            result.errorMessage = "no response msg!";
            result.subCode = -1;
        }

        PayResultDispatcher.getInstance().dispatchRechargeResult(result);
    }

    /**
     * Sends the same extras as the ResultCallback overload but fills the legacy slot.
     * dispatchPayResult calls both pay slots, so a pay listener left by an earlier call still
     * fires as well.
     */
    @Deprecated
    public void pay58(Activity activity, Order order, LegacyPayCallback callback) {
        PayResultDispatcher.getInstance().setLegacyPayCallback(callback);
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("AccountInformationAvailable", this.mAccountInfoEnable);
        intent.putExtra("pay_count_down_available", this.mPayCountDownEnable);
        intent.putExtra("pay_count_down_time", this.mPayCountDownTime);
        intent.putExtra("order_detail_button", this.mOrderDetailEnable);
        intent.putExtra("pay_results_view_available", this.mResultsViewEnable);
        // mOrderDetailList is copied into an ArrayList, so any List the caller set can be passed.
        intent.putParcelableArrayListExtra("order_detail_info", (ArrayList) (this.mOrderDetailList == null ? null : new ArrayList<>(this.mOrderDetailList)));
        intent.putExtra("balance_type", this.mBalanceType);
        intent.putExtra("payenable", mPayEnable);
        intent.putExtra("order", order);
        intent.putExtra("type", "pay");
        activity.startActivity(intent);
        this.mTag = 0;
    }

    public void pay58(Activity activity, Order order, ResultCallback callback) {
        PayResultDispatcher.getInstance().setPayListener(callback);
        Intent intent = new Intent(activity, PayActivity.class);
        // The countdown, order-detail and account flags are read from the fields at launch time,
        // so the setters must be called before this method to take effect.
        intent.putExtra("AccountInformationAvailable", this.mAccountInfoEnable);
        intent.putExtra("pay_count_down_available", this.mPayCountDownEnable);
        intent.putExtra("pay_count_down_time", this.mPayCountDownTime);
        intent.putExtra("order_detail_button", this.mOrderDetailEnable);
        intent.putExtra("pay_results_view_available", this.mResultsViewEnable);
        intent.putParcelableArrayListExtra("order_detail_info", (ArrayList) (this.mOrderDetailList == null ? null : new ArrayList<>(this.mOrderDetailList)));
        intent.putExtra("balance_type", this.mBalanceType);
        intent.putExtra("payenable", mPayEnable);
        intent.putExtra("order", order);
        intent.putExtra("type", "pay");
        activity.startActivity(intent);
        // mTag is written after startActivity, and the WeChat handlers read whatever value it
        // holds at the moment a response arrives.
        this.mTag = 0;
    }

    /**
     * Opens the single-method screen with "alipay" and the balance flag only; the display options
     * and the payenable map used by pay58 are not sent.
     */
    public void pay58Ali(Activity activity, Order order, ResultCallback callback) {
        PayResultDispatcher.getInstance().setPayListener(callback);
        Intent intent = new Intent(activity, PurePayActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("use_balance_pay", this.mUseBalancePay);
        intent.putExtra("way_of_pay", "alipay");
        activity.startActivity(intent);
        this.mTag = 0;
    }

    /**
     * The three contract launches differ only in the int "type" extra (2, 3 or 4); all of them
     * register a pay listener and set mTag to 2.
     */
    public void pay58Contract(Activity activity, Order order, ResultCallback callback) {
        PayResultDispatcher.getInstance().setPayListener(callback);
        Intent intent = new Intent(activity, ContractActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("order", order);
        activity.startActivity(intent);
        this.mTag = 2;
    }

    public void pay58ContractOrder(Activity activity, Order order, ResultCallback callback) {
        PayResultDispatcher.getInstance().setPayListener(callback);
        Intent intent = new Intent(activity, ContractActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("order", order);
        activity.startActivity(intent);
        this.mTag = 2;
    }

    public void pay58ContractRecharge(Activity activity, Order order, ResultCallback callback) {
        PayResultDispatcher.getInstance().setPayListener(callback);
        Intent intent = new Intent(activity, ContractActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("order", order);
        activity.startActivity(intent);
        this.mTag = 2;
    }

    /**
     * Deprecated form of the recharge launch: the legacy callback goes into the pay slot, and the
     * extras match the ResultCallback overload.
     */
    @Deprecated
    public void pay58Recharge(Activity activity, Order order, LegacyPayCallback callback) {
        PayResultDispatcher.getInstance().setLegacyPayCallback(callback);
        Intent intent = new Intent(activity, RechargeActivity.class);
        intent.putExtra("pay_results_view_available", this.mResultsViewEnable);
        intent.putExtra("balance_type", this.mBalanceType);
        intent.putExtra("payenable", mPayEnable);
        intent.putExtra("type", "recharge");
        intent.putExtra("order", order);
        activity.startActivity(intent);
        this.mTag = 1;
    }

    /**
     * The recharge screen gets only the results-view flag, balance type, payenable map, the string
     * "recharge" and the order; the countdown and order-detail settings are not sent.
     */
    public void pay58Recharge(Activity activity, Order order, ResultCallback callback) {
        PayResultDispatcher.getInstance().setPayListener(callback);
        Intent intent = new Intent(activity, RechargeActivity.class);
        intent.putExtra("pay_results_view_available", this.mResultsViewEnable);
        intent.putExtra("balance_type", this.mBalanceType);
        intent.putExtra("payenable", mPayEnable);
        intent.putExtra("type", "recharge");
        intent.putExtra("order", order);
        activity.startActivity(intent);
        this.mTag = 1;
    }

    /**
     * Same as pay58Ali except that "wechat" is sent as the way of payment.
     */
    public void pay58Wechat(Activity activity, Order order, ResultCallback callback) {
        PayResultDispatcher.getInstance().setPayListener(callback);
        Intent intent = new Intent(activity, PurePayActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("use_balance_pay", this.mUseBalancePay);
        intent.putExtra("way_of_pay", "wechat");
        activity.startActivity(intent);
        this.mTag = 0;
    }

    /**
     * Only the balance type is reset; every other setting stays on the singleton for later
     * launches.
     */
    public void release() {
        this.mBalanceType = "100";
    }

    public void setAccountInformationAvailable(boolean accountInfoEnable) {
        this.mAccountInfoEnable = accountInfoEnable;
    }

    public void setActionCallBackListener(EventListener listener) {
        this.listener = listener;
    }

    public void setBalanceType(String balanceType) {
        this.mBalanceType = balanceType;
    }

    /**
     * The button flag is true only for a non-null, non-empty list: an empty list turns the button
     * off but is still stored. The list is held by reference until a pay launch copies it.
     */
    public void setOrderDetailAvailable(List<OrderDetailModel> orderDetailList) {
        boolean enabled;
        if (orderDetailList != null && orderDetailList.size() > 0) {
            enabled = true;
        } else {
            enabled = false;
        }

        this.mOrderDetailEnable = enabled;
        this.mOrderDetailList = orderDetailList;
    }

    /**
     * A positive time turns the countdown on (for example 30000 gives enabled true). Zero or a
     * negative value turns it off, but that value is still stored and sent as pay_count_down_time.
     */
    public void setPayCountDownAvailable(long payCountDownTime) {
        boolean enabled;
        if (payCountDownTime > 0L) {
            enabled = true;
        } else {
            enabled = false;
        }

        this.mPayCountDownEnable = enabled;
        this.mPayCountDownTime = payCountDownTime;
    }

    /**
     * Writes into the static map, so the change affects every later pay and recharge launch, not
     * just the next one.
     */
    public void setPayEnable(String payType, boolean enabled) {
        if (mPayEnable != null) {
            mPayEnable.put(payType, enabled);
        }

    }

    public void setPayResultsViewAvailable(boolean resultsViewEnable) {
        this.mResultsViewEnable = resultsViewEnable;
    }

    public void setRechargeEditable(boolean rechargeEditable) {
        this.mRechargeEditable = rechargeEditable;
    }

    public void setReturnBackground(int returnBackgroundResId) {
        this.mReturnBackgroundResId = returnBackgroundResId;
    }

    public void setTitleBackground(int titleBackgroundResId) {
        this.mTitleBackgroundResId = titleBackgroundResId;
    }

    public void setUseBalancePay(boolean useBalancePay) {
        this.mUseBalancePay = useBalancePay;
    }

    private static class Holder {
        static final Pay58 instance = new Pay58();
    }
}
