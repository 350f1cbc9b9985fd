/*
 * Builds form parameters from an Order's string parameters and sends contract-order,
 * contract-recharge, entrust (user authorization), entrust-query, order-query and channel-info
 * requests through the PaymentDispatcher singleton. Every request except requestEntrust starts
 * from buildCommonParams, which holds the account, merchant, signature and device fields, and then
 * adds keys for that request. requestEntrust builds its own parameter set from scratch. All calls
 * use the same base URL and the same BasePresenter, both fixed at construction. Each dispatcher
 * call also passes a name string such as "getorder" or "pappay/contractorder".
 */
package com.telnetor.sdk.logic.contract;

import android.text.TextUtils;

import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.net.callback.BasePresenter;
import com.telnetor.sdk.core.launcher.PaymentDispatcher;
import com.telnetor.sdk.util.DeviceInfo2;
import com.telnetor.sdk.order.Order;

/**
 * 签约相关请求
 */

public class ContractApi {
    /**
     * Receives the outcome of every request made through this instance. It is shared by all
     * methods and never replaced after construction.
     */
    private BasePresenter callback;
    private String baseUrl;

    /**
     * Neither argument is checked. Both are stored as given and reused for each later request.
     */
    public ContractApi(String baseUrl, BasePresenter callback) {
        this.baseUrl = baseUrl;
        this.callback = callback;
    }

    /**
     * 添加创建签约订单需要的参数
     *
     * @param requestParams requestParams
     * @param payParams     payParams
     */
    private RequestParams fillContractParams(RequestParams requestParams, Order payParams) {
        // Mutates and returns the same RequestParams, so callers such as createContractOrder can
        // ignore the return value. Some Order keys are renamed on the way out: channelId is sent
        // as sdkChannelId, starttime/endtime as startTime/endTime, and payfrom as payFrom.
        requestParams.addString("orderId", payParams.getParameter("orderId"));
        requestParams.addString("accountType", payParams.getParameter("accountType"));
        requestParams.addString("orderMoney", payParams.getParameter("orderMoney"));
        requestParams.addString("sdkChannelId", payParams.getParameter("channelId"));
        requestParams.addString("cityId", payParams.getParameter("cityId"));
        requestParams.addString("startTime", payParams.getParameter("starttime"));
        requestParams.addString("endTime", payParams.getParameter("endtime"));
        requestParams.addString("payFrom", payParams.getParameter("payfrom"));
        requestParams.addString("productName", payParams.getParameter("productName"));
        requestParams.addString("productDesc", payParams.getParameter("productDesc"));
        requestParams.addString("notifyUrl", payParams.getParameter("notifyUrl"));
        requestParams.addString("sign", payParams.getParameter("sign"));
        // limitPay is added only when non-empty, so the request carries no limitPay key at all
        // rather than an empty one. The fields around it are added unconditionally.
        if (!TextUtils.isEmpty(payParams.getParameter("limitPay"))) {
            requestParams.addString("limitPay", payParams.getParameter("limitPay"));
        }
        requestParams.addString("extensionInfo", payParams.getParameter("extensionInfo"));

        // tradeType is fixed to "APP" rather than read from the order.
        requestParams.addString("tradeType", "APP");
        requestParams.addString("planId", payParams.getParameter("planId"));
        requestParams.addString("contractCode", payParams.getParameter("contractCode"));
        requestParams.addString("accountName", payParams.getParameter("accountName"));
        requestParams.addString("contractNotifyUrl", payParams.getParameter("contractNotifyUrl"));
        return requestParams;
    }

    /**
     * Constant page type, sent as pageType by every request built with buildCommonParams.
     */
    private String getPageType() {
        return "18";
    }

