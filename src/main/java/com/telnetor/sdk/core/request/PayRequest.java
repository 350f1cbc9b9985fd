/*
 * Sends a payment and turns the reply into what the chosen pay method needs. Sending through
 * sendWithPayWay pulls the payWayPayId entry out of the extras into payWay, which handleResponse
 * reads later to pick a branch. resCode "0" yields a WeChatOrder for "wechat", a PayParams for
 * "alipay", or otherwise a PayRecord marked successful. resCode "2" yields a ContactInfo, and
 * anything else goes to onFailure.
 */
package com.telnetor.sdk.core.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.base.config.RequestConfig;
import com.telnetor.sdk.base.result.ResultCode;
import com.telnetor.sdk.base.net.BaseRequest;
import com.telnetor.sdk.core.model.PayRecord;
import com.telnetor.sdk.d.alipay.PayParams;
import com.telnetor.sdk.d.wechat.WeChatOrder;
import com.telnetor.sdk.order.ContactInfo;

import java.util.HashMap;

public class PayRequest extends BaseRequest
{
    /**
     * The chosen pay method, set by sendWithPayWay and read by handleResponse. If no payWayPayId
     * entry is given it stays null, which sends a successful reply down the PayRecord branch. As
     * an instance field, it keeps the value from the latest send on this object.
     */
    private String payWay;

    public PayRequest(RequestConfig config)
    {
        super(config);
        this.url = "https://payment.example/appservice/pay";
    }

    @Override
    public void handleResponse(String tag, Object result, HashMap mapExtra)
    {
        if (null != result && result instanceof String)
        {
            JSONObject object = JSON.parseObject((String) result);
            String resCode = object.getString("resCode");
            if (TextUtils.equals("0", resCode))
            {
                Object order = null;
                HashMap map = new HashMap();
                // Every resCode "0" branch hands this map to onSuccess instead of the caller's
                // mapExtra, with the code stored under "resCode".
                map.put("resCode", resCode);
                if (TextUtils.equals(payWay, "wechat"))
                {
                    // For WeChat, the app payment fields come from rechargeInfo and only payId
                    // comes from payInfo.
                    JSONObject payInfo = JSON.parseObject(object.getString("payInfo"));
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
                } else if (TextUtils.equals(payWay, "alipay"))
                {
                    // isAliPayNew is compared as the text "true". Any other value, or a missing
                    // key, takes the older format in the else branch.
                    String isAliPayNew = object.getString("isAliPayNew");
                    // 是否是新版接口 true为新版
                    if (TextUtils.equals(isAliPayNew, "true"))
                    {
                        // In the newer format, rechargeInfo is a plain string stored as returnUrl,
                        // not a JSON object.
                        String returnUrl = object.getString("rechargeInfo");
                        PayParams aliPayOrder = new PayParams();
                        aliPayOrder.returnUrl = returnUrl;
                        aliPayOrder.extraData = JSON.parseObject(object.getString("payInfo")).getString("payId");
                        order = aliPayOrder;
                    }
                    else
                    {
                        // In the older format, rechargeInfo is JSON mapped field by field onto
                        // PayParams. This branch calls onSuccess itself and returns, so the shared
                        // call below still runs only once per reply.
                        PayParams aliPayOrder = JSON.parseObject(object.getString("rechargeInfo"), PayParams.class);
                        String payId = JSON.parseObject(object.getString("payInfo")).getString("payId");
                        aliPayOrder.extraData = payId;
                        order = aliPayOrder;
                        onSuccess(tag, order, map);
                        return;
                    }

                }
                else
                {
                    // Any other payWay, null included, treats payInfo as the finished record and
                    // marks it with resultStatus 0 and a fixed success message.
                    PayRecord payRecord = JSON.parseObject(object.getString("payInfo"), PayRecord.class);
                    payRecord.resultStatus = 0;
                    payRecord.message = "支付成功";
                    order = payRecord;
                }
                onSuccess(tag, order, map);
            }
            else if (TextUtils.equals("2", resCode))
            {
                HashMap map = new HashMap();
                // Code "2" is also delivered through onSuccess, but with a ContactInfo parsed from
                // proxyinfo and the code stored under "code". Callers must check the map to tell
                // this case apart from a payment.
                map.put("code", resCode);
                ContactInfo info = JSON.parseObject(object.getString("proxyinfo"), ContactInfo.class);
                onSuccess(tag, info, map);
            }
            else
            {
                String resMsg = object.getString("resMsg");
                // Other codes go to onFailure with resMsg and the caller's mapExtra.
                onFailure(tag, resCode, resMsg, mapExtra);
            }
        }
        else
        {
            onFailure(tag, "" + ResultCode.EMPTY_RESULT.getValue(), "" + ResultCode.EMPTY_RESULT.getMessage(), mapExtra);
        }
    }

    /**
     * Scans extras for the first entry keyed payWayPayId, stores its value (which must be a String
     * for the cast) in payWay, and removes it before extras goes to send. The loop breaks right
     * after remove, so the shifted indexes never matter. If there is no such entry, payWay keeps
     * whatever an earlier send set.
     */
    public void sendWithPayWay(String tag, Object additionMsg, RequestParams params, RequestParams extras)
    {
        // 获取payWayPayId对应的值
        for (int i = 0; i < extras.size(); i++)
        {
            String key = extras.get(i).key;
            if (TextUtils.equals(key, "payWayPayId"))
            {
                payWay = (String) extras.get(i).value;
                extras.remove(i);
                break;
            }
        }

        super.send(tag, additionMsg, params, extras);
    }
}
