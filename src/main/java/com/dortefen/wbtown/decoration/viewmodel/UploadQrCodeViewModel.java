/*
 * Uploads a QR code image, binds it to the user record and saves images to the gallery, each
 * reported through its own ResultLiveData. uploadQrCode chains the upload to a save of the updated
 * user info, so the upload result reaches observers only after that save has run.
 * saveSignImageToGallery is independent: it writes a bitmap through saveQrBitmap and posts the
 * File or the error to saveResult.
 */
package com.dortefen.wbtown.decoration.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.components.livedata.ResultLiveData;
import com.dortefen.wbtown.repo.QrCodeRepo;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wbtown.repo.bean.QrCodeUploadResultBean;
import com.dortefen.wbtown.repo.bean.UserInfoBean;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;

public class UploadQrCodeViewModel extends AndroidViewModel {
    private UserRepo userRepository;
    private QrCodeRepo repository;

    /**
     * Receives a loading state at subscribe time, then either the upload data or the error.
     */
    private ResultLiveData<QrCodeUploadResultBean> uploadResult = new ResultLiveData<>();
    /**
     * Kept apart from uploadResult so a gallery save never overwrites the upload state.
     */
    private ResultLiveData<File> saveResult = new ResultLiveData<>();
    private Context context;

    public UploadQrCodeViewModel(Application application) {
        super(application);
        this.context = application.getApplicationContext();
        repository = new QrCodeRepo(context);
        userRepository = new UserRepo(context);
    }

    public ResultLiveData<QrCodeUploadResultBean> getUploadResult() {
        return uploadResult;
    }

    public ResultLiveData<File> getSaveResult() {
        return saveResult;
    }

    /**
     * The caller's userInfo is changed in place: its qrcode is set from the upload response before
     * the user record is saved.
     */
    public void uploadQrCode(final UserInfoBean userInfo, String qrCodePath) {
        repository.uploadQrCode(qrCodePath) // 完成照片上传
                .flatMap(new Func1<QrCodeUploadResultBean, Observable<QrCodeUploadResultBean>>() { // 上传成功后立即更新用户信息，绑定图片
                    @Override
                    public Observable<QrCodeUploadResultBean> call(QrCodeUploadResultBean qrCodeUploadResultBean) {
                        return uploadAndBindQrCode(qrCodeUploadResultBean);
                    }

                    public Observable<QrCodeUploadResultBean> uploadAndBindQrCode(QrCodeUploadResultBean data) {
                        userInfo.setQrcode(data.getQrcode());
                        // toBlocking makes the user save finish on the current worker thread
                        // before the upload result is passed on; values it emits are ignored.
                        userRepository.saveUserInfo(userInfo).toBlocking().subscribe();
                        return Observable.just(data);
                    }
                })
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onUploadSuccess((QrCodeUploadResultBean) o);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        Logger2.d("uploadQrCode", "onStart");
                        // onStart runs when subscribe is called, on the calling thread, so loading
                        // is posted before the upload begins.
                        uploadResult.postLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger2.e("uploadQrCode", "upload error", throwable);
                        // Any failure in the chain, in the upload or in the flatMap step, ends
                        // here as one error state.
                        uploadResult.postError(throwable);
                    }

                    public void onUploadSuccess(QrCodeUploadResultBean data) {
                        super.onNext(data);
                        // The logged URL comes from getMaterielUrl, while getQrcode is the value
                        // bound to the user.
                        Logger2.d("uploadQrCode", "upload success , new url = " + data.getMaterielUrl());
                        uploadResult.postData(data);
                    }
                });
    }

    public void saveSignImageToGallery(Bitmap bitmap) {
        // Same save path as the cover screen, with a null second argument.
        repository.saveQrBitmap(bitmap, null)
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onSignImageSaved((File) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger2.e("saveSignImageToGallery", "save error", throwable);
                        saveResult.postError(throwable);
                        // A SecurityException is posted both as a general error and as a security
                        // error.
                        if (throwable != null && throwable instanceof SecurityException) {// 需要提供权限
                            saveResult.postSecurityError((SecurityException) throwable);
                        }
                    }

                    public void onSignImageSaved(File file) {
                        // super.onNext is called from the helper so DefaultSubscriber receives the
                        // typed file.
                        super.onNext(file);
                        Logger2.d("saveSignImageToGallery", "save success , file = " + file.getAbsolutePath());
                        saveResult.postData(file);
                    }
                });
    }
}