    /**
     * Compared with fillContractParams, channelId keeps its own name, no start or end time is
     * sent, and phoneId plus a fixed sdkVersion string are added. The Order keys read here are the
     * same lowercase ones, such as payfrom.
     */
    private RequestParams fillContractRechargeParams(RequestParams requestParams, Order payParams) {
        requestParams.addString("orderId", payParams.getParameter("orderId"));
        requestParams.addString("accountType", payParams.getParameter("accountType"));
        requestParams.addString("orderMoney", payParams.getParameter("orderMoney"));
        requestParams.addString("channelId", payParams.getParameter("channelId"));
        requestParams.addString("cityId", payParams.getParameter("cityId"));
        requestParams.addString("payFrom", payParams.getParameter("payfrom"));
        requestParams.addString("productName", payParams.getParameter("productName"));
        requestParams.addString("productDesc", payParams.getParameter("productDesc"));
        requestParams.addString("notifyUrl", payParams.getParameter("notifyUrl"));
        requestParams.addString("sign", payParams.getParameter("sign"));
        // Each of these six optional fields (giftMoney, limitPay, financeCo, contractNo,
        // expireDate, cashExpiryDate) is included only when the order holds a non-empty value for
        // it.
        if (!TextUtils.isEmpty(payParams.getParameter("giftMoney"))) {
            requestParams.addString("giftMoney", payParams.getParameter("giftMoney"));
        }
        if (!TextUtils.isEmpty(payParams.getParameter("limitPay"))) {
            requestParams.addString("limitPay", payParams.getParameter("limitPay"));
        }

        if (!TextUtils.isEmpty(payParams.getParameter("financeCo"))) {
            requestParams.addString("financeCo", payParams.getParameter("financeCo"));
        }
        if (!TextUtils.isEmpty(payParams.getParameter("contractNo"))) {
            requestParams.addString("contractNo", payParams.getParameter("contractNo"));
        }
        if (!TextUtils.isEmpty(payParams.getParameter("expireDate"))) {
            requestParams.addString("expireDate", payParams.getParameter("expireDate"));
        }
        if (!TextUtils.isEmpty(payParams.getParameter("cashExpiryDate"))) {
            requestParams.addString("cashExpiryDate", payParams.getParameter("cashExpiryDate"));
        }

        requestParams.addString("extensionInfo", payParams.getParameter("extensionInfo"));

        requestParams.addString("tradeType", "APP");
        requestParams.addString("planId", payParams.getParameter("planId"));
        requestParams.addString("contractCode", payParams.getParameter("contractCode"));
        requestParams.addString("accountName", payParams.getParameter("accountName"));
        requestParams.addString("contractNotifyUrl", payParams.getParameter("contractNotifyUrl"));

        requestParams.addString("phoneId", DeviceInfo2.getPhoneId());
        requestParams.addString("sdkVersion", "3.4.201");

        return requestParams;
    }

    /**
     * Creates a fresh RequestParams on each call, so requests never share state. The Order's
     * buyAccountId becomes userId and merid becomes merId.
     */
    private RequestParams buildCommonParams(Order payParams) {
        RequestParams params = new RequestParams();
        params.addString("userId", payParams.getParameter("buyAccountId"));
        params.addString("merId", payParams.getParameter("merid"));
        params.addString("timeStamp", payParams.getParameter("timeStamp"));
        params.addString("nonceStr", payParams.getParameter("nonceStr"));
        params.addString("baseSign", payParams.getParameter("baseSign"));

        params.addString("sdkFrom", "1");
        params.addString("merchantFrom", payParams.getParameter("merchantFrom"));
        params.addString("platFrom", "app");
        params.addString("systemType", "1");
        params.addString("appPackageName", DeviceInfo2.getPackageName());
        params.addString("appVersionName", DeviceInfo2.getAppVersionName());
        params.addString("appVersionCode", DeviceInfo2.getAppVersionCode());
        // phoneType is brand and model joined with no separator, with spaces turned into
        // underscores. For example, brand "Acme" and model "X 2" give "AcmeX_2". An empty result
        // becomes "unknown".
        String exponent = DeviceInfo2.getBrand() + DeviceInfo2.getModel();
        exponent = TextUtils.isEmpty(exponent) ? "unknown" : exponent.replace(" ", "_");
        params.addString("phoneType", exponent);
        params.addString("systemVersion", DeviceInfo2.getSystemVersion());
        params.addString("pageType", getPageType());
        return params;
    }

    /**
     * Sends only the common parameters, with no order-specific fields.
     */
    void queryChannelInfo(Order payParams) {
        RequestParams requestParams = buildCommonParams(payParams);
        PaymentDispatcher.getInstance().requestChannelInfo("getchannelinfo", baseUrl, requestParams, callback);
    }

