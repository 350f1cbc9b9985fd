/*
 * Wraps an IWXAPI handle to launch either a payment or a contract signing page. Each instance is
 * built around one request type: the WeChatOrder constructor serves payOrder and the
 * ContractRequest constructor serves openContract, and each method reads only its own request
 * field. Both constructors register the request's app id through init and publish the handle in
 * the static api field.
 */
package com.telnetor.sdk.d.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class WeChatPayer {

    private IWXAPI wxApi = null;

    private Context mContext = null;

    private WeChatOrder orderInfo;
    private ContractRequest contractInfo;


    public WeChatPayer(Context context, ContractRequest contractOrder) {
        init(context, contractOrder.appid);
        contractInfo = contractOrder;
    }
    public WeChatPayer(Context context,WeChatOrder payOrder) {

        init(context, payOrder.appid);
        orderInfo = payOrder;
    }

    /**
     * Shared by all instances. init overwrites it with the newest registered handle, and getApi
     * creates one with a null app id only when none exists yet.
     */
    private static IWXAPI api = null;

    public static IWXAPI getApi(Context mContext){
        if(api==null){
            api = WXAPIFactory.createWXAPI(mContext, null);
        }
        return api;
    }

    private void init(Context context, String appId) {
        wxApi = WXAPIFactory.createWXAPI(context, appId);
        wxApi.registerApp(appId);
        mContext = context;
        api = wxApi;
    }

    /**
     * Copies the order fields into a PayReq and sends it. Any exception is printed and swallowed,
     * so the caller receives no error.
     */
    public void payOrder() {
        try {
            PayReq request = new PayReq();
            request.sign = orderInfo.sign;
            request.appId = orderInfo.appid;
            request.prepayId = orderInfo.prepayId;
            request.nonceStr = orderInfo.nonceStr;
            request.timeStamp = orderInfo.timestamp;
            request.partnerId = orderInfo.partnerId;
            request.packageValue = orderInfo.packageValue;
            wxApi.sendReq(request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Builds the query map from the contract fields and adds return_app only when it is non-empty.
     * The map is sent as an open-business webview request, and any other null fields are still put
     * in as null values.
     */
    public void openContract(){
    	WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
    	req.businessType = 12;
    	
    	HashMap<String, String> queryInfo = new HashMap<String, String>();
    	queryInfo.put("sign", contractInfo.sign);
    	queryInfo.put("appid", contractInfo.appid);
    	queryInfo.put("mch_id", contractInfo.mchId);
    	queryInfo.put("plan_id", contractInfo.planId);
    	queryInfo.put("version", contractInfo.version);
    	queryInfo.put("timestamp", contractInfo.timestamp);
    	queryInfo.put("notify_url", contractInfo.notifyUrl);
    
    	if(!TextUtils.isEmpty(contractInfo.returnApp)){
    		queryInfo.put("return_app", contractInfo.returnApp);
    	}
    	queryInfo.put("contract_code", contractInfo.contractCode);
    	queryInfo.put("request_serial", contractInfo.requestSerial);
    	queryInfo.put("contract_display_account", contractInfo.contractDisplayAccount);
    
    	req.queryInfo = queryInfo;
    	wxApi.sendReq(req);

    }

    /**
     * Compares the installed client's supported API level with a fixed minimum. The fallback
     * handle is created only if init never set one.
     */
    public boolean isContractSupported(){
        if(wxApi==null){
            wxApi = WXAPIFactory.createWXAPI(mContext, null);
        }
        int supportWxApi = wxApi.getWXAppSupportAPI();
        return supportWxApi >= 570425345;
    }

    public boolean isInstalled() {
        if(wxApi==null){
            wxApi = WXAPIFactory.createWXAPI(mContext, orderInfo.appid);
        }
        return wxApi.isWXAppInstalled();
    }
}
