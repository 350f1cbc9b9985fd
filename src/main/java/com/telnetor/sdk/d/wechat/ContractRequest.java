/*
 * Holds the parameters for a contract signing page request. WeChatPayer.openContract reads these
 * package-private fields directly to rebuild the query map.
 */
package com.telnetor.sdk.d.wechat;

import java.util.HashMap;

public class ContractRequest {
    String sign; //签名
    String appid; //应用ID
    String mchId; //商户号
    String planId;//模板id
    String contractCode;//签约号
    String requestSerial;//请求序列号
    String timestamp;//时间戳
    String returnApp;//返回的应用
    String notifyUrl;//结果通知地址
    String version;//协议版本号
    String contractDisplayAccount;//用户账户展示名称



    public ContractRequest() {
    }

    /**
     * Values are copied from snake_case keys, so a missing key leaves its field null. A null or
     * empty map leaves every field null, the same as the no-argument constructor.
     */
    public ContractRequest(HashMap<String, String> params) {

        if (params != null && params.size() > 0) {
            sign = params.get("sign");
            appid = params.get("appid");
            mchId = params.get("mch_id");
            planId = params.get("plan_id");
            version = params.get("version");
            timestamp = params.get("timestamp");
            notifyUrl = params.get("notify_url");
            contractCode = params.get("contract_code");
            requestSerial = params.get("request_serial");
            contractDisplayAccount = params.get("contract_display_account");
            if(params.containsKey("return_app")){
                returnApp = params.get("return_app");
            }
        }

    }
}