    /**
     * sdkScene is passed through unchanged, and the order id is read from the lowercase key
     * "payid".
     */
    void queryPayOrder(Order payParams, String sdkScene) {
        RequestParams requestParams = buildCommonParams(payParams);
        requestParams.addString("payId", payParams.getParameter("payid"));
        requestParams.addString("planId", payParams.getParameter("planId"));
        requestParams.addString("channelId", payParams.getParameter("channelId"));
        requestParams.addString("contractCode", payParams.getParameter("contractCode"));
        requestParams.addString("sdkScene", sdkScene);

        PaymentDispatcher.getInstance().createOrder("getorder", baseUrl, requestParams, callback);
    }

    void createContractOrder(Order payParams) {
        RequestParams requestParams = buildCommonParams(payParams);
        // The contract fields are appended to the same object that buildCommonParams returned.
        fillContractParams(requestParams, payParams);

        PaymentDispatcher.getInstance().createContractOrder("pappay/contractorder", baseUrl, requestParams, callback);
    }

    /**
     * 用户授权
     *
     * @param payParams    payParams
     */
    void requestEntrust(Order payParams) {

        // Does not use buildCommonParams. It leaves out merchantFrom and pageType, and adds
        // returnApp, v1 to v3, sign and notifyUrl alongside the device fields.
        RequestParams requestParams = new RequestParams();
        requestParams.addString("sdkChannelId", payParams.getParameter("channelId"));
        requestParams.addString("merId", payParams.getParameter("merid"));
        requestParams.addString("planId", payParams.getParameter("planId"));
        requestParams.addString("contractCode", payParams.getParameter("contractCode"));
        requestParams.addString("accountName", payParams.getParameter("accountName"));
        requestParams.addString("notifyUrl", payParams.getParameter("notifyUrl"));

        requestParams.addString("sign", payParams.getParameter("sign"));
        requestParams.addString("userId", payParams.getParameter("buyAccountId"));
        requestParams.addString("timeStamp", payParams.getParameter("timeStamp"));
        requestParams.addString("nonceStr", payParams.getParameter("nonceStr"));
        requestParams.addString("baseSign", payParams.getParameter("baseSign"));
        requestParams.addString("returnApp", payParams.getParameter("returnApp"));
        requestParams.addString("v1", payParams.getParameter("v1"));
        requestParams.addString("v2", payParams.getParameter("v2"));
        requestParams.addString("v3", payParams.getParameter("v3"));
        requestParams.addString("platfrom", "app");


        requestParams.addString("sdkFrom", "1");
        requestParams.addString("systemType", "1");
        requestParams.addString("appPackageName", DeviceInfo2.getPackageName());
        requestParams.addString("appVersionName", DeviceInfo2.getAppVersionName());
        requestParams.addString("appVersionCode", DeviceInfo2.getAppVersionCode());
        // Uses the same phoneType derivation as buildCommonParams, so a change to one should be
        // mirrored in the other.
        String exponent = DeviceInfo2.getBrand() + DeviceInfo2.getModel();
        exponent = TextUtils.isEmpty(exponent) ? "unknown" : exponent.replace(" ", "_");
        requestParams.addString("phoneType", exponent);
        requestParams.addString("systemVersion", DeviceInfo2.getSystemVersion());

        PaymentDispatcher.getInstance().entrust("entrust", baseUrl, requestParams, callback);
    }

    /**
     * Takes the common parameters plus v1 to v3 and the plan, channel and contract identifiers,
     * which are the same contract keys that queryPayOrder sends.
     */
    void queryEntrust(Order payParams) {
        RequestParams requestParams = buildCommonParams(payParams);
        requestParams.addString("v1", payParams.getParameter("v1"));
        requestParams.addString("v2", payParams.getParameter("v2"));
        requestParams.addString("v3", payParams.getParameter("v3"));
        requestParams.addString("planId", payParams.getParameter("planId"));
        requestParams.addString("channelId", payParams.getParameter("channelId"));
        requestParams.addString("contractCode", payParams.getParameter("contractCode"));

        PaymentDispatcher.getInstance().queryEntrust("queryentrust", baseUrl, requestParams, callback);
    }

    /**
     * fillContractRechargeParams also adds phoneId and sdkVersion, which createContractOrder does
     * not send.
     */
    void contractRecharge(Order payParams) {
        RequestParams requestParams = buildCommonParams(payParams);
        fillContractRechargeParams(requestParams, payParams);

        PaymentDispatcher.getInstance().contractRecharge("pappay/contractrecharge", baseUrl, requestParams, callback);
    }

}
