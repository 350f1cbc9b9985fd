package com.telnetor.sdk.logic.recharge;

import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.core.launcher.PaymentDispatcher;
import com.telnetor.sdk.logic.pay.PayRequester;
import com.telnetor.sdk.net.callback.BasePresenter;
import com.telnetor.sdk.order.Order;

/**
 * The requests of a recharge, built from its Order like those of a payment (PayRequester):
 * "getrechargeinfo", "getgiftinfo", "recharge", and the order query "getorder".
 */
public class RechargeRequester extends PayRequester {

    public RechargeRequester(String tag, String balanceType, BasePresenter callback) {
        super(tag, balanceType, callback);
    }

    /**
     * The account to recharge and the channels to pay with.
     */
    public void requestRechargeInfo(Order order) {
        RequestParams params = buildBaseParams(order);
        params.addString("accountType", order.getParameter("accountType"));
        params.addString("extensionInfo", order.getParameter("extensionInfo"));
        PaymentDispatcher.getInstance().requestRechargeInfo("getrechargeinfo", tag, params, callback);
    }

    /**
     * What recharging the order's current amount gives.
     */
    public void requestGiftInfo(Order order) {
        RequestParams params = buildBaseParams(order);
        params.addString("accountType", order.getParameter("accountType"));
        params.addString("orderMoney", order.getParameter("orderMoney"));
        params.addString("extensionInfo", order.getParameter("extensionInfo"));
        PaymentDispatcher.getInstance().requestGiftInfo("getgiftinfo", tag, params, callback);
    }

    /**
     * Starts the recharge with the channel set in the order (channelId, payWayPayId).
     */
    public void recharge(Order order) {
        RequestParams params = buildBaseParams(order);
        fillPayParams(params, order);
        PaymentDispatcher.getInstance().recharge("recharge", tag, params, callback);
    }

    public void requestOrder(Order order, String sdkScene) {
        fetchOrder(order, sdkScene);
    }
}
