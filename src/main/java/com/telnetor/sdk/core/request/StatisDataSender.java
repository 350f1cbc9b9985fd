/*
 * Sends statistics data through BaseRequest. The constructor sets a default endpoint, and
 * sendStatis passes an explicit url, params, headers and options straight to send. handleResponse
 * does nothing with the reply.
 */
package com.telnetor.sdk.core.request;

import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.base.config.RequestConfig;
import com.telnetor.sdk.base.net.BaseRequest;

import java.util.HashMap;

public class StatisDataSender extends BaseRequest {

    public StatisDataSender(RequestConfig config) {
        super(config);
        this.url = "https://paycenter.example/appservice/sendStatisData";
    }

    public void sendStatis(String url, Object params, RequestParams headers, RequestParams option) {
        send(url, params, headers, option);
    }

    @Override
    public void handleResponse(String responseJson, Object successHandler, HashMap errorHandler) {

    }
}
