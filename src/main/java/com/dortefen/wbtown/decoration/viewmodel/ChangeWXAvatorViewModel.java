/*
 * Saves an avatar bitmap to the gallery through QrCodeRepo and reports the outcome through one
 * ResultLiveData that the screen reads via getSaveResult. saveAvatorToGallery subscribes a
 * DefaultSubscriber whose callbacks turn the emitted File, or the error, into posts on that
 * holder.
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

import java.io.File;

public class ChangeWXAvatorViewModel extends AndroidViewModel {

    /**
     * The application context is used so that neither this model nor the repository built from it
     * holds a reference to an activity.
     */
    private Context context;
    private QrCodeRepo repository;

    /**
     * Shared by every save call, so each call posts its own result or error into this one holder.
     */
    private ResultLiveData<File> saveResult = new ResultLiveData<>();

    public ChangeWXAvatorViewModel(Application application) {
        super(application);
        this.context = application.getApplicationContext();
        repository = new QrCodeRepo(context);
    }

    public ResultLiveData<File> getSaveResult() {
        return saveResult;
    }

    public void saveAvatorToGallery(Bitmap bitmap) {
        repository.saveQrCode(bitmap, null)
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The repository stream emits untyped items, so the saved File is
                        // recovered by a cast.
                        onAvatarSaved((File) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger2.e("saveAvatorToGallery", "save error", throwable);
                        saveResult.postError(throwable);
                        // A SecurityException is posted twice, first as a plain error and then as
                        // a security error, so observers of either state see the failed save.
                        if (throwable != null && throwable instanceof SecurityException) {// 需要提供权限
                            saveResult.postSecurityError((SecurityException) throwable);
                        }
                    }

                    public void onAvatarSaved(File file) {
                        // super.onNext runs here, after the cast, so DefaultSubscriber still sees
                        // the file.
                        super.onNext(file);
                        Logger2.d("saveAvatorToGallery", "save success , file = " + file.getAbsolutePath());
                        saveResult.postData(file);
                    }
                });
    }
}
