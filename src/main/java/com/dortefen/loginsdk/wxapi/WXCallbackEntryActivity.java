/*
 * Receives the reply intent from WeChat and lets the IWXAPI turn it into onReq/onResp calls.
 * Authorization responses are stored in WXAuthActivity.authResponse, where WXAuthActivity picks
 * them up on its next onResume.
 */
package com.dortefen.loginsdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dortefen.loginsdk.base.log.SLog;

/**
 * 微信授权回调入口
 *
 */
public class WXCallbackEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXAuth";

    protected IWXAPI mApi = WXAuthImpl.getWxApi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SLog.d(TAG, "WXCallbackEntryActivity onCreate " + this.toString());
        // handleIntent parses the intent and calls back onReq or onResp on this activity.
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SLog.d(TAG, "WXCallbackEntryActivity onNewIntent");
        // setIntent makes getIntent() return the new reply, so it is parsed instead of the
        // original one.
        setIntent(intent);
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are only logged.
        SLog.d(TAG, "WXCallbackEntryActivity onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are ignored, and the activity stays open.
        if (resp instanceof SendAuth.Resp) {
            SLog.d(TAG, "WXCallbackEntryActivity onResp:" + resp.errCode);
            // Stored in the static field read by WXAuthActivity's delayed handler, then this
            // activity finishes.
            WXAuthActivity.authResponse = (SendAuth.Resp) resp;
            finish();
        }
    }
}
