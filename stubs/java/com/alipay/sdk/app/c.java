// Stand-in for Alipay's PayTask (com.alipay.sdk.app.PayTask, named c in the obfuscated SDK the
// pay SDK calls; j(orderInfo, showLoading) is PayTask.pay), which no registry serves. Alipay is not
// here and nothing is paid: every payment answers Alipay's "order payment failed" result
// (resultStatus 4000), which AlipayPayer reads as not paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class c {

    public c(Activity activity) {
    }

    /**
     * Alipay's result string for an order that was not paid.
     */
    public String j(String orderInfo, boolean showLoading) {
        return "resultStatus={4000};memo={订单支付失败};result={}";
    }
}
