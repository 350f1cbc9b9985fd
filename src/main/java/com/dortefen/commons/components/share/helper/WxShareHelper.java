/*
 * Builds WeChat share messages from a ShareInfoBean and sends them through an IWXAPI, exposing
 * each send as an RxJava Observable for the timeline or chat-session scene. buildMessage picks a
 * mini-program, image or webpage message. The mini-program and webpage paths attach a thumbnail
 * through attachThumb, while image shares load their bitmap from a local file or through
 * fetchBitmap. Both image helpers block the subscribing thread on a CountDownLatch until Fresco's
 * image pipeline reports a result, failure or cancellation. compressToLength shrinks thumbnails to
 * the size limit, and errors are reported through ShareReporter.
 */
package com.dortefen.commons.components.share.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.components.ShareReporter;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.UrlUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import rx.Observable;
import rx.Subscriber;

public class WxShareHelper {
    private static final String TAG = "WXShareHelper";
    private static final WxShareHelper INSTANCE = new WxShareHelper();

    /**
     * 32 << 10 is 32768 bytes, the largest thumbnail that compressToLength returns for these
     * messages.
     */
    private static final int THUMB_MAX_SIZE = 32 << 10;

    private static final int SCENE_TIMELINE = 1;

    private static final int SCENE_FAVORITE = 2;

    private WxShareHelper(){}

    public static WxShareHelper getInstance(){
        return INSTANCE;
    }

