/*
 * Handles one WeChat authorization round trip and reports its outcome to the static callback in
 * WXAuthImpl. startAuth launches it with a state string, and onCreate sends a SendAuth request.
 * When the user returns, the second onResume schedules handleAuthResponse after 100 ms. The reply
 * arrives through the static authResponse field, which WXCallbackEntryActivity fills in.
 * handleAuthResponse maps it to 0, 1 or 2, calls the callback, clears both statics and finishes.
 */
package com.dortefen.loginsdk.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dortefen.loginsdk.base.log.SLog;
import com.dortefen.loginsdk.thirdapi.wxauth.IWXAuth;

public class WXAuthActivity extends Activity {

    private static final String TAG = "WXAuth";

    /**
     * Main-looper handler used to delay response handling and to cancel it in onPause.
     */
    private Handler mHandle = new Handler(Looper.getMainLooper());

    /**
     * Taken when the activity is created. A null here makes sendReq throw inside the try, which is
     * reported like a failed send.
     */
    private IWXAPI mApi = WXAuthImpl.getWxApi();

    /**
     * 存储微信登录返回的授权数据
     */
    static SendAuth.Resp authResponse;

    /**
     * Stays false through the first onResume, which follows the launch, so only a later resume
     * (after returning from WeChat) schedules handling.
     */
    private boolean needCallAndClear = false;

    /**
     * Set from the launching intent; it is reported back when no authResponse arrived.
     */
    String state = "";

    private Runnable performHandleResponse = new Runnable() {
        @Override
        public void run() {
            handleAuthResponse();
        }
    };

    /**
     * 授权回调数据处理
     */
    private void handleAuthResponse() {
        // 0 = success, 1 = cancelled by user, 2 = error
        int result = 2;
        // Stays empty unless a response supplies a code, so failures report "" to the callback.
        String code = "";
        if (authResponse != null) {
            // This local shadows the field, so a received response reports its own state rather
            // than the launching one.
            String state = authResponse.state;
            code = authResponse.code;
            SLog.d(TAG, "handleAuthResponse() , state = " + state + " , code = " + code);
            IWXAuth.Callback callback = WXAuthImpl.callback;
            if (callback != null) {
                // Success needs a non-empty code plus either ERR_OK or the state "wx_auth". For
                // example, errCode ERR_USER_CANCEL with no code gives 1, and any other failure
                // keeps 2.
                if (!TextUtils.isEmpty(code) && (authResponse.errCode == BaseResp.ErrCode.ERR_OK
                        || "wx_auth".equals(state))) {
                    result = 0;
                } else if (authResponse.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    result = 1;
                }
                callback.onResult(result, code, state);
            }
        } else {
            // No reply was received (send failed, or the user came back without one), so the
            // callback gets 2, an empty code and the launch state.
            if (WXAuthImpl.callback != null) {
                SLog.d(TAG, "handleAuthResponse() , authResponse is null.");
                WXAuthImpl.callback.onResult(result, code, state);
            }
        }
        // Both statics are cleared so a later resume or a later authorization cannot deliver this
        // result again.
        WXAuthImpl.callback = null;
        authResponse = null;
        finish();
    }

    /**
     * 开始微信授权 .
     */
    private void launchWxEntryActivity() {
        boolean invokeSuccess = false;
        try {
            if (getIntent() != null) {
                state = getIntent().getStringExtra("state");
            }
            SendAuth.Req req = new SendAuth.Req();
            // Requests the user-info and friend scopes; state is passed along so the reply can
            // carry it back.
            req.scope = "snsapi_userinfo,snsapi_friend";
            req.state = state;
            invokeSuccess = mApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            SLog.d(TAG, "launchWxEntryActivity()", e);
        }
        SLog.d(TAG, "launchWxEntryActivity() , success = " + invokeSuccess);
        // When the request could not be sent, the result is reported at once instead of waiting
        // for a resume.
        if (!invokeSuccess) {
            handleAuthResponse();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because WXAuthImpl passes the application context, not an
     * Activity.
     */
    static void startAuth(Context context, String state) {
        Intent intent = new Intent();
        intent.setClass(context, WXAuthActivity.class);
        intent.putExtra("state", state);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance does not send a second request; it reports whatever authResponse
        // holds, or an error.
        if (savedInstanceState != null) {
            SLog.d(TAG, "onCreate() ,savedInstanceState != null");
            handleAuthResponse();
        } else {
            launchWxEntryActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SLog.d(TAG, "onPause() , needCallAndClear = " + needCallAndClear
                + " , authResponse is null=" + (authResponse == null));
        // The pending handling is cancelled only while no reply has arrived; once authResponse is
        // set, the scheduled delivery is left to run.
        if (authResponse == null) {
            mHandle.removeCallbacks(performHandleResponse);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SLog.d(TAG, "onResume() , needCallAndClear = " + needCallAndClear);
        if (needCallAndClear) {
            // The 100 ms delay gives WXCallbackEntryActivity time to store authResponse before it
            // is read.
            mHandle.postDelayed(performHandleResponse, 100);
        } else {
            needCallAndClear = true;
        }
    }
}
