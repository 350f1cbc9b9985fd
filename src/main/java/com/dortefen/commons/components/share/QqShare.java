/*
 * Sends a share to QQ and relays its progress to a ShareProgressDispatcher under the tag "qq".
 * startShare asks QqShareHelper for a parameter Bundle, hands it to Tencent.shareToQQ inside a
 * flatMap, and dispatches 2 when the subscription starts, 3 after broadcastShareRequest once the
 * Bundle arrives, or 6 if the chain fails. The final outcome comes later. The host must forward
 * onActivityResult so that results for request code 10103 reach the shared uiListener. That
 * listener dispatches 5, 4 or 6, but only while the Activity is still reachable.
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

public class QqShare extends ShareSender {

    private Activity activity;

    private ShareProgressDispatcher callback;

    private Tencent tencent;

    private IUiListener uiListener;

    public QqShare(Activity activity, ShareInfoBean shareInfoBean, ShareProgressDispatcher callback) {
        super(activity.getApplicationContext(), shareInfoBean);
        this.activity = activity;
        this.callback = callback;
        // The SDK instance is obtained with the application context; the Activity itself is only
        // passed to shareToQQ when the share is launched.
        this.tencent = ShareSdkManager.getTencentInstance(this.activity.getApplicationContext());
        // A single listener serves both the shareToQQ call and onActivityResult, so the later
        // result is routed back through the same callbacks.
        this.uiListener = new QqUiListener(this.activity, this);
    }

    @Override
    public void startShare() {
        // shareToQQ runs in the flatMap for each emitted Bundle and the same Bundle is passed on
        // unchanged. onNext therefore only means the share was handed to QQ, not that it finished.
        QqShareHelper.getInstance().shareToQq(shareInfoBean)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<Bundle, Observable<Bundle>>() {
                    @Override
                    public Observable<Bundle> call(Bundle bundle) {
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
                        // Runs on subscription, before any Bundle is built, so 2 is dispatched
                        // even when building later fails and 6 follows.
                        super.onStart();
                        Logger2.debug("shareToQQ", "start");
                        //通知监听者，启动分享了
                        callback.dispatch(2, ShareProgressDispatcher.createResult("qq", shareInfoBean));
                    }

                    @Override
                    public void onNext(Bundle bundle) {
                        handleSuccess(bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error("shareToQQ", "share error", e);
                        // Failures while building the Bundle, and exceptions thrown by shareToQQ
                        // inside the flatMap, both end here.
                        callback.dispatch(6, ShareProgressDispatcher.createResult("qq", shareInfoBean));
                    }

                    public void handleSuccess(Bundle bundle) {
                        // Dispatch 3 comes after the ShareSender broadcast; the real result of
                        // this share arrives separately through QqUiListener.
                        broadcastShareRequest();
                        callback.dispatch(3, ShareProgressDispatcher.createResult("qq", shareInfoBean));
                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //QQ分享的请求码
        if (requestCode == 10103) {
            // Only this request code goes to the Tencent SDK with uiListener; other codes stop at
            // the superclass handler.
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }

    @Override
    public void onDestroy() {

    }

    /**
     * As an inner class it reads callback and shareInfoBean from the enclosing QqShare; the second
     * constructor argument is never stored.
     */
    private class QqUiListener implements IUiListener {

        //activity的弱引用
        private WeakReference<Activity> activityRef = null;

        QqUiListener(Activity activity, QqShare qqShareSender) {
            // The weak reference keeps a pending SDK callback from holding the Activity through
            // this listener. Once the reference is cleared, every callback returns without
            // dispatching.
            this.activityRef = new WeakReference<Activity>(activity);
        }

        private boolean isActivityAlive() {
            // False when the reference is null or the Activity has been collected; all three
            // callbacks check it before dispatching.
            return (null != activityRef && null != activityRef.get());
        }

        @Override
        public void onCancel() {
            //activity已销毁，可直接return
            if (!isActivityAlive()) {
                return;
            }
            // Cancel is reported as 5, completion below as 4, and a UiError as 6, the same code
            // startShare uses for pipeline failures.
            callback.dispatch(5, ShareProgressDispatcher.createResult("qq", shareInfoBean));
        }

        @Override
        public void onComplete(Object obj) {
            //activity已销毁，可直接return
            if (!isActivityAlive()) {
                return;
            }
            // The object returned by the SDK is ignored; only the fact of completion is
            // dispatched.
            callback.dispatch(4, ShareProgressDispatcher.createResult("qq", shareInfoBean));
        }

        @Override
        public void onError(UiError uiError) {
            //activity已销毁，可直接return
            if (!isActivityAlive()) {
                return;
            }
            //回调监听
            callback.dispatch(6, ShareProgressDispatcher.createResult("qq", shareInfoBean));
        }
    }
}
