/*
 * Declares the actions the payment page asks of its presenter; PayPresenter implements this
 * package-private interface and PaymentPresenter calls it through setCallback.
 */
package com.telnetor.sdk.logic.pay;

import com.telnetor.sdk.order.Order;

public class PayContract {

    interface PayView {

        void release();

        void requestPayInfo(Order info);

        void showRetryResult();

        void reportButtonClick(String eventType, String buttonType, boolean checked);

        void onPayCancel();

        void submitPay();

        /**
         * 查询交易结果
         */
        void showOrderChecking();
    }
}
