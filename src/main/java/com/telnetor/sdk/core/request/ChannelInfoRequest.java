/*
 * Reads the reply to the channel-info call and pulls out a single value: the entrustWechart field
 * inside the nested channelInfo JSON text. That value goes to onSuccess together with the caller's
 * mapExtra.
 */
package com.telnetor.sdk.core.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.base.config.RequestConfig;
import com.telnetor.sdk.base.result.ResultCode;
import com.telnetor.sdk.base.net.BaseRequest;

import java.util.HashMap;

public class ChannelInfoRequest extends BaseRequest
{
    
    public ChannelInfoRequest(RequestConfig config)
    {
        super(config);
        this.url = "https://payment.example/appservice/getchannelinfo";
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
            JSONObject object = JSON.parseObject((String)result);
            String resCode = object.getString("resCode");
            if (TextUtils.equals("0", resCode))
            {
                String channelInfo = object.getString("channelInfo");
                // An empty or absent channelInfo is not a success even when resCode is "0".
                // Control falls through to the onFailure call below, which then reports code "0"
                // with whatever resMsg holds.
                if (!TextUtils.isEmpty(channelInfo))
                {
                    JSONObject co = JSON.parseObject(channelInfo);
                    String entrustWeChat = co.getString("entrustWechart");
                    onSuccess(tag, entrustWeChat,mapExtra);
                    // The return keeps the failure report below from also running after a success.
                    return;
                }
            }
            String resMsg = object.getString("resMsg");
            onFailure(tag, resCode, resMsg, mapExtra);
        }
        else
        {
            onFailure(tag, "" + ResultCode.EMPTY_RESULT.getValue(), "" + ResultCode.EMPTY_RESULT.getMessage(), mapExtra);
        }
    }
}
