/*
 * Fetches transfer-account data and reports a TransferInfoModel parsed from the nested
 * transferInfo JSON text. Only the empty-result failure passes the caller's mapExtra on; the other
 * callbacks pass null.
 */
package com.telnetor.sdk.core.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.base.config.RequestConfig;
import com.telnetor.sdk.base.result.ResultCode;
import com.telnetor.sdk.base.net.BaseRequest;
import com.telnetor.sdk.core.model.TransferInfoModel;

import java.util.HashMap;

public class TransferAccountRequest extends BaseRequest
{
    
    public TransferAccountRequest(RequestConfig config)
    {
        super(config);
        this.url = "https://payment.example/appservice/gettransferaccount";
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
                String transferInfo = object.getString("transferInfo");
                // A success with empty or missing transferInfo is still reported as a success, but
                // with a null result, so callers must handle null.
                if (!TextUtils.isEmpty(transferInfo))
                {
                    TransferInfoModel model = JSONObject.parseObject(transferInfo, TransferInfoModel.class);
                    onSuccess(tag, model, null);
                }
                else
                {
                    onSuccess(tag, null, null);
                }
            }
            else
            {
                String resMsg = object.getString("resMsg");
                // Server failures give resCode and resMsg with a null extra map.
                onFailure(tag, resCode, resMsg, null);
            }
        }
        else
        {
            // The EMPTY_RESULT code becomes text through concatenation, and its message is passed
            // as returned.
            onFailure(tag, "" + ResultCode.EMPTY_RESULT.getValue(), ResultCode.EMPTY_RESULT.getMessage(), mapExtra);
        }
    }
}
