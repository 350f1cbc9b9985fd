/*
 * Handles the entrust reply by turning its entrustParam query string into a key/value map. The map
 * is wrapped in a ContractRequest and both go to onSuccess. A reply with resCode "0" but an empty
 * entrustParam falls through to onFailure, like any other code.
 */
package com.telnetor.sdk.core.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.base.config.RequestConfig;
import com.telnetor.sdk.base.result.ResultCode;
import com.telnetor.sdk.base.net.BaseRequest;
import com.telnetor.sdk.d.wechat.ContractRequest;

import java.util.HashMap;

public class EntrustRequest extends BaseRequest
{
    
    public EntrustRequest(RequestConfig config)
    {
        super(config);
        this.url = "https://payment.example/entrust";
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
                String entrustParam = object.getString("entrustParam");
                if (!TextUtils.isEmpty(entrustParam))
                {
                    // Pairs are split on & and then on =. For "a=1&b=&c" the map becomes a→1, b→""
                    // and c→"", because String.split drops trailing empty strings, so "b=" yields
                    // one element. Only the text between the first and second = is kept, so
                    // "k=x=y" stores x. Values are not URL-decoded.
                    String[] array = entrustParam.split("&");
                    HashMap<String, String> map = new HashMap<>();
                    for (String string : array)
                    {
                        String[] array1 = string.split("=");
                        if (array1.length > 1)
                        {
                            map.put(array1[0], array1[1]);
                        }
                        else
                        {
                            map.put(array1[0], "");
                        }
                    }
                    ContractRequest request = new ContractRequest(map);
                    // The same map is also passed as the extra map, so the callback sees the
                    // parsed pairs both inside the ContractRequest and directly.
                    onSuccess(tag, request, map);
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
