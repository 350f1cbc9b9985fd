// Stand-in for Alipay's PayTask (com.alipay.sdk.app.PayTask), the payment service's client. Alipay
// is not here and nothing is paid: every payment answers Alipay's "order payment failed" result
// (resultStatus 4000), which AlipayPayer reads as not paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Alipay's result string for an order that was not paid.
     */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={4000};memo={订单支付失败};result={}";
    }
}
