/*
 * Reads the gift-info reply and copies four top-level string fields into a new UserInfo, which
 * goes to onSuccess with the caller's mapExtra. Any resCode other than "0" is passed to onFailure
 * with resMsg.
 */
package com.telnetor.sdk.core.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.base.config.RequestConfig;
import com.telnetor.sdk.base.result.ResultCode;
import com.telnetor.sdk.base.net.BaseRequest;
import com.telnetor.sdk.core.model.UserInfo;

import java.util.HashMap;

public class GiftInfoRequest extends BaseRequest
{
    
    public GiftInfoRequest(RequestConfig config)
    {
        super(config);
        this.url = "https://payment.example/appservice/getgiftinfo";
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
            JSONObject obj = JSON.parseObject((String) result);
            String resCode = obj.getString("resCode");
            if (TextUtils.equals("0", resCode))
            {
                // Each field is read straight off the top-level object with getString, so a
                // missing key leaves the matching UserInfo field null instead of failing.
                UserInfo userInfo = new UserInfo();
                userInfo.data = obj.getString("data");
                userInfo.nickName = obj.getString("giftMoney");
                userInfo.avatar = obj.getString("linkman");
                userInfo.mobile = obj.getString("mobile");
                onSuccess(tag, userInfo, mapExtra);
            }
            else
            {
                String resMsg = obj.getString("resMsg");
                onFailure(tag, resCode, resMsg, mapExtra);
            }
        }
        else
        {
            // A null or non-String result maps to EMPTY_RESULT. Its numeric value becomes text
            // through concatenation with "", because onFailure takes the code as a String.
            onFailure(tag, "" + ResultCode.EMPTY_RESULT.getValue(), "" + ResultCode.EMPTY_RESULT.getMessage(), mapExtra);
        }
    }
}
