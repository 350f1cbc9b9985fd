/*
 * Drives contract signing through WeChat and reports one BaseResult back via PayResultDispatcher.
 * initFromIntent reads the Order and the sign type, then asks for channel info. responseListener
 * branches on each reply's type string to start the matching signing request, open WeChat, or turn
 * a query reply into a result. The outcome returns either through onResult from the dispatcher or
 * through resumeCheck when the activity comes back; both lead to a status query and then to
 * finishContract. The fields result, waitingResult and resultScene are shared between these paths,
 * and destroyed stops all handling once the screen is closing.
 */
package com.telnetor.sdk.logic.contract;

import android.content.Intent;
import android.text.TextUtils;

import com.telnetor.sdk.R;
import com.telnetor.sdk.api.LegacyPayCallback;
import com.telnetor.sdk.api.PayResultDispatcher;
import com.telnetor.sdk.core.model.BankCardInfo;
import com.telnetor.sdk.core.model.OrderModel;
import com.telnetor.sdk.legacy.LegacyResult;
import com.telnetor.sdk.logic.contract.ContractMvp.Callback2;
import com.telnetor.sdk.net.callback.BasePresenter;
import com.telnetor.sdk.net.cookie.CookieManager2;
import com.telnetor.sdk.task.TaskManager;
import com.telnetor.sdk.order.Order;
import com.telnetor.sdk.d.wechat.ContractRequest;
import com.telnetor.sdk.d.wechat.WeChatOrder;
import com.telnetor.sdk.d.wechat.WeChatPayer;
import com.telnetor.sdk.b.callback.ResultCallback;
import com.telnetor.sdk.b.constants.BaseResult;
import com.telnetor.sdk.b.model.ErrorResult;
import com.telnetor.sdk.util.Logger2;

import java.util.HashMap;

public class ContractPresenter implements LegacyPayCallback, ResultCallback, Callback2 {
    /**
     * Given to ContractApi and later to TaskManager.cancelByTag in finishContract.
     */
    private static final String requestTag = "";


    private Order order;
    private ContractView view;
    private ContractApi contractRequest;
    /**
     * Comes from intent extra "type", default 3. A value of 2 signs through requestEntrust and
     * checks with queryEntrust, 4 uses contractRecharge, and any other value uses
     * createContractOrder. Every value other than 2 checks status with queryPayOrder.
     */
    private int signType;
    /**
     * Set once WeChat has been opened and cleared by onResult; resumeCheck queries only while it
     * is true.
     */
    private boolean waitingResult = false;

    /**
     * Set by onCancel and finishContract. Once it is true, responseListener ignores replies, so no
     * second result is dispatched.
     */
    protected boolean destroyed = false;

    private String resultScene;
    private boolean channelFetched;

    /**
     * The result that finishContract dispatches. Every built result carries signType as errorCode;
     * subCode is 0 for success, -1 fail, -2 cancel, 1 or 3 in progress, and 2 processing.
     */
    private BaseResult result;

