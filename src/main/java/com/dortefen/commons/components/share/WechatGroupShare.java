/*
 * Shares to WeChat through WxShareHelper.shareToTimeline and reports progress to a
 * ShareProgressDispatcher under the tag "group". The constructor registers an IWXAPI with the
 * bean's WeChat app id. startShare first registers a receiver for three WeChat result actions,
 * then subscribes to the request. It dispatches 2 on start, 3 after broadcastShareRequest when the
 * request is emitted, and 6 on error. The final result arrives as a broadcast that
 * ShareResultReceiver maps to 4, 5 or 6, and onDestroy unregisters that receiver from the
 * application context.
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

public class WechatGroupShare extends ShareSender {

    private Activity activity;

    private ShareProgressDispatcher callback;

    private IWXAPI wxApi;

    private Context context;
    private BroadcastReceiver shareReceiver;

    public WechatGroupShare(Activity activity, ShareInfoBean shareInfoBean, ShareProgressDispatcher callback) {
        super(activity.getApplicationContext(), shareInfoBean);
        this.context = activity.getApplicationContext();
        this.activity = activity;
        this.callback = callback;
        // Used only when shareInfoBean is null; otherwise whatever the bean's wxAppid holds
        // replaces it, even an empty value.
        String appid = "YOUR_WX_APP_ID";
        if (null != shareInfoBean) {
            appid = shareInfoBean.getWxAppid();
        }
        // Registered with the application context, so the API object does not depend on the
        // Activity's lifetime.
        this.wxApi = ShareSdkManager.registerWxApi(activity.getApplicationContext(), appid);
    }

    @Override
    public void startShare() {
        //注册广播接收分享结果，这个只针对微信的，微信分享有点特殊，分享结果需要在微信的回调里拿
        registerShareReceiver();
        // The receiver is registered before the request is built and sent, so a result broadcast
        // cannot arrive with nobody listening.
        WxShareHelper.getInstance().shareToTimeline(wxApi, shareInfoBean)
                .compose(RxUtils2.<SendMessageToWX.Req>ioToMain())
                .subscribe(new Subscriber<SendMessageToWX.Req>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Dispatched on subscription, before the request exists.
                        callback.dispatch(2, ShareProgressDispatcher.createResult("group", shareInfoBean));
                    }

                    @Override
                    public void onNext(SendMessageToWX.Req reqBean) {
                        handleSuccess(reqBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 6 here covers failures while building or sending the request;
                        // ShareResultReceiver can also dispatch 6 when WeChat reports an error.
                        callback.dispatch(6, ShareProgressDispatcher.createResult("group", shareInfoBean));
                    }

                    public void handleSuccess(SendMessageToWX.Req bean) {
                        // 3 means only that the request was produced; the outcome comes from
                        // ShareResultReceiver.
                        broadcastShareRequest();
                        callback.dispatch(3, ShareProgressDispatcher.createResult("group", shareInfoBean));
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The receiver lives on the application context, so without this call it stays registered
        // after the Activity is gone.
        unregisterShareReceiver();
    }


    private void registerShareReceiver() {
        try {
            //取消广播接收
            if (null != shareReceiver) {
                // Calling startShare twice replaces the earlier receiver, so only one is
                // registered and each result is dispatched once.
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
            // From Android 13, RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from
            // within this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(shareReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(shareReceiver, filter);
            }
        } catch (Exception e) {
            // A registration failure is only logged. startShare still sends the request, but its
            // result broadcast then never reaches the dispatcher.
            Logger2.error("WXregShareResultReceiver", "reg receiver error", e);
        }
    }

    private void unregisterShareReceiver() {
        try {
            // shareReceiver is not cleared after unregistering, so a second onDestroy, or one
            // without a prior startShare, throws here. The catch only logs that exception.
            context.unregisterReceiver(shareReceiver);
        } catch (Exception e) {
            //block is ok
            Logger2.error("WXregShareResultReceiver", "unreg receiver error", e);
        }
    }

    private class ShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action matches at most one of the independent checks: success maps to 4, cancel
            // to 5 and error to 6. Any other action is ignored.
            String action = intent.getAction();
            if ("ACTION_WX_SHARE_RESULT_SUCCESS".equals(action)) {
                callback.dispatch(4, ShareProgressDispatcher.createResult("group", shareInfoBean));
            }

            if ("ACTION_WX_SHARE_RESULT_CANCEL".equals(action)) {
                callback.dispatch(5, ShareProgressDispatcher.createResult("group", shareInfoBean));
            }

            if ("ACTION_WX_SHARE_RESULT_ERROR".equals(action)) {
                callback.dispatch(6, ShareProgressDispatcher.createResult("group", shareInfoBean));
            }
        }
    }
}
