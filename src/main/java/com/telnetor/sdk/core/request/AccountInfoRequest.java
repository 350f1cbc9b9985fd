/*
 * Fetches account details. sendRequest passes its arguments straight to BaseRequest.send. Later,
 * handleResponse turns the JSON reply into an AccountDetail and reports it through onSuccess, or
 * reports the server's code and message through onFailure.
 */
package com.telnetor.sdk.core.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.base.config.RequestConfig;
import com.telnetor.sdk.base.result.ResultCode;
import com.telnetor.sdk.base.net.BaseRequest;
import com.telnetor.sdk.core.model.AccountDetail;
import com.telnetor.sdk.core.model.AccountInfoModel;
import com.telnetor.sdk.core.model.PayerInfo;

import java.util.HashMap;

public class AccountInfoRequest extends BaseRequest
{
    
    public AccountInfoRequest(RequestConfig config)
    {
        super(config);
        // Each request class differs from its siblings only by this endpoint and by how
        // handleResponse reads the reply.
        this.url = "https://payment.example/appservice/getinfo";
    }
    
    public void sendRequest(String tag, Object additionMsg, RequestParams params, RequestParams customParams)
    {
        super.send(tag, additionMsg, params, customParams);
    }
    
    @Override
    public void handleResponse(String tag, Object result, HashMap mapExtra)
    {
        // A null result or a non-String result is reported as ResultCode.EMPTY_RESULT, and the
        // caller's mapExtra is handed back.
        if (null != result && result instanceof String)
        {
            JSONObject object = JSON.parseObject((String) result);
            String resCode = object.getString("resCode");
            if (TextUtils.equals("0", resCode))
            {
                // Top-level fields fill AccountDetail first. merInfo and accountInfo arrive as
                // nested JSON text, so each is parsed on its own into payer and into the accounts
                // list.
                AccountDetail detail = JSONObject.parseObject(object.toString(), AccountDetail.class);
                detail.payer = JSONObject.parseObject(object.getString("merInfo"), PayerInfo.class);
                detail.accounts = JSONArray.parseArray(object.getString("accountInfo"), AccountInfoModel.class);
                onSuccess(tag, detail, null);
            }
            else
            {
                // Only a resCode equal to the text "0" counts as success. Any other value,
                // including a missing one, comes here with resMsg, and no extra map is passed.
                String resMsg = object.getString("resMsg");
                onFailure(tag, resCode, resMsg, null);
            }
        }
        else
        {
            onFailure(tag, "" + ResultCode.EMPTY_RESULT.getValue(), ResultCode.EMPTY_RESULT.getMessage(), mapExtra);
        }
    }
}
