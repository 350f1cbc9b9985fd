/*
 * Starts a recharge and turns the reply into the input for the chosen pay method. sendWithPayWay
 * copies the payWayPayId value from the extras into payWay before sending, and handleResponse
 * reads it. resCode "0" gives a WeChatOrder or a PayParams, resCode "2" gives a ContactInfo parsed
 * from the whole reply, and any other code goes to onFailure with resMsg.
 */
package com.telnetor.sdk.core.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telnetor.sdk.base.Param;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.base.config.RequestConfig;
import com.telnetor.sdk.base.result.ResultCode;
import com.telnetor.sdk.base.net.BaseRequest;
import com.telnetor.sdk.d.alipay.PayParams;
import com.telnetor.sdk.d.wechat.WeChatOrder;
import com.telnetor.sdk.order.ContactInfo;

import java.util.HashMap;

public class RechargeRequest extends BaseRequest
{
    /**
     * Set by sendWithPayWay and read by handleResponse. It is kept between calls, so a later send
     * without a payWayPayId entry reuses the earlier value.
     */
    private String payWay;

    public RechargeRequest(RequestConfig config)
    {
        super(config);
        this.url = "https://payment.example/appservice/recharge";
    }

    @Override
    public void handleResponse(String tag, Object result, HashMap mapExtra)
    {
        if (null != result && result instanceof String)
        {
            // Kept as a local because the code "2" branch parses the whole reply text again, not a
            // nested field.
            final String resultData = (String) result;
            JSONObject object = JSON.parseObject(resultData);
            String resCode = object.getString("resCode");
            // 调取支付
            if (TextUtils.equals("0", resCode))
            {
                HashMap map = new HashMap();
                // On this path the code goes under "code", whereas PayRequest stores it under
                // "resCode" on success.
                map.put("code", resCode);
                Object order = null;
                if (TextUtils.equals(payWay, "wechat"))
                {
                    JSONObject payInfo = JSON.parseObject(object.getString("payInfo"));
                    // rechargeInfo supplies every WeChat field except extraData, which is the
                    // payId from payInfo.
                    JSONObject rechargeInfo = JSON.parseObject(object.getString("rechargeInfo"));
                    WeChatOrder weChatOrder = new WeChatOrder();
                    weChatOrder.packageValue = rechargeInfo.getString("package");
                    weChatOrder.partnerId = rechargeInfo.getString("partnerid");
                    weChatOrder.timestamp = rechargeInfo.getString("timestamp");
                    weChatOrder.nonceStr = rechargeInfo.getString("noncestr");
                    weChatOrder.prepayId = rechargeInfo.getString("prepayid");
                    weChatOrder.extraData = payInfo.getString("payId");
                    weChatOrder.appid = rechargeInfo.getString("appid");
                    weChatOrder.sign = rechargeInfo.getString("sign");
                    order = weChatOrder;
                }
                else if (TextUtils.equals(payWay, "alipay"))
                {
                    String isAliPayNew = object.getString("isAliPayNew");
                    // Only the exact text "true" selects the newer format, where rechargeInfo is a
                    // plain string stored as returnUrl. Any other value parses rechargeInfo as
                    // JSON onto PayParams.
                    if (TextUtils.equals(isAliPayNew, "true"))
                    {
                        String returnUrl = object.getString("rechargeInfo");
                        PayParams aliPayOrder = new PayParams();
                        aliPayOrder.returnUrl = returnUrl;
                        aliPayOrder.extraData = JSON.parseObject(object.getString("payInfo")).getString("payId");
                        order = aliPayOrder;
                    }
                    else
                    {
                        PayParams aliPayOrder = JSON.parseObject(object.getString("rechargeInfo"), PayParams.class);
                        String payId = JSON.parseObject(object.getString("payInfo")).getString("payId");
                        aliPayOrder.extraData = payId;
                        order = aliPayOrder;
                    }
                }
                else
                {
                    return;
                }
                onSuccess(tag, order, map);
            }
            else if (TextUtils.equals("2", resCode))
            {
                HashMap map = new HashMap();
                map.put("code", resCode);
                // ContactInfo is mapped from the top-level reply, so its fields sit beside resCode
                // rather than in a nested section.
                ContactInfo info = JSON.parseObject(resultData, ContactInfo.class);
                onSuccess(tag, info, map);
            }
            else
            {
                String resMsg = object.getString("resMsg");
                // Other codes report resMsg together with the caller's mapExtra.
                onFailure(tag, resCode, resMsg, mapExtra);
            }
        }
        else
        {
            onFailure(tag, "" + ResultCode.EMPTY_RESULT.getValue(), "" + ResultCode.EMPTY_RESULT.getMessage(), mapExtra);
        }
    }

    /**
     * Finds the first extras entry keyed payWayPayId and copies its value, which must be a String
     * for the cast, into payWay. extras is handed to send unchanged, that entry included. If there
     * is no such entry, payWay is not reset.
     */
    public void sendWithPayWay(String tag, Object additionMsg, RequestParams params, RequestParams extras)
    {
        for (Param extra : extras)
        {
            String key = extra.key;
            if (TextUtils.equals(key, "payWayPayId"))
            {
                payWay = (String) extra.value;
                break;
            }
        }
        super.send(tag, additionMsg, params, extras);
    }
}
