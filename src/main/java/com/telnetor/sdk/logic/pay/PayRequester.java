/*
 * Builds the request parameters for each payment call and sends them through PaymentDispatcher.
 * Every call uses the same tag and callback, and each has its own action string ("getinfo",
 * "getorder", "sendStatisData", "gettransferaccount" and "pay"), which the presenter matches in
 * its callbacks. Most calls start from buildBaseParams, which combines the order's identity and
 * signing fields with device data and balanceType-derived page and version codes. Paying adds the
 * full order fields, and statistics send a separate JSON payload encoded with EncodeUtil.
 */
package com.telnetor.sdk.logic.pay;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.telnetor.sdk.core.launcher.PaymentDispatcher;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.net.callback.BasePresenter;
import com.telnetor.sdk.order.Order;
import com.telnetor.sdk.util.DeviceInfo2;
import com.telnetor.sdk.util.EncodeUtil;

import java.util.HashMap;

public class PayRequester {

    /**
     * Passed with every request, so the owner can cancel all of them with one cancelByTag call.
     */
    protected String tag;
    private String balanceType;
    /**
     * Receives the success and failure callbacks of every request this class sends.
     */
    protected BasePresenter callback;

    public PayRequester(String tag, String balanceType, BasePresenter callback) {
        this.tag = tag;
        this.balanceType = balanceType;
        this.callback = callback;
    }

    /**
     * accountPay, balancePaid and limitPay are added only when they are non-empty. Every other
     * field is always added, even if the order lacks it. Some order keys are renamed on the way
     * out, for example channelId becomes sdkChannelId and starttime becomes startTime.
     */
    protected RequestParams fillPayParams(RequestParams params, Order order){
        if (!TextUtils.isEmpty(order.getParameter("accountpay"))) {
            params.addString("accountPay", order.getParameter("accountpay"));
        }
        params.addString("sdkChannelId", order.getParameter("channelId"));
        params.addString("payWayPayId", order.getParameter("payWayPayId"));
        // appid is the only field here that is encoded with EncodeUtil before sending.
        params.addString("appid", EncodeUtil.encode(order.getParameter("appid")));
        params.addString("orderId", order.getParameter("orderId"));
        params.addString("accountType", order.getParameter("accountType"));
        params.addString("orderMoney", order.getParameter("orderMoney"));
        if(!TextUtils.isEmpty(order.getParameter("balancePaid"))){
            params.addString("balancePaid",order.getParameter("balancePaid"));
        }
        params.addString("validPayTime", order.getParameter("validPayTime"));
        if(!TextUtils.isEmpty(order.getParameter("limitPay"))){
            params.addString("limitPay", order.getParameter("limitPay"));
        }
        params.addString("cityId", order.getParameter("cityId"));
        params.addString("startTime", order.getParameter("starttime"));
        params.addString("endTime", order.getParameter("endtime"));
        params.addString("userTrueName", order.getParameter("userTrueName"));
        params.addString("userCreId", order.getParameter("userCreId"));
        params.addString("merchantFrom", order.getParameter("merchantFrom"));
        params.addString("productName", order.getParameter("productName"));
        params.addString("productDesc", order.getParameter("productDesc"));
        params.addString("notifyUrl", order.getParameter("notifyUrl"));
        params.addString("extensionInfo", order.getParameter("extensionInfo"));
        params.addString("sign", order.getParameter("sign"));
        params.addString("payFrom", order.getParameter("payfrom"));
        // Adds the same device identifier that the base parameters and statistics use.
        params.addString("phoneId", DeviceInfo2.getPhoneId());
        return params;
    }

    /**
     * Forwards both outcomes to callback and does nothing while callback is null.
     */
    public BasePresenter internalListener = new BasePresenter() {
        @Override
        public void onRequestSuccess(String action, Object obj, HashMap extra) {
            if (callback != null) {
                callback.onRequestSuccess(action, obj, extra);
            }
        }

        @Override
        public void onRequestFailure(String action, String status, String msg, HashMap extra) {
            if(callback != null){
                callback.onRequestFailure(action, status, msg, extra);
            }
        }
    };

    /**
     * Example: "100" gives "12" and "200" gives "15". "300", null and any other value all give
     * "2".
     */
    private String toPageType(String balanceType) {
        if (TextUtils.equals(balanceType, "100")) {
            return "12";
        } else if (TextUtils.equals(balanceType, "200")) {
            return "15";
        }else if (TextUtils.equals(balanceType, "300")) {
            return "2";
        } else {
            return "2";
        }
    }

