/*
 * Reports which payment channel a page showed: reportPayType turns a channel code into code and
 * msg attributes and sends them through the shared EventTracker with the current time.
 */
package com.telnetor.sdk.b.event;

import android.text.TextUtils;

import com.telnetor.sdk.b.constants.PayKeys;

import java.util.HashMap;

public class PayPageReporter {

    private static String pageName = "58Pay_Page_Other";

    public static String getPageName() {
        // Empty or null falls back to the default the field starts with.
        return TextUtils.isEmpty(pageName) ? "58Pay_Page_Other" : pageName;
    }

    public static void reportPayType(String payType, String pageName) {
        HashMap<String, String> eventValues = new HashMap<>();
        // Example: "117" gives code "1" and msg "weChat"; an unmatched or null type leaves the map
        // empty, but the event is still sent.
        if (TextUtils.equals(payType, PayKeys.CHANNEL_ALIPAY_CODE)) {
            eventValues.put("code", "2");
            eventValues.put("msg", "aliPay");
        } else if (TextUtils.equals(payType, PayKeys.CHANNEL_WECHAT_CODE)) {
            eventValues.put("code", "1");
            eventValues.put("msg", "weChat");
        } else if (TextUtils.equals(payType, PayKeys.CHANNEL_CASH_CODE)) {
            eventValues.put("code", "3");
            eventValues.put("msg", "cash");
        }
        // The pageName argument shadows the static field, so the caller's value is reported.
        EventTracker.getInstance().notifyEvent("58Pay_View_Pay_Type", pageName, eventValues, PayPageReporter.getCurrentTime());
    }

    public static long getCurrentTime(){
        return System.currentTimeMillis();
    }

}
