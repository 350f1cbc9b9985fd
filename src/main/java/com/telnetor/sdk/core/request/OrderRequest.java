/*
 * Parses the order reply into an OrderModel plus an AccountInfoModel and a BankCardInfo, each from
 * its own nested JSON text. sdkScene is read before the resCode check, so both success and failure
 * hand it back in a new map. The caller's mapExtra is passed on only when the result is empty or
 * not a String.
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
import com.telnetor.sdk.core.model.BankCardInfo;
import com.telnetor.sdk.core.model.OrderModel;

import java.util.HashMap;

public class OrderRequest extends BaseRequest
{
    
    public OrderRequest(RequestConfig config)
    {
        super(config);
        this.url = "https://payment.example/appservice/getorder";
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
            // Read up front because both branches below put it into their map under "sdkScene".
            String sdkScene = object.getString("sdkScene");
            if (TextUtils.equals("0", resCode))
            {
                String orderInfo = object.getString("orderInfo");
                // Each nested section is JSON text inside the reply, so it is parsed into its own
                // model type.
                OrderModel orderModel = JSON.parseObject(orderInfo, OrderModel.class);
                String accountModel = object.getString("accountInfo");
                AccountInfoModel infoModel = JSON.parseObject(accountModel, AccountInfoModel.class);
                String contractInfo = object.getString("contractInfo");
                BankCardInfo cardInfo = JSON.parseObject(contractInfo, BankCardInfo.class);
                // The success map always holds the keys accountInfo, contractInfo and sdkScene,
                // and the order itself goes out as the result.
                HashMap map = new HashMap();
                map.put("accountInfo", infoModel);
                map.put("contractInfo", cardInfo);
                map.put("sdkScene", sdkScene);
                onSuccess(tag, orderModel, map);
            }
            else
            {
                String resMsg = object.getString("resMsg");
                // The failure map carries only sdkScene, so a caller can still read the scene when
                // the order lookup fails.
                HashMap map = new HashMap();
                map.put("sdkScene", sdkScene);
                onFailure(tag, resCode, resMsg, map);
            }
        }
        else
        {
            onFailure(tag, "" + ResultCode.EMPTY_RESULT.getValue(), "" + ResultCode.EMPTY_RESULT.getMessage(), mapExtra);
        }
    }
}