    private BasePresenter responseListener = new BasePresenter() {
        @Override
        public void onSuccess(String type, Object value, HashMap data) {
            // The dialog is closed before the destroyed check, so it goes away even when a reply
            // arrives late.
            view.closeDialog();
            if (destroyed) {
                return;
            }
            if (TextUtils.equals(type, "getchannelinfo")) {
                String channelId = (String) value;
                // A non-empty channel id is stored on the order for the next request; an empty id
                // ends the flow with a failure.
                if (!TextUtils.isEmpty(channelId)) {
                    order.setParameter("channelId", channelId);
                    channelFetched = false;
                    if (signType == 2) {
                        startSigningViaChannel();
                    } else if (signType == 4) {
                        startHomeSigning();
                    } else {
                        startSigningAlt();
                    }
                } else {
                    result = makeFailResult();
                    finishContract();
                }
                return;
            }
            if (TextUtils.equals(type, "entrust")) {
                // Opens WeChat with the entrust request; the answer comes back later through
                // onResult or resumeCheck.
                new WeChatPayer(view.getContext(), (ContractRequest) value).openContract();
                waitingResult = true;
                return;
            }
            if (TextUtils.equals(type, "queryentrust")) {
                // State "1" means signed, and the reply's contract code goes into the result.
                // Otherwise a cancel recorded earlier by onResult (subCode -2) stays a cancel, so
                // a user who backed out of WeChat gets -2, not -1.
                if (TextUtils.equals((String) data.get("contractState"), "1")) {
                    String contractCode = (String) data.get("contractCode");
                    result = makeSuccessResult(contractCode);
                } else {
                    if (result != null && result.subCode == -2) {
                        result = makeCancelResult();
                    } else {
                        result = makeFailResult();
                    }
                }
                finishContract();
                return;
            }
            if (TextUtils.equals(type, "getorder") || TextUtils.equals(type, "pappay/contractorder") || TextUtils.equals(type, "pappay/contractrecharge")) {
                // Contract-order replies carry a WeChatOrder whose extraData becomes payid, which
                // submitOrder later requires. waitingResult is set even when the order is null and
                // only a toast is shown.
                if (TextUtils.equals(type, "pappay/contractorder") || TextUtils.equals(type, "pappay/contractrecharge")) {
                    WeChatOrder wxOrder = (WeChatOrder) value;
                    if (wxOrder != null) {
                        order.setParameter("payid", wxOrder.extraData);
                    }
                    handlePayResponse(wxOrder);
                    waitingResult = true;
                    return;
                }
                // A getorder reply needs both the order model and the contractInfo entry. Status
                // "success" with cardNo "1" is a success whose contract code is cardHolder. With
                // cardNo "0" it is still processing (subCode 2), and anything else fails.
                OrderModel orderModel = (OrderModel) value;
                BankCardInfo cardInfo = null;
                if (data != null) {
                    cardInfo = (BankCardInfo) data.get("contractInfo");
                }
                if (orderModel != null && cardInfo != null) {
                    String status = orderModel.status;
                    if (TextUtils.equals(status, "success") && TextUtils.equals(cardInfo.cardNo, "1")) {
                        result = makeSuccessResult(cardInfo.cardHolder);
                    } else if (TextUtils.equals(status, "success") && TextUtils.equals(cardInfo.cardNo, "0")) {
                        result = makeProcessingResult();
                    } else {
                        result = makeFailResult();
                    }
                } else {
                    result = makeFailResult();
                }
                finishContract();
            }
        }

        @Override
        public void onFailure(String type, String message, String errorCode, HashMap data) {
            if (destroyed) {
                return;
            }
            if (view != null) {
                view.closeDialog();
            }
            // A failure of any signing or entrust-query step ends the flow as a failure.
            if (TextUtils.equals(type, "getchannelinfo")
                    || TextUtils.equals(type, "entrust")
                    || TextUtils.equals(type, "queryentrust")
                    || TextUtils.equals(type, "pappay/contractorder")
                    || TextUtils.equals(type, "pappay/contractrecharge")) {
                result = makeFailResult();
                finishContract();
                return;
            }

            if (TextUtils.equals(type, "getorder")) {
                // For a failed order-status query, a non-empty error code gives an in-progress
                // result, using the home variant when the reply's sdkScene is "home". An empty
                // code gives a failure.
                if (!TextUtils.isEmpty(errorCode) && errorCode.contains("")) {
                    if (TextUtils.equals((String) data.get("sdkScene"), "home")) {
                        result = makeHomeInProgressResult();
                    } else {
                        result = makeInProgressResult();
                    }
                } else {
                    result = makeFailResult();
                }
                finishContract();
                return;
            }
            // Any other type finishes with whatever result is already held.
            finishContract();
        }
    };

    /**
     * Registers itself as the view's listener, so confirm-dialog and close events reach
     * setFailResult, finishContract and onCancel.
     */
    ContractPresenter(ContractView view) {
        view.setListener(this);
        this.view = view;
    }

    private BaseResult makeFailResult() {
        return makeResult(-1, view.getString(R.string.entrust_fail));
    }

    private BaseResult makeCancelResult() {
        return makeResult(-2, view.getString(R.string.entrust_cancel));
    }

    private BaseResult makeInProgressResult() {
        return makeResult(1, view.getString(R.string.dialog_pay_order_in_progress));
    }

    private BaseResult makeHomeInProgressResult() {
        return makeResult(3, view.getString(R.string.dialog_pay_home_order_in_progress));
    }

    /**
     * The processing result carries only subCode 2 and an empty message.
     */
    private BaseResult makeProcessingResult() {
        return makeResult(2, "");
    }

    /**
     * WeChat must be installed and support contracts before payOrder runs. Otherwise a confirm
     * dialog is shown, and its button sets a fail result and finishes.
     */
    private void handlePayResponse(WeChatOrder wxOrder) {
        if (wxOrder == null) {
            // A null order only shows a toast with an empty message, and the flow stays open.
            view.showToast("");
            return;
        }
        WeChatPayer handler = view.createPayResultHelper(wxOrder);
        if (handler.isInstalled()) {
            if (handler.isContractSupported()) {
                handler.payOrder();
            } else {
                view.showConfirmDialog(view.getString(R.string.WXApp_not_supported_pay),
                        view.getString(R.string.ok));
            }
        } else {
            view.showConfirmDialog(view.getString(R.string.WXApp_not_install),
                    view.getString(R.string.ok));
        }
    }

    private void showLoadingRes(int msgId) {
        if (view != null) {
            view.showLoading(view.getString(msgId));
        }
    }

