/*
 * Builds the payload for a payment page log entry: buildLogJson collects order parameters, fixed
 * platform markers, device details and the caller's page, event and button values into a fastjson
 * object, then returns its encoded JSON text. Apart from buildLogJson and one private code-mapping
 * helper, the class holds only string constants for log types, buttons and events. The method is
 * static and keeps nothing between calls.
 */
package com.telnetor.sdk.legacy;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.telnetor.sdk.util.DeviceInfo2;
import com.telnetor.sdk.util.EncodeUtil;
import com.telnetor.sdk.util.PaymentUtils;
import com.telnetor.sdk.order.Order;

public class PayLogBuilder {
    public static final String SDK_VERSION = "3.4.201";
    public static final String LOG_TYPE_1 = "1";
    public static final String LOG_TYPE_2 = "2";
    public static final String LOG_TYPE_3 = "1";
    public static final String LOG_TYPE_4 = "2";
    public static final String LOG_TYPE_5 = "4";
    public static final String LOG_TYPE_6 = "5";
    public static final String BUTTON_11 = "11";
    public static final String BUTTON_12 = "12";
    public static final String BUTTON_14 = "14";
    public static final String BUTTON_15 = "15";
    public static final String BUTTON_18 = "18";
    public static final String BUTTON_19 = "19";
    public static final String DETAIL_EVENT = "detail";
    public static final String BALANCE_EVENT = "balance";
    public static final String CHANGE_EVENT = "change";
    public static final String SUBMIT_EVENT = "submit";
    public static final String CANCEL_EVENT = "cancle";
    public static final String WX_PAY_BUTTON = "wxPay";
    public static final String ZFB_PAY_BUTTON = "zfbPay";
    public static final String CLOSE_EVENT = "close";
    public static final String BOUND_CARD_EVENT = "boundCard";
    public static final String NEW_CARD_EVENT = "newCard";
    public static final String TRANSFER_PAY_EVENT = "transferPay";
    public static final String ABANDON_EVENT = "abandon";
    public static final String THINK_EVENT = "think";
    public static final String CONFIRM_EVENT = "confirm";
    public static final String SUC_FINISH_EVENT = "sucFinish";
    public static final String SUC_COPY_EVENT = "sucCopy";
    public static final String NET_EXCEPTION_REFRESH_EVENT = "netExceptionRefresh";
    public static final String NET_EXCEPTION_RETURN_EVENT = "netExceptionReturn";
    public static final String INPUT_EVENT = "input";
    public static final String EMPTY_EVENT = "empty";
    public static final String MORE_EVENT = "more";
    public static final String SUC_CONFIRM_EVENT = "sucConfirm";
    public static final String FAIL_CONFIRM_EVENT = "failConfirm";
    public static final String RETRY_EVENT = "retry";
    public static final String FAILED_QUERY_CANCEL_EVENT = "failedQueryCancel";
    public static final String FAILED_QUERY_SUBMIT_EVENT = "failedQuerySubmit";

    /**
     * The pageType, eventType, ButtonType and buttonValue arguments are written unchanged under
     * their own keys, so their meaning is whatever the caller passes.
     */
    public static String buildLogJson(Order order, String pageType, String eventType, String ButtonType, String buttonValue) {
        JSONObject object = new JSONObject();
        // Order-derived fields come straight from getParameter, while platFrom and systemType are
        // fixed values.
        object.put("userId", order.getParameter("buyAccountId"));
        object.put("merId", order.getParameter("merid"));
        object.put("accountType", order.getParameter("accountType"));
        object.put("platFrom", "app");
        object.put("pageType", pageType);
        object.put("systemType", "1");
        // App and device identifiers are added only while PaymentUtils returns a context; brand,
        // model and system version are written regardless.
        if (PaymentUtils.getContext() != null) {
            object.put("phoneId ", DeviceInfo2.getPhoneId());
            object.put("appPackageName", DeviceInfo2.getPackageName());
            object.put("appVersionName", DeviceInfo2.getAppVersionName());
            object.put("appVersionCode", DeviceInfo2.getAppVersionCode());
        }

        String brand = DeviceInfo2.getBrand();
        String name = DeviceInfo2.getModel();
        // Example: brand "Foo" and model "Bar 2" give "FooBar 2", logged as "FooBar_2"; an empty
        // result becomes "unknown".
        String phoneType = brand + name;
        object.put("phoneType", TextUtils.isEmpty(phoneType) ? "unknown" : phoneType.replace(" ", "_"));
        object.put("systemVersion", DeviceInfo2.getSystemVersion());
        object.put("accountPay", order.getParameter("accountpay"));
        object.put("channelId", order.getParameter("channelId"));
        object.put("eventType", eventType);
        object.put("buttonType", ButtonType);
        object.put("buttonValue", buttonValue);
        // The JSON text is passed through EncodeUtil.encode, and that string, not the raw JSON, is
        // returned.
        return EncodeUtil.encode(object.toJSONString());
    }

    /**
     * Maps "1" to "12" and "2" to "15"; "3", null and every other input give "2".
     */
    private String mapChannelCode(String inputCode) {
        if (TextUtils.equals(inputCode, "1")) {
            return "12";
        } else if (TextUtils.equals(inputCode, "2")) {
            return "15";
        } else if (TextUtils.equals(inputCode, "3")) {
            return "2";
        } else {
            return "2";
        }
    }
}
