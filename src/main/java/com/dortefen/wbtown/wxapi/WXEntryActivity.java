package com.dortefen.wbtown.wxapi;

import android.content.Intent;

import com.dortefen.loginsdk.wxapi.WXCallbackEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * The activity WeChat answers the app through (<package>.wxapi.WXEntryActivity): a share's result
 * is broadcast to the share that waits for it (WechatShare, WechatGroupShare); a sign-in's result
 * goes to the login SDK.
 */
public class WXEntryActivity extends WXCallbackEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendMessageToWX.Resp) {
            String action;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                action = "ACTION_WX_SHARE_RESULT_SUCCESS";
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                action = "ACTION_WX_SHARE_RESULT_CANCEL";
            } else {
                action = "ACTION_WX_SHARE_RESULT_ERROR";
            }
            sendBroadcast(new Intent(action));
            finish();
            return;
        }
        super.onResp(resp);
    }
}
