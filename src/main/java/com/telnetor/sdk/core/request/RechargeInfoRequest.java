/*
 * Fetches recharge data and returns it only through the extra map. onSuccess always gets a null
 * result and a map that may hold an AccountInfoModel under accountInfo and a ChannelInfo under
 * channelInfo. Each key is present only when the reply carried that section.
 */
package com.telnetor.sdk.core.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.base.config.RequestConfig;
import com.telnetor.sdk.base.result.ResultCode;
import com.telnetor.sdk.base.net.BaseRequest;
import com.telnetor.sdk.core.model.AccountInfoModel;
import com.telnetor.sdk.core.model.ChannelInfo;

import java.util.HashMap;

public class RechargeInfoRequest extends BaseRequest
{
    
    public RechargeInfoRequest(RequestConfig config)
    {
        super(config);
        this.url = "https://payment.example/appservice/getrechargeinfo";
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
            String resCode = object.getString("resCode");
            if (TextUtils.equals("0", resCode))
            {
                HashMap map = new HashMap();
                String accountInfo = object.getString("accountInfo");
                String channelInfo = object.getString("channelInfo");
                // Each section is checked on its own. A reply with only channelInfo gives a map
                // with just that key, and a reply with neither gives an empty map, still reported
                // as a success.
                if (!TextUtils.isEmpty(accountInfo))
                {
                    AccountInfoModel infoModel = JSONObject.parseObject(accountInfo, AccountInfoModel.class);
                    map.put("accountInfo", infoModel);
                }
                if (!TextUtils.isEmpty(channelInfo))
                {
                    ChannelInfo rechargeInfo = JSONObject.parseObject(channelInfo, ChannelInfo.class);
                    map.put("channelInfo", rechargeInfo);
                }
                onSuccess(tag, null, map);
            }
            else
            {
                String resMsg = object.getString("resMsg");
                // Server failures pass null as the extra map; only the empty-result case below
                // returns the caller's mapExtra.
                onFailure(tag, resCode, resMsg, null);
            }
        }
        else
        {
            onFailure(tag, "" + ResultCode.EMPTY_RESULT.getValue(), ResultCode.EMPTY_RESULT.getMessage(), mapExtra);
        }
    }
}