    /**
     * The argument is stored under the extras key "contractCode"; only success results carry
     * extras.
     */
    private BaseResult makeSuccessResult(String cardTail) {
        BaseResult baseResult = new BaseResult();
        baseResult.errorCode = signType;
        baseResult.subCode = 0;
        baseResult.message = view.getString(R.string.entrust_success);
        baseResult.extras = new HashMap<>();
        baseResult.extras.put("contractCode", cardTail);
        return baseResult;
    }

    private BaseResult makeResult(int subCode, String message) {
        BaseResult baseResult = new BaseResult();
        baseResult.errorCode = signType;
        baseResult.subCode = subCode;
        baseResult.message = message;
        return baseResult;
    }

    @Override
    public void onCancel() {
        destroyed = true;
    }

    /**
     * Without a payid, no query is sent and no loading dialog is shown. The current resultScene
     * ("home" from resumeCheck, "success" from onResult) is passed to queryPayOrder.
     */
    public void submitOrder(int tipRes) {
        if (TextUtils.isEmpty(order.getParameter("payid"))) {
            return;
        }
        showLoadingRes(tipRes);
        contractRequest.queryPayOrder(order, resultScene);
    }

    public void initFromIntent(Intent intent) {
        order = (Order) intent.getSerializableExtra("order");
        // The order's cookie is set before ContractApi is created and before the first request.
        CookieManager2.setCookie(order.getParameter("cookie"));
        contractRequest = new ContractApi(requestTag, responseListener);
        signType = intent.getIntExtra("type", 3);
        // The first request starts here, before the presenter registers with PayResultDispatcher
        // on the following lines.
        startSigning();
        PayResultDispatcher.getInstance().setRechargeListener(this);
        PayResultDispatcher.getInstance().setLegacyRechargeCallback(this);
    }

    @Override
    public void onResult2(LegacyResult legacyResult) {
        onResult((BaseResult) legacyResult);
    }

    /**
     * Pending requests are cancelled before the result is dispatched, and destroyed is set so a
     * reply already in flight cannot dispatch again. The view then finishes the activity, whose
     * onDestroy calls onCancel.
     */
    @Override
    public void finishContract() {
        TaskManager.getInstance().cancelByTag(requestTag);
        PayResultDispatcher.getInstance().dispatchPayResult(result);
        destroyed = true;
        view.finishActivity();
    }

    @Override
    public void setFailResult() {
        result = makeFailResult();
    }

    public void startSigning() {
        showLoadingRes(R.string.signing_contract);
        contractRequest.queryChannelInfo(order);
    }

    public void startSigningAlt() {
        showLoadingRes(R.string.signing_contract);
        contractRequest.createContractOrder(order);
    }

    public void startHomeSigning() {
        showLoadingRes(R.string.signing_contract);
        contractRequest.contractRecharge(order);
    }

    public void showOrderStatusLoading() {
        submitOrder(R.string.loading_check_order_status);
    }

    public void startSigningViaChannel() {
        showLoadingRes(R.string.signing_contract);
        contractRequest.requestEntrust(order);
    }

    public void queryContractResult() {
        showLoadingRes(R.string.query_signing_results);
        contractRequest.queryEntrust(order);
    }

    public void resumeCheck() {
        // Runs from ContractActivity's delayed message. It needs WeChat to have been opened, no
        // onResult since then, and a contractCode on the order. For signType 2 it queries the
        // entrust state; otherwise it sets the scene to "home" and queries the pay order.
        if (order != null && waitingResult && !channelFetched && !TextUtils.isEmpty(order.getParameter("contractCode"))) {
            if (signType == 2) {
                queryContractResult();
            } else {
                resultScene = "home";
                showOrderStatusLoading();
            }
        }
    }

    @Override
    public void onResult(BaseResult result) {
        // Clearing waitingResult first keeps a later resumeCheck from sending a second query.
        waitingResult = false;
        resultScene = "success";
        view.dismissDialog();
        // The result must be an ErrorResult or the cast throws. Subcodes other than -2, -1, 0 and
        // 9000 only clear state and close the dialog, leaving the screen open.
        ErrorResult xiaoMiPayResult = (ErrorResult) result;
        switch (xiaoMiPayResult.subCode) {
            case -2:
                // For signType 2 the cancel is provisional: queryContractResult may still find the
                // contract signed and report success.
                this.result = makeCancelResult();
                if (signType == 2) {
                    queryContractResult();
                } else {
                    finishContract();
                    Logger2.warn("tag", "" + xiaoMiPayResult.subCode + " " + xiaoMiPayResult.message);
                }
                break;
            case -1:
                this.result = makeFailResult();
                finishContract();
                break;
            case 0:
            // Codes 0 and 9000 take the same path: the server-side state is queried before
            // anything is dispatched.
            case 9000:
                if (signType == 2) {
                    queryContractResult();
                } else {
                    showOrderStatusLoading();
                }
                break;
        }
    }
}
