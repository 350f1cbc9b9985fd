/*
 * Builds the Bundle that the QQ share SDK reads from a ShareInfoBean and wraps it in RxJava
 * Observables for the QQ and Qzone targets. Both public methods go through buildParams, and the
 * target changes only the extension flag it writes. An imgshare type carries just a local image
 * path, and every other type becomes a link share with a title, target URL, summary and image URL.
 * The class holds no per-call state and is reached through getInstance.
 */
package com.dortefen.commons.components.share.helper;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.share.QQShare;
import com.dortefen.commons.components.share.model.ShareInfoBean;

import rx.Observable;
import rx.Subscriber;

public class QqShareHelper {
    private static final String TAG = "QQShareHelper";

    private static final QqShareHelper INSTANCE = new QqShareHelper();

    /**
     * Link shares use this when the bean's picUrl is null or empty, so every link share carries an
     * image URL.
     */
    private String DEFAULT_IMAGE_URL = "https://img.cdn.example/m_static/img/share_ico_150.png";

    private static final int SHARE_TO_QQ = 1;
    private static final int SHARE_TO_QZONE = 2;

    private static final String APP_NAME = "示例应用";

    private QqShareHelper(){}

    public static QqShareHelper getInstance(){
        return INSTANCE;
    }

    /**
     * The Bundle is built again on each subscription. An exception from buildParams reaches
     * onError, and the return skips onCompleted.
     */
    public Observable<Bundle> shareToQq(final ShareInfoBean shareInfoBean){
        return Observable.create(new Observable.OnSubscribe<Bundle>() {
            @Override
            public void call(Subscriber<? super Bundle> subscriber) {
                try{
                    subscriber.onNext(buildParams(shareInfoBean, SHARE_TO_QQ));
                }catch (Exception e){
                    subscriber.onError(e);
                    return;
                }
                subscriber.onCompleted();
            }
        });
    }

    public Observable<Bundle> shareToQzone(final ShareInfoBean shareInfoBean){
        return Observable.create(new Observable.OnSubscribe<Bundle>() {
            @Override
            public void call(Subscriber<? super Bundle> subscriber) {

                try{
                    subscriber.onNext(buildParams(shareInfoBean, SHARE_TO_QZONE));
                }catch (Exception e){
                    subscriber.onError(e);
                    return;
                }
                subscriber.onCompleted();
            }
        });
    }

    private Bundle buildParams(ShareInfoBean shareInfoBean, int type)throws Exception{
        Bundle bundle = new Bundle();
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, APP_NAME);
        // A Qzone target writes 1 here and a QQ target writes 0.
        bundle.putInt(QQShare.SHARE_TO_QQ_EXT_INT, type == SHARE_TO_QZONE ? 1 : 0);
        // Calling equals on the literal means a null type does not throw; it falls through to the
        // link-share path.
        if ("imgshare".equals(shareInfoBean.getType())) {
            //分享图片
            bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
            bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, shareInfoBean.getLocalUrl());
            return bundle;
        }

        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, shareInfoBean.getTitle());
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareInfoBean.getUrl());
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareInfoBean.getContent());

        String picUrl = shareInfoBean.getPicUrl();
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, TextUtils.isEmpty(picUrl)? DEFAULT_IMAGE_URL : picUrl);

        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);

        return bundle;
    }
}