    /**
     * Building the message and calling sendReq both happen inside the subscription, so subscribing
     * again sends another request. Passing "timeline" makes buildMessage append a from=timeline
     * query to webpage URLs.
     */
    public Observable<SendMessageToWX.Req> shareToTimeline(final IWXAPI api, final ShareInfoBean shareInfoBean) {

        return Observable.create(new Observable.OnSubscribe<SendMessageToWX.Req>() {
            @Override
            public void call(Subscriber<? super SendMessageToWX.Req> subscriber) {
                SendMessageToWX.Req shareReq = new SendMessageToWX.Req();
                shareReq.scene = SendMessageToWX.Req.WXSceneTimeline;
                try{
                    shareReq.message = buildMessage(shareInfoBean, SHARE_FROM_TIMELINE);
                    // A false result from sendReq is reported with code 1006 and then surfaced to
                    // the subscriber as an error.
                    boolean sendRequestResult = api.sendReq(shareReq);
                    if(sendRequestResult){
                        subscriber.onNext(shareReq);
                    }else{
                        ShareReporter.reportShare(AppContextHolder.mAppContext, shareInfoBean.getShareProtocol(), TAG +" sendShareToTimelineRequest  sendRequestResult is false", 1006);
                        subscriber.onError(new Exception("send share request return error"));
                    }

                }catch (Exception e){
                    ShareReporter.reportShare(AppContextHolder.mAppContext, shareInfoBean.getShareProtocol(), TAG +" sendShareToTimelineRequest is error:" + e.getMessage(), 1006);
                    subscriber.onError(e);
                    return;
                }
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Passes an empty source tag, so buildMessage leaves the webpage URL exactly as the bean holds
     * it.
     */
    public Observable<SendMessageToWX.Req> shareToSession(final IWXAPI api, final ShareInfoBean shareInfoBean) {

        return Observable.create(new Observable.OnSubscribe<SendMessageToWX.Req>() {
            @Override
            public void call(Subscriber<? super SendMessageToWX.Req> subscriber) {
                SendMessageToWX.Req shareReq = new SendMessageToWX.Req();
                shareReq.scene = SendMessageToWX.Req.WXSceneSession;
                try{
                    shareReq.message = buildMessage(shareInfoBean, "");
                    boolean sendRequestResult = api.sendReq(shareReq);
                    if(sendRequestResult){
                        subscriber.onNext(shareReq);
                    }else{
                        ShareReporter.reportShare(AppContextHolder.mAppContext, shareInfoBean.getShareProtocol(), TAG +" sendShareToWXGroupRequest  sendRequestResult is false", 1006);
                        subscriber.onError(new Exception("send share request return error"));
                    }
                }catch (Exception e){
                    ShareReporter.reportShare(AppContextHolder.mAppContext, shareInfoBean.getShareProtocol(), TAG +" sendShareToWXGroupRequest is error:" + e.getMessage(), 1006);
                    subscriber.onError(e);
                    return;
                }
                subscriber.onCompleted();
            }
        });
    }

    private static final String SHARE_FROM_TIMELINE = "timeline";
    /**
     * shareFrom only matters in the webpage branch. The mini-program and image branches ignore it.
     */
    private WXMediaMessage buildMessage(ShareInfoBean shareInfoBean, String shareFrom) throws Exception {
        String shareType = shareInfoBean.getType();
        // Either the type or the shareto field selects a mini-program message, so a shareto of
        // miniprogram overrides a type of imgshare.
        if ("miniprogram".equals(shareType) || "miniprogram".equals(shareInfoBean.getShareto())) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.path = shareInfoBean.getWxMiniAppPath();
            miniProgramObj.userName = shareInfoBean.getWxMiniAppId();
            miniProgramObj.webpageUrl = shareInfoBean.getUrl();
            miniProgramObj.miniprogramType = shareInfoBean.getWxMiniProVersionType();
            miniProgramObj.withShareTicket = shareInfoBean.isWithShareTicket();

            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = shareInfoBean.getTitle();
            msg.description = shareInfoBean.getContent();

            // Without a picUrl, attachThumb is never called, so the mini-program message goes out
            // with no thumbnail, not even the fallback logo.
            String picUrl = shareInfoBean.getPicUrl();
            //给msg缩略图赋值
            if(!TextUtils.isEmpty(picUrl)) {
                attachThumb(msg, picUrl);
            }
            return msg;
        } else if ("imgshare".equals(shareType)) {
            Bitmap img = null;
            WXMediaMessage msgImg = new WXMediaMessage();
            // A local file takes precedence over picUrl. If both are empty the bitmap stays null,
            // compressToLength throws, and the message is returned without thumbData after
            // logging.
            if (!TextUtils.isEmpty(shareInfoBean.getLocalUrl())) {
                img = BitmapFactory.decodeFile(shareInfoBean.getLocalUrl());
            } else if (!TextUtils.isEmpty(shareInfoBean.getPicUrl())) {
                img = fetchBitmap(shareInfoBean.getPicUrl());
            }
            WXImageObject imgObj = new WXImageObject(img);
            msgImg.title = shareInfoBean.getTitle();
            msgImg.mediaObject = imgObj;
            msgImg.description = shareInfoBean.getContent();
            // The shared bitmap is JPEG-compressed again to make the thumbnail. A failure here is
            // only logged, so the full image is still sent.
            try {
                msgImg.thumbData = compressToLength(img, THUMB_MAX_SIZE);
            } catch (Exception e) {
                Logger2.error("createWXShareMessage", "compress thumb error", e);
            }
            return msgImg;
        } else {
            WXMediaMessage msg = new WXMediaMessage();
            WXWebpageObject text;
            text = new WXWebpageObject();
            // For example, shareToSession passes "" and the URL is used unchanged, while
            // shareToTimeline passes "timeline" and UrlUtils.appendQuery adds from=timeline.
            if (TextUtils.isEmpty(shareFrom)) {
                text.webpageUrl = shareInfoBean.getUrl();
            } else {
                text.webpageUrl = UrlUtils.appendQuery(shareInfoBean.getUrl(), "from=" + shareFrom);
            }
            msg.mediaObject = text;
            msg.title = shareInfoBean.getTitle();
            msg.description = shareInfoBean.getContent();
            String picUrl = shareInfoBean.getPicUrl();

            //给msg缩略图赋值
            if(!TextUtils.isEmpty(picUrl)) {
                attachThumb(msg, picUrl);
            }
            return msg;
        }
    }

    /**
     * Fetches picUrl through Fresco, compresses the decoded bitmap into msg.thumbData inside the
     * callback, and waits at most three seconds. If thumbData is still null after that (because of
     * timeout, failure, cancellation or a compression error), the bundled app_share_logo drawable
     * is encoded as PNG at quality 100 instead. An exception is reported with code 1007 and can
     * leave msg without a thumbnail.
     */
    private void attachThumb(final WXMediaMessage msg, final String picUrl){
        CloseableReference<CloseableImage> dataSource = null;
        try{
            final DataSource<CloseableReference<CloseableImage>> sourceRequest = Fresco.getImagePipeline().fetchDecodedImage(
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(picUrl)).build(),
                    AppContextHolder.mAppContext);
            // Captures any result that is already available so it can be closed after waiting. It
            // may be null.
            dataSource = sourceRequest.getResult();
            final CountDownLatch latch = new CountDownLatch(1);
            // CallerThreadExecutor runs the callbacks on whichever thread delivers the result, so
            // the latch is what turns this fetch into a blocking call.
            sourceRequest.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    super.onCancellation(dataSource);
                    latch.countDown();
                }

                @Override
                protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                    try {
                        // Compression happens inside the callback because Fresco only guarantees
                        // the bitmap while the callback runs.
                        msg.thumbData = compressToLength(bitmap, THUMB_MAX_SIZE);
                    } catch (Exception e) {
                        ShareReporter.reportShare(AppContextHolder.mAppContext, picUrl, "WXShareHelper" + e.getMessage(), 1007);
                        Logger2.error("WXShareHelper", "compress image error", e);
                    }
                    latch.countDown();
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    ShareReporter.reportShare(AppContextHolder.mAppContext, picUrl, "WXShareHelper setShareBitMap onFailureImpl decode img ", 1007);
                    latch.countDown();
                }
            }, CallerThreadExecutor.getInstance());
            // The timeout's boolean result is ignored. The thumbData null check below handles the
            // case where no callback arrived in time.
            latch.await(3000, TimeUnit.MILLISECONDS);
            if (dataSource != null) {
                CloseableReference.closeSafely(dataSource);
            }
            if (msg.thumbData == null) {
                Bitmap launchIcon = BitmapFactory.decodeResource(AppContextHolder.mAppContext.getResources(), com.dortefen.wbtown.common.R.drawable.app_share_logo);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                launchIcon.compress(Bitmap.CompressFormat.PNG, 100, baos);
                msg.thumbData = baos.toByteArray();
                baos.close();
            }
        } catch (Exception e) {
            ShareReporter.reportShare(AppContextHolder.mAppContext, picUrl, "WXShareHelper setShareBitMap  decode img from stream error :" + e.getMessage(), 1007);
            Logger2.error("WXShareHelper", "decode img from stream error", e);
            if(dataSource != null) {
                CloseableReference.closeSafely(dataSource);
            }
        }
    }

    /**
     * Loads url through Fresco and returns a copy of the decoded bitmap, or null after failure,
     * cancellation or an exception. Unlike attachThumb, it waits with no timeout, so the calling
     * thread blocks until one of the three callbacks counts the latch down.
     */
    private Bitmap fetchBitmap(String url) {
        // A one-element array lets the anonymous subscriber hand its result back to this method.
        final Bitmap[] bitmapHolder = new Bitmap[]{null};
        CloseableReference<CloseableImage> dataSource = null;
        try {
            final DataSource<CloseableReference<CloseableImage>> sourceRequest = Fresco.getImagePipeline().fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build(), AppContextHolder.mAppContext);
            dataSource = sourceRequest.getResult();
            final CountDownLatch latch = new CountDownLatch(1);
            sourceRequest.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    super.onCancellation(dataSource);
                    latch.countDown();
                }

                @Override
                protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                    // Copied because the pipeline's bitmap is only guaranteed during the callback
                    // and is released when the references below are closed. The immutable
                    // ARGB_8888 copy outlives them.
                    bitmapHolder[0] = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    latch.countDown();
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    latch.countDown();
                }
            }, CallerThreadExecutor.getInstance());
            latch.await();
            // Closing both the result reference and the request drops the pipeline's hold on the
            // image once the copy exists.
            CloseableReference.closeSafely(dataSource);
            sourceRequest.close();
        } catch (Exception e) {
            ShareReporter.reportShare(AppContextHolder.mAppContext, url, "WXShareHelper getShareBitMap  decode img from stream error :" + e.getMessage(), 1007);
            Logger2.error("WXShareHelper", "decode img from stream error", e);
            if(dataSource != null) {
                CloseableReference.closeSafely(dataSource);
            }
        }
        return bitmapHolder[0];
    }

    /**
     * Re-encodes the bitmap as JPEG at falling quality until it fits. Quality starts at 100 and
     * drops by 5, so at most 20 attempts are made (100, 95, ..., 5); when it reaches 0 the loop
     * ends and an exception is thrown. For example, with length 32768, a 40000-byte result at 100
     * followed by a 30000-byte result at 95 returns the quality-95 bytes.
     */
    public byte[] compressToLength(Bitmap baseBitmap, int length) throws Exception {
        // A length below 1 or a null bitmap is rejected before any encoding is tried.
        if (length < 1) {
            throw new IllegalArgumentException("target length illega");
        }
        if (baseBitmap == null) {
            throw new IllegalArgumentException("soure bitmap is null");
        }
        int quality = 100;
        while (quality > 1) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                baseBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                byte[] data = baos.toByteArray();
                if (data.length <= length) {
                    return data;
                }
                baos.reset();
                quality = quality - 5;
            } catch (Exception e) {
                ShareReporter.reportShare(AppContextHolder.mAppContext, "", TAG +" compressToLength  compress bitmap error :" + e.getMessage(), 1007);
                Log.e(TAG, "compress bitmap error", e);
                // Encoding errors are reported with code 1007 and rethrown rather than retried at
                // a lower quality.
                throw e;
            } finally {
                // Runs after every attempt, including the one that returns the fitting bytes.
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        throw new Exception("source bitmap too bit");
    }
}
