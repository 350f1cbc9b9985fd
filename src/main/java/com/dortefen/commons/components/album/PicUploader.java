/*
 * Uploads a list of pictures in parallel and hands the resulting URLs to an UploadCallback in the
 * list's original order. Each PicItem becomes an UploadItem tagged with its index, and
 * PicItemUploader runs at most eight of these uploads at once. The results are then sorted by
 * index and collected into one list, which is delivered through RxUtils2.ioToMain. Failed uploads
 * end empty, so the callback receives only the successful URLs. Once any upload fails, array
 * positions stop matching list positions. The callback is optional and is checked for null at
 * every event.
 */
package com.dortefen.commons.components.album;

import com.dortefen.commons.components.ShareReporter;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class PicUploader {

    /**
     * Concurrency cap for mergeDelayError; with 10 pictures, 8 uploads start and the other 2 wait
     * for free slots.
     */
    private static final int MAX_CONCURRENT_UPLOAD_COUNT = 8;

    private UploadCallback callback;
    private PicItemUploader uploader = new PicItemUploader();

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    //list: 照片地址列表
    public void uploadPics(List<PicItem> list) {
        Observable
                .just(list)
                .flatMap(new Func1<List<PicItem>, Observable<UploadItem>>() {
                    @Override
                    public Observable<UploadItem> call(List<PicItem> list) {
                        List<Observable<UploadItem>> uploadObservables = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            PicItem item = list.get(i);
                            UploadItem uploadItem = new UploadItem();
                            uploadItem.setFilePath(item.path);
                            // The list index is kept as the id so that sorting can restore input
                            // order after uploads finish out of order.
                            uploadItem.setId(i);
                            uploadObservables.add(uploader.uploadItem(uploadItem));
                        }
                        // mergeDelayError would hold any error until every upload ends. Each
                        // upload already turns its failures into an empty stream, so the merge
                        // normally completes with the successful items, in finish order.
                        return Observable.mergeDelayError(uploadObservables, MAX_CONCURRENT_UPLOAD_COUNT);
                    }
                })
                .sorted(new Func2<UploadItem, UploadItem, Integer>() {
                    @Override
                    public Integer call(UploadItem u0, UploadItem u1) {
                        // Ascending by id: if uploads finish as ids 2, 0, 1, they are emitted as
                        // 0, 1, 2. sorted buffers all items until the merge completes.
                        if (u0.getId() < u1.getId()) {
                            return -1;
                        } else if (u0.getId() == u1.getId()) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                })
                .toList()
                .compose(RxUtils2.<List<UploadItem>>ioToMain())
                .subscribe(new DefaultSubscriber<List<UploadItem>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        Logger2.debug("upload url list", "start upload");
                        if (callback != null) {
                            callback.showLoading();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // On success hideLoading runs twice, once in onNext and again here;
                        // callbacks need to tolerate that.
                        super.onCompleted();
                        Logger2.debug("upload url list", "end upload");
                        if (callback != null) {
                            callback.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Reached only if something outside the per-item uploads fails, since
                        // those uploads never emit errors.
                        ApiClient.getInstance().clearCache();
                        ShareReporter.reportShare("PicUploader_upload", e.getMessage(), 2001);
                        if (callback != null) {
                            callback.hideLoading();
                        }
                        Logger2.error("upload url list","has error", e);
                    }

                    @Override
                    public void onNext(List<UploadItem> uploadItems) {
                        super.onNext(uploadItems);
                        Logger2.debug("upload url list", uploadItems.toString());
                        if (callback != null) {
                            callback.hideLoading();
                            // URLs are copied in sorted order; with no callback set, the results
                            // are only logged.
                            String[] strarr = new String[uploadItems.size()];
                            for (int i = 0; i < uploadItems.size(); i++) {
                                strarr[i] = uploadItems.get(i).getUrl();
                            }
                            callback.result(strarr);
                        }
                    }
                });
    }

    /**
     * Mutable carrier for one upload: the input file path, the index used to restore order, and
     * the URL set by PicItemUploader on success.
     */
    public static class UploadItem {

        private String filePath;
        private String url;
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
