/*
 * Uploads one video file through VideoUploadRepo and reports its progress and outcome to an
 * UploadCallback. upload cancels any earlier upload, subscribes through RxUtils2.ioToMain(), and
 * maps the outcome to onLoading, onSuccess or onError2. The uploader is also handed to the
 * repository as its progress listener, so byte progress reaches onProgress. recycle detaches the
 * callback and cancels the upload, after which the old callback receives no further events.
 */
package com.dortefen.wbtown.components.video.query;

import android.text.TextUtils;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.upload.ListeningRequestBody.UploadProgressListener;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.repo.VideoUploadRepo;
import com.dortefen.wbtown.repo.bean.videoupload.VideoUploadResultBean;

import rx.Observable;
import rx.Subscription;

public class VideoUploader implements UploadProgressListener {

    private UploadCallback callback;
    private VideoUploadRepo uploadService;

    private Subscription subscription;

    public VideoUploader(UploadCallback callback) {
        this.callback = callback;
        uploadService = new VideoUploadRepo();
    }

    public void upload(String videoPath) {

        // A null or empty path does nothing: no callback fires and any running upload continues.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        // A new call cancels the previous subscription so its subscriber receives no more results.
        unsubscribe();

        // Passing this as the listener routes upload progress to onProgress below.
        Observable<ApiResult<VideoUploadResultBean>> observable = uploadService.uploadVideo(videoPath, this);
        subscription = observable.compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber<ApiResult<VideoUploadResultBean>>() {
                    @Override
                    public void onNext(ApiResult<VideoUploadResultBean> resp) {
                        handleResult(resp);
                    }
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onLoading fires when the subscription starts, before any result.
                        notifyStart();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    public void handleResult(ApiResult<VideoUploadResultBean> resp) {
                        super.onNext(resp);
                        String errorMsg = "";
                        // Success needs a non-null response, isSuccess, non-null data and a
                        // non-empty videoUrl. Anything else is a non-retryable error carrying the
                        // server message, or an empty message when the response itself is null.
                        if (resp != null && resp.isSuccess() && resp.getData() != null && !TextUtils.isEmpty(resp.getData().videoUrl)) {
                            VideoUploadResultBean bean = resp.getData();
                            notifySuccess(bean);
                        } else {
                            if (resp != null) {
                                errorMsg = resp.getMsg();
                            }
                            notifyError(errorMsg, false);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stream errors are reported with a fixed network-error message and
                        // canRetry true, unlike rejected responses.
                        notifyError("网络异常，请重试", true);
                    }

                });
    }

    public void unsubscribe() {
        // Does nothing when no upload was started or the subscription is already unsubscribed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void notifyError(String msg, boolean canRetry) {
        if (callback != null) {
            callback.onError2(msg, canRetry);
        }
    }

    private void notifyStart() {
        if (callback != null) {
            callback.onLoading();
        }
    }

    private void notifySuccess(VideoUploadResultBean bean) {
        if (callback != null) {
            callback.onSuccess(bean);
        }
    }

    @Override
    public void onProgress(long current, long total) {
        if (callback != null) {
            callback.onProgress(current, total);
        }
    }

    public void recycle() {
        // The callback is cleared before cancelling, so nothing reaches it afterwards.
        callback = null;
        unsubscribe();
    }

    /**
     * Receives upload events; canRetry in onError2 is true for stream errors and false for
     * rejected responses.
     */
    public interface UploadCallback {

        void onLoading();

        void onSuccess(VideoUploadResultBean result);

        void onError2(String msg, boolean canRetry);

        void onProgress(long current, long total);
    }
}
