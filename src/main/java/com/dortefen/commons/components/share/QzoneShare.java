/*
 * Sends a share through the Tencent SDK using a Bundle built by QqShareHelper.shareToQzone, and
 * reports progress to a ShareProgressDispatcher under the tag "qzone". startShare builds the
 * Bundle, passes it to tencent.shareToQQ in a flatMap, and dispatches 2 on subscription, 3 after
 * broadcastShareRequest, or 6 if the chain fails. The final result comes back through
 * onActivityResult. Only request code 10103 is forwarded to uiListener, which dispatches 5, 4 or 6
 * while its weakly held Activity is still alive.
 */
package com.dortefen.commons.components.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.dortefen.commons.components.share.helper.QqShareHelper;
import com.dortefen.commons.components.share.helper.ShareSdkManager;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.commons.log.Logger2;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class QzoneShare extends ShareSender {

    private Activity activity;

    private ShareProgressDispatcher callback;

    private Tencent tencent;

    private IUiListener uiListener;

    /**
     * The Activity is kept strongly here for the shareToQQ call, while the listener below holds it
     * only weakly.
     */
    public QzoneShare(Activity activity, ShareInfoBean shareInfoBean, ShareProgressDispatcher callback) {
        super(activity.getApplicationContext(), shareInfoBean);
        this.activity = activity;
        this.callback = callback;
        this.tencent = ShareSdkManager.getTencentInstance(this.activity.getApplicationContext());
        this.uiListener = new QzoneUiListener(this.activity, this);
    }

    @Override
    public void startShare() {
        // observeOn places the flatMap, and with it the SDK call, on the main thread.
        // RxUtils2.ioToMain is then applied to the rest of the chain.
        QqShareHelper.getInstance().shareToQzone(shareInfoBean)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<Bundle, Observable<Bundle>>() {
                    @Override
                    public Observable<Bundle> call(Bundle bundle) {
                        // The emitted Bundle is passed on unchanged after the call, so onNext
                        // signals only that the request was handed over.
                        tencent.shareToQQ(activity, bundle, uiListener);
                        return Observable.just(bundle);
                    }
                })
                .compose(RxUtils2.<Bundle>ioToMain())
                .subscribe(new Subscriber<Bundle>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onStart() {
                        // 2 is dispatched as soon as the subscription starts, before the Bundle
                        // exists.
                        super.onStart();
                        Logger2.debug("shareToQQ", "start");
                        //通知监听者，启动分享了
                        callback.dispatch(2, ShareProgressDispatcher.createResult("qzone", shareInfoBean));
                    }

                    @Override
                    public void onNext(Bundle bundle) {
                        handleSuccess(bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error("shareToQQ", "share error", e);
                        // Covers both a failed Bundle build and an exception thrown by shareToQQ;
                        // the error is logged under the same tag the QQ sender uses.
                        callback.dispatch(6, ShareProgressDispatcher.createResult("qzone", shareInfoBean));
                    }

                    public void handleSuccess(Bundle bundle) {
                        // 3 marks the hand-off only; the outcome arrives later through
                        // QzoneUiListener.
                        broadcastShareRequest();
                        callback.dispatch(3, ShareProgressDispatcher.createResult("qzone", shareInfoBean));
                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handler sees every result; only this code is also routed to the SDK with
        // uiListener.
        super.onActivityResult(requestCode, resultCode, data);
        //QQ分享的请求码
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }

    @Override
    public void onDestroy() {

    }

    /**
     * As an inner class it uses the enclosing callback and shareInfoBean; the QzoneShare argument
     * is accepted but not kept.
     */
    private class QzoneUiListener implements IUiListener {

        //activity的弱引用
        private WeakReference<Activity> activityRef = null;

        QzoneUiListener(Activity activity, QzoneShare qzoneShareSender) {
            // Because the Activity is held weakly, a late SDK callback after the Activity is
            // collected is silently dropped.
            this.activityRef = new WeakReference<Activity>(activity);
        }

        private boolean isActivityAlive() {
            // Both a null reference and a collected Activity count as not alive.
            return (null != activityRef && null != activityRef.get());
        }

        @Override
        public void onCancel() {
            //activity已销毁，可直接return
            if (!isActivityAlive()) {
                return;
            }
            // Cancel is dispatched as 5 with the same "qzone" tag used for every other event from
            // this sender.
            callback.dispatch(5, ShareProgressDispatcher.createResult("qzone", shareInfoBean));
        }

        /**
         * The SDK's result object is ignored and only the completion is dispatched.
         */
        @Override
        public void onComplete(Object obj) {
            //activity已销毁，可直接return
            if (!isActivityAlive()) {
                return;
            }
            //通知监听者，分享成功了
            callback.dispatch(4, ShareProgressDispatcher.createResult("qzone", shareInfoBean));
        }

        @Override
        public void onError(UiError uiError) {
            //activity已销毁，可直接return
            if (!isActivityAlive()) {
                return;
            }
            //回调监听
            callback.dispatch(6, ShareProgressDispatcher.createResult("qzone", shareInfoBean));
        }
    }
}
