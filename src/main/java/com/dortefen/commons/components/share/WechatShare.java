/*
 * Shares to a WeChat chat through WxShareHelper.shareToSession and reports progress to a
 * ShareProgressDispatcher under the tag "wechat". The constructor registers an IWXAPI using the
 * bean's WeChat app id. startShare registers a broadcast receiver for the WeChat result actions,
 * then subscribes to the built request. It dispatches 2 on start, 3 after broadcastShareRequest,
 * and 6 on failure. The final outcome is delivered as a broadcast that ShareResultReceiver turns
 * into 4, 5 or 6, and onDestroy removes that receiver.
 */
package com.dortefen.commons.components.share;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dortefen.commons.components.share.helper.ShareSdkManager;
import com.dortefen.commons.components.share.helper.WxShareHelper;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.commons.log.Logger2;

import rx.Subscriber;

public class WechatShare extends ShareSender {

    private Activity activity;

    private ShareProgressDispatcher callback;

    private IWXAPI wxApi;

    private Context context;

    private BroadcastReceiver shareReceiver;

    public WechatShare(Activity activity, ShareInfoBean shareInfoBean, ShareProgressDispatcher callback) {
        super(activity.getApplicationContext(), shareInfoBean);
        this.context = activity.getApplicationContext();
        this.activity = activity;
        this.callback = callback;
        // Kept only when shareInfoBean is null; otherwise the bean's wxAppid is used as is, even
        // when empty.
        String appid = "YOUR_WX_APP_ID";
        if (null != shareInfoBean) {
            appid = shareInfoBean.getWxAppid();
        }
        // The application context is used, so the registered API is independent of the Activity
        // instance.
        this.wxApi = ShareSdkManager.registerWxApi(activity.getApplicationContext(), appid);
    }

    @Override
    public void startShare() {
        //注册广播接收分享结果，这个只针对微信的，微信分享有点特殊，分享结果需要在微信的回调里拿
        registerShareReceiver();
        // registerShareReceiver has already run at this point, so a result broadcast sent while
        // the request is in flight is not missed.
        WxShareHelper.getInstance().shareToSession(wxApi, shareInfoBean)
                .compose(RxUtils2.<SendMessageToWX.Req>ioToMain())
                .subscribe(new Subscriber<SendMessageToWX.Req>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Runs on subscription, before the request is built, so 2 precedes either 3 or
                    // 6.
                    public void onStart() {
                        super.onStart();
                        callback.dispatch(2, ShareProgressDispatcher.createResult("wechat", shareInfoBean));
                    }

                    @Override
                    public void onNext(SendMessageToWX.Req reqBean) {
                        handleSuccess(reqBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures while building or sending the request are reported as 6;
                        // WeChat's own error result arrives separately via the receiver.
                        callback.dispatch(6, ShareProgressDispatcher.createResult("wechat", shareInfoBean));
                    }

                    public void handleSuccess(SendMessageToWX.Req bean) {
                        broadcastShareRequest();
                        // 3 marks only that the request was produced; success, cancel or error
                        // follow as broadcasts.
                        callback.dispatch(3, ShareProgressDispatcher.createResult("wechat", shareInfoBean));
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Needed because the receiver is registered on the application context and would otherwise
        // outlive this sender.
        unregisterShareReceiver();
    }


    private void registerShareReceiver() {
        try {
            //取消广播接收
            if (null != shareReceiver) {
                // A repeated startShare drops the earlier receiver first, so each result broadcast
                // is handled once.
                context.unregisterReceiver(shareReceiver);
                //防止多次给shareAction注册相同的filter
                shareReceiver = null;
            }

            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTION_WX_SHARE_RESULT_SUCCESS");
            filter.addAction("ACTION_WX_SHARE_RESULT_ERROR");
            filter.addAction("ACTION_WX_SHARE_RESULT_CANCEL");

            //注册广播接收
            shareReceiver = new ShareResultReceiver();
            // On Android 13 and later, RECEIVER_NOT_EXPORTED stops broadcasts from other apps
            // reaching this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(shareReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(shareReceiver, filter);
            }
            Logger2.debug("WXregShareResultReceiver", "reg receiver success");
        } catch (Exception e) {
            // On failure only a log entry is written; the share request is still sent, but no
            // final result reaches the dispatcher.
            Logger2.error("WXregShareResultReceiver", "reg receiver error", e);
        }
    }

    private void unregisterShareReceiver() {
        try {
            // The field keeps its value after this call, so a second onDestroy, or one made before
            // startShare, throws. The catch only logs it.
            context.unregisterReceiver(shareReceiver);
        } catch (Exception e) {
            //block is ok
            Logger2.error("WXregShareResultReceiver", "unreg receiver error", e);
        }
    }

    private class ShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action is tested independently and matches at most one check: success
            // dispatches 4, cancel 5 and error 6. Unknown actions do nothing.
            String action = intent.getAction();
            if ("ACTION_WX_SHARE_RESULT_SUCCESS".equals(action)) {
                callback.dispatch(4, ShareProgressDispatcher.createResult("wechat", shareInfoBean));
            }

            if ("ACTION_WX_SHARE_RESULT_CANCEL".equals(action)) {
                callback.dispatch(5, ShareProgressDispatcher.createResult("wechat", shareInfoBean));
            }

            if ("ACTION_WX_SHARE_RESULT_ERROR".equals(action)) {
                callback.dispatch(6, ShareProgressDispatcher.createResult("wechat", shareInfoBean));
            }
        }
    }

}
