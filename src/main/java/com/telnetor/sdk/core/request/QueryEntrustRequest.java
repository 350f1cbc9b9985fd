/*
 * Reads the contract-query reply. On resCode "0" it passes the raw contractInfo JSON text as the
 * result, plus a new map holding four of its fields as strings: planId, contractId, contractCode
 * and contractState.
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

public class QueryEntrustRequest extends BaseRequest
{
    
    public QueryEntrustRequest(RequestConfig config)
    {
        super(config);
        this.url = "https://payment.example/queryentrust";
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
                String contractInfo = object.getString("contractInfo");
                // contractInfo is parsed only to fill the map, and the callback still gets the
                // unparsed text as its result, so callers can use either form.
                JSONObject info = JSON.parseObject(contractInfo);
                // A key that is absent from contractInfo is still put into the map, with a null
                // value, instead of being left out.
                HashMap map = new HashMap();
                map.put("planId", info.getString("planId"));
                map.put("contractId", info.getString("contractId"));
                map.put("contractCode", info.getString("contractCode"));
                map.put("contractState", info.getString("contractState"));
                onSuccess(tag, contractInfo, map);
            }
            else
            {
                String resMsg = object.getString("resMsg");
                // Failure passes resCode and resMsg together with the caller's mapExtra.
                onFailure(tag, resCode, resMsg, mapExtra);
            }
        }
        else
        {
            onFailure(tag, "" + ResultCode.EMPTY_RESULT.getValue(), "" + ResultCode.EMPTY_RESULT.getMessage(), mapExtra);
        }
    }
}
