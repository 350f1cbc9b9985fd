package com.dortefen.wbtown.repo;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.MimeTypeMap;

import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.utils.FileUtil;
import com.dortefen.commons.utils.StorageUtils;
import com.dortefen.wbtown.analytics.BitmapUtil;
import com.dortefen.wbtown.analytics.MediaScanUtil;
import com.dortefen.wbtown.repo.api.DecorationApi;
import com.dortefen.wbtown.repo.bean.DecorationInfoBean;
import com.dortefen.wbtown.repo.bean.QrCodeUploadResultBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Groups the network calls and file work behind the QR code screens, built on the context and API
 * clients passed in or created below.
 */
public class QrCodeRepo {

    /**
     * This directory is resolved under the external storage root each time a bitmap is saved.
     */
    private static final String SAVE_DIR_NAME = "ExampleStation/ExampleStation";
    private Context context;
    private DecorationApi decorationApi;

    public QrCodeRepo(Context context) {
        this.context = context;
        // The main client serves getDecoration and finishDecoration; uploads build their own app
        // client on every call.
        this.decorationApi = ApiClient.createMainClient().getService(DecorationApi.class);
    }

    public Observable<DecorationInfoBean> getDecorationInfo() {
        return decorationApi.getDecoration().flatMap(new Func1<ApiResult<DecorationInfoBean>, Observable<DecorationInfoBean>>() {
            @Override
            public Observable<DecorationInfoBean> call(ApiResult<DecorationInfoBean> decorationInfoBeanApiResult) {
                return handleResult(decorationInfoBeanApiResult);
            }

            private Observable<DecorationInfoBean> handleResult(ApiResult<DecorationInfoBean> result) {
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    return Observable.error(new Exception("get decoration info api return data error"));
                }
                return Observable.just(result.getData());
            }
        });
    }

    /**
     * Identical to saveQrBitmap: both delegate to saveBitmapToFile with the same arguments.
     */
    public Observable<File> saveQrCode(final Bitmap bitmap, final String fileName) {
        return saveBitmapToFile(bitmap, fileName);
    }

    public Observable<File> saveQrBitmap(final Bitmap bitmap, final String fileName) {
        return saveBitmapToFile(bitmap, fileName);
    }

    public Observable<QrCodeUploadResultBean> uploadQrCode(final String filePath) {
        // Wrapping the path in create defers building the File until subscription; nothing here
        // checks that the file exists.
        return Observable.create(new Action1<Emitter<File>>() {
            @Override
            public void call(Emitter<File> fileEmitter) {
                fileEmitter.onNext(new File(filePath));
                fileEmitter.onCompleted();
            }
        }, Emitter.BackpressureMode.NONE).flatMap(new Func1<File, Observable<ApiResult<QrCodeUploadResultBean>>>() {
            @Override
            public Observable<ApiResult<QrCodeUploadResultBean>> call(File file) {
                // The extension is lowercased before the MIME lookup, so "code.PNG" gives "png"
                // and then "image/png".
                String extName = FileUtil.getFileExtension(file.getPath()).toLowerCase();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String mimeType = mime.getMimeTypeFromExtension(extName);
                RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);
                // The multipart field is named "filename" and carries the file's own name as its
                // filename.
                MultipartBody.Part picBody = MultipartBody.Part.createFormData("filename", file.getName(), body);
                DecorationApi decorationApi = ApiClient.createAppClient().getService(DecorationApi.class);
                return decorationApi.uploadPic(picBody);
            }

        }).flatMap(new Func1<ApiResult<QrCodeUploadResultBean>, Observable<QrCodeUploadResultBean>>() {
            @Override
            public Observable<QrCodeUploadResultBean> call(ApiResult<QrCodeUploadResultBean> result) {
                // Same unwrap rule as getDecorationInfo: only a present, successful result with
                // data continues.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    return Observable.error(new Exception("upload qrcode api return data error"));
                }
                return Observable.just(result.getData());
            }
        });
    }

    /**
     * Subscribed on the io scheduler; results and errors are ignored, so the caller gets no result.
     */
    public void prefetchDecoration() {
        decorationApi.finishDecoration()
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * The save directory is computed at subscription time, the bitmap is written as PNG, and only
     * after a successful write is the gallery refreshed. The same File is then passed on, and any
     * save error reaches the caller without a scan.
     */
    private Observable<File> saveBitmapToFile(final Bitmap bitmap, final String fileName) {
        return Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> stringEmitter) {
                // For a storage root R, this emits R/ExampleStation/ExampleStation.
                stringEmitter.onNext(StorageUtils.getExternalRootPath() + File.separator + SAVE_DIR_NAME);
                stringEmitter.onCompleted();
            }
        }, Emitter.BackpressureMode.NONE)
                .flatMap(new Func1<String, Observable<File>>() {
                    @Override
                    public Observable<File> call(String savePath) {
                        return BitmapUtil.saveBitmap(bitmap, savePath, fileName, Bitmap.CompressFormat.PNG);
                    }
                })
                .map(new Func1<File, File>() {
                    @Override
                    public File call(File file) {
                        MediaScanUtil.refreshGalleryByFile(context, file);
                        return file;
                    }
                });
    }
}
