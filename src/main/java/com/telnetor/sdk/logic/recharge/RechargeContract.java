package com.telnetor.sdk.logic.recharge;

import com.telnetor.sdk.order.Order;

public class RechargeContract {

    /**
     * What the recharge page (RechargePage) calls back into. RechargeActivity implements it.
     */
    public interface RechargeResultListener {

        /**
         * Fetches the account and channels to recharge for, and shows them.
         */
        void loadData(Order order);

        /**
         * The amount text changed.
         */
        void onMoneyChanged(String money);

        /**
         * Asks what recharging the entered amount gives. retry: the user asked again after a
         * failed query.
         */
        void queryGiftInfo(boolean retry);

        /**
         * Recharges the entered amount with the chosen channel.
         */
        void submitOrder();

        /**
         * The user saw that the order was already paid: check its state.
         */
        void onRepeatPayConfirmed();

        /**
         * The user gave up: the cancel result is dispatched.
         */
        void cancelPay();

        /**
         * Dispatches the result reached so far.
         */
        void sendResult();

        /**
         * Closes the page.
         */
        void close();

        void logEvent(String eventType, String buttonType);
    }
}
