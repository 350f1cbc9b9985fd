/*
 * Reads the order model, display type, order and optional account info from the launching Intent,
 * pushes them into a SuccessView, and sends statistics events for the activity and the view. The
 * constructor registers this object as the view's callback, which is how view clicks reach
 * sendStatis. The stored order is shared state: handleIntent sets it and sendStatis reads it.
 */
package com.telnetor.sdk.logic.success;

import android.content.Intent;

import com.telnetor.sdk.core.launcher.PaymentDispatcher;
import com.telnetor.sdk.core.model.AccountInfoModel;
import com.telnetor.sdk.core.model.OrderModel;
import com.telnetor.sdk.legacy.PayLogBuilder;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.net.callback.BasePresenter;
import com.telnetor.sdk.order.Order;

import java.util.HashMap;

public class SuccessPresenter implements SuccessContract.SuccessCallback{

    private String tag = SuccessPresenter.class.getSimpleName();
    private SuccessView view;
    private Order order;

    public SuccessPresenter( SuccessView view ){
        this.view = view;
        this.view.setCallback( this );
    }

    public void handleIntent( Intent intent ){
        OrderModel orderModel = (OrderModel) intent.getSerializableExtra("success_info");
        String type = intent.getStringExtra("type");
        order = (Order) intent.getSerializableExtra( "order" );
        AccountInfoModel info = (AccountInfoModel) intent.getSerializableExtra("account_info");
        view.showOrder(orderModel, type );
        // Account info is optional; when it is absent showAccountInfo is skipped, so those texts
        // are not set here.
        if( info != null ) {
            view.showAccountInfo(info);
        }
    }

    @Override
    public void sendStatis(String payStatus, String other) {
        // Builds the log JSON from the stored order, the status and extra text, and the order's
        // accountpay parameter, then posts it as sendData, so handleIntent must have run first.
        // statisCallback ignores both success and failure.
        RequestParams param = new RequestParams();
        //拼接json数据
        String paramJson = PayLogBuilder.buildLogJson(order, "",  payStatus, other, order.getParameter("accountpay"));
        param.addString("sendData", paramJson);
        PaymentDispatcher.getInstance().sendStatis( "sendStatisData", tag, param, statisCallback);
    }

    // --------------------------- callback ---------------------------
    private BasePresenter statisCallback = new BasePresenter() {
        @Override
        public void onFailure(String result, String errorCode, String errorMsg, HashMap map) {
        }
        @Override
        public void onSuccess(String category, Object params, HashMap returns) {
        }
    };
}
