/*
 * Opens a WeChat mini program described by the JSON "protocol" intent extra and closes at once
 * without showing UI. It reads userName and path, registers the WeChat API with the app id from
 * ShareSdkManager and sends a WXLaunchMiniProgram request.
 */
package com.dortefen.commons.components.share;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dortefen.commons.components.share.helper.ShareSdkManager;
import com.dortefen.commons.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支持直接拉起微信小程序
 */

public class MiniProActivity extends Activity {

    private String userName;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String protocol = getIntent().getStringExtra("protocol");
        try {
            JSONObject json = new JSONObject(protocol);
            userName = json.optString("userName");
            path = json.optString("path");
        } catch (JSONException e) {
            Logger2.error("MiniProActivity", e);
        }

        // optString gives "" for a missing key, so a missing userName and a JSON parse failure
        // both end here.
        if(TextUtils.isEmpty(userName)){
            finish();
            return;
        }

        IWXAPI api = ShareSdkManager.registerWxApi(getApplicationContext(), ShareSdkManager.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        // An absent path is sent as an empty string.
        req.path = path;  // 拉起小程序页面的可带参路径
        api.sendReq(req);
        finish();
    }
}
