package com.telnetor.sdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telnetor.sdk.api.Pay58;
import com.telnetor.sdk.d.wechat.WeChatPayer;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where WeChat comes back after a payment or a contract signing (the manifest names it as the
 * app's wxapi.WXPayEntryActivity too): hands WeChat's answer to Pay58's handlers, which dispatch
 * the result, and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    /**
     * An intent that does not come from WeChat is not answered.
     */
    private void handle(Intent intent) {
        if (!WeChatPayer.getApi(getApplicationContext()).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Pay58.getInstance().onWXAPIReqHandler(req);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Pay58.getInstance().onWXAPIEventHandler(resp);
        finish();
    }
}
