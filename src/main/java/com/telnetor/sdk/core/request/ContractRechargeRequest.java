/*
 * Works like the contract-order call, but for a recharge. A reply counts as success only when
 * resultCode and returnCode both equal "0". The WeChatOrder is built from the nested appInfo JSON,
 * and extraData takes rechargeId from rechargeInfo in place of a payId.
 */
package com.telnetor.sdk.core.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.base.config.RequestConfig;
import com.telnetor.sdk.base.result.ResultCode;
import com.telnetor.sdk.base.net.BaseRequest;
import com.telnetor.sdk.d.wechat.WeChatOrder;

import java.util.HashMap;

public class ContractRechargeRequest extends BaseRequest
{
    
    public ContractRechargeRequest(RequestConfig config)
    {
        super(config);
        this.url = "https://payment.example/pappay/contractrecharge";
    }
    
    public void sendRequest(String tag, Object additionMsg, RequestParams params, RequestParams customParams)
    {
        super.send(tag, additionMsg, params, customParams);
    }
    
    @Override
    public void handleResponse(String tag, Object result, HashMap mapExtra)
    {
        if (null != result && result instanceof String)
        {
            JSONObject object = JSON.parseObject((String) result);
            String resultCode = object.getString("resultCode");
            String returnCode = object.getString("returnCode");
            if (TextUtils.equals("0", resultCode) && TextUtils.equals("0", returnCode))
            {
                HashMap map = new HashMap();
                // The callback gets this new map instead of the caller's mapExtra. Its resCode key
                // holds resultCode, which is always "0" on this path.
                map.put("resCode", resultCode);
                // rechargeInfo and appInfo arrive as JSON text inside the reply, so each is parsed
                // again before its keys are read.
                JSONObject rechargeInfo = JSON.parseObject(object.getString("rechargeInfo"));
                JSONObject appInfo = JSON.parseObject(object.getString("appInfo"));
                WeChatOrder order = new WeChatOrder();
                order.packageValue = appInfo.getString("package");
                order.partnerId = appInfo.getString("partnerid");
                order.timestamp = appInfo.getString("timestamp");
                order.nonceStr = appInfo.getString("noncestr");
                order.prepayId = appInfo.getString("prepayid");
                order.appid = appInfo.getString("appid");
                order.sign = appInfo.getString("sign");
                order.extraData = rechargeInfo.getString("rechargeId");
                onSuccess(tag, order, map);
            }
            else
            {
                String resMsg = object.getString("resMsg");
                // Failure reports resultCode only; returnCode is not passed on, and resMsg is null
                // if the reply has no such key.
                onFailure(tag, resultCode, resMsg, mapExtra);
            }
        }
        else
        {
            onFailure(tag, "" + ResultCode.EMPTY_RESULT.getValue(), "" + ResultCode.EMPTY_RESULT.getMessage(), mapExtra);
        }
    }
}