    /**
     * Gathers order, device and event fields into a JSON object and sends it as one encoded string
     * instead of separate parameters.
     */
    private String buildStatisData(Order order, String eventType, String buttonType, String buttonValue) {
        JSONObject statisObject = new JSONObject();
        statisObject.put("userId", order.getParameter("buyAccountId"));
        statisObject.put("merId", order.getParameter("merid"));
        statisObject.put("accountType", order.getParameter("accountType"));
        statisObject.put("payFrom", order.getParameter("payfrom"));
        statisObject.put("platFrom", "app");
        statisObject.put("pageType", toPageType(balanceType));
        statisObject.put("systemType", "1");
        statisObject.put("appPackageName", DeviceInfo2.getPackageName());
        statisObject.put("appVersionName", DeviceInfo2.getAppVersionName());
        statisObject.put("appVersionCode", DeviceInfo2.getAppVersionCode());
        // Example: brand "Acme" with model "X 2" gives "AcmeX_2", because spaces become
        // underscores. "unknown" is used only when both brand and model are empty.
        String phoneModel = DeviceInfo2.getBrand() + DeviceInfo2.getModel();
        if (!TextUtils.isEmpty(phoneModel)) {
            statisObject.put("phoneType", phoneModel.replace(" ", "_"));
        } else {
            statisObject.put("phoneType", "unknown");
        }
        statisObject.put("phoneId", DeviceInfo2.getPhoneId());
        statisObject.put("sdkVersion", "3.4.201");
        statisObject.put("systemVersion", DeviceInfo2.getSystemVersion());
        statisObject.put("accountPay", order.getParameter("accountpay"));
        statisObject.put("channelId", order.getParameter("channelId"));
        statisObject.put("eventType", eventType);
        statisObject.put("buttonType", buttonType);
        statisObject.put("buttonValue", buttonValue);
        return EncodeUtil.encode(statisObject.toString());
    }

    /**
     * Follows the same mapping shape as toPageType: "100" gives "1", "200" gives "2", and every
     * other value gives "3".
     */
    private String toReqVersion(String balanceType) {
        if (TextUtils.equals(balanceType, "100")) {
            return "1";
        } else if (TextUtils.equals(balanceType, "200")) {
            return "2";
        }else if (TextUtils.equals(balanceType, "300")) {
            return "3";
        } else {
            return "3";
        }
    }

    /**
     * Every request except statistics starts from these fields. They are the order's user,
     * merchant and signing values, fixed source markers, device details and the two codes derived
     * from balanceType.
     */
    protected RequestParams buildBaseParams(Order order) {
        RequestParams params = new RequestParams();
        params.addString("userId", order.getParameter("buyAccountId"));
        params.addString("merId", order.getParameter("merid"));
        params.addString("timeStamp", order.getParameter("timeStamp"));
        params.addString("nonceStr", order.getParameter("nonceStr"));
        params.addString("baseSign", order.getParameter("baseSign"));
        params.addString("sdkFrom", "1");
        params.addString("platFrom", "app");
        params.addString("systemType", "1");
        params.addString("appPackageName", DeviceInfo2.getPackageName());
        params.addString("appVersionName", DeviceInfo2.getAppVersionName());
        params.addString("appVersionCode", DeviceInfo2.getAppVersionCode());
        String phoneModel = DeviceInfo2.getBrand() + DeviceInfo2.getModel();
        if (!TextUtils.isEmpty(phoneModel)) {
            params.addString("phoneType", phoneModel.replace(" ", "_"));
        } else {
            params.addString("phoneType", "unknown");
        }
        params.addString("systemVersion", DeviceInfo2.getSystemVersion());
        params.addString("pageType", toPageType(balanceType));
        params.addString("reqVs", toReqVersion(balanceType));
        params.addString("sdkVersion", "3.4.201");
        return params;
    }

    /**
     * Adds the account type, merchant source, city, encoded appid and extension info that the
     * account-info lookup needs.
     */
    public void fetchPayInfo(Order order) {
        RequestParams params = buildBaseParams(order);
        params.addString("accountType", order.getParameter("accountType"));
        params.addString("merchantFrom", order.getParameter("merchantFrom"));
        params.addString("cityId", order.getParameter("cityId"));
        params.addString("appid", EncodeUtil.encode(order.getParameter("appid")));
        params.addString("extensionInfo", order.getParameter("extensionInfo"));
        PaymentDispatcher.getInstance().requestAccountInfo("getinfo", tag, params, callback);
    }

    /**
     * Sends the order's payid together with the scene string, which the presenter reads back from
     * the extras under "sdkScene".
     */
    public void fetchOrder(Order order, String sdkScene) {
        RequestParams params = buildBaseParams(order);
        params.addString("payId", order.getParameter("payid"));
        params.addString("extensionInfo", order.getParameter("extensionInfo"));
        params.addString("sdkScene", sdkScene);
        PaymentDispatcher.getInstance().createOrder("getorder", tag, params, callback);
    }

    /**
     * Uses an empty parameter set instead of the base fields, so all statistics data travels
     * inside the single sendData value.
     */
    public void sendStatis(Order order, String eventType, String buttonType, String buttonValue) {
        RequestParams params = new RequestParams();
        params.addString("sendData", buildStatisData(order, eventType, buttonType, buttonValue));
        PaymentDispatcher.getInstance().sendStatis("sendStatisData", tag, params, callback);
    }

    /**
     * Requests the transfer-account details for the order's account type. The presenter asks for
     * them only when the account info lists a transfer channel.
     */
    protected void fetchTransferAccount(Order order){
        RequestParams params = buildBaseParams(order);
        params.addString("accountType", order.getParameter("accountType"));
        params.addString("extensionInfo", order.getParameter("extensionInfo"));
        PaymentDispatcher.getInstance().transferAccount("gettransferaccount", tag, params, callback);
    }

    /**
     * fillPayParams writes into the base parameter object in place, so the same object is sent
     * with both sets of fields.
     */
    public void submitPay(Order order) {
        RequestParams params = buildBaseParams(order);
        fillPayParams(params, order);
        PaymentDispatcher.getInstance().pay("pay", tag, params, callback);
    }
}
