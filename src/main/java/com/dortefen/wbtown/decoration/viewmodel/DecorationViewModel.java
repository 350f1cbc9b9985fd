/*
 * Loads decoration data for the screen and records that the user has decorated. loadDecorationData
 * fetches DecorationInfoBean from QrCodeRepo and publishes it, or null on error, to
 * decorationInfo. syncDecoration sets a local flag in UserDataRepo, fetches the user info and
 * saves it back through UserRepo, then starts a decoration prefetch.
 */
package com.dortefen.wbtown.decoration.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.repo.QrCodeRepo;
import com.dortefen.wbtown.repo.UserDataRepo;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wbtown.repo.bean.DecorationInfoBean;
import com.dortefen.wbtown.repo.bean.UserInfoBean;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DecorationViewModel extends AndroidViewModel {

    private Context context;

    /**
     * Used only by syncDecoration, to fetch the user info and save it back.
     */
    private UserRepo userRepository;

    /**
     * Despite its generic name, this repository supplies the decoration info and the prefetch.
     */
    private QrCodeRepo repository;

    private MutableLiveData<DecorationInfoBean> decorationInfo = new MutableLiveData<>();
    private MutableLiveData<String[]> imageUrls = new MutableLiveData<>();

    /**
     * Singleton store obtained through UserDataRepo.getInstance, shared with other users of that
     * instance.
     */
    private UserDataRepo localStore;

    public DecorationViewModel(Application application) {
        super(application);
        this.context = application.getApplicationContext();
        repository = new QrCodeRepo(context);
        userRepository = new UserRepo(context);
        localStore = UserDataRepo.getInstance(context);
    }

    public MutableLiveData<DecorationInfoBean> getDecorationInfo() {
        return decorationInfo;
    }

    public MutableLiveData<String[]> getImageUrls() {
        return imageUrls;
    }

    public void loadDecorationData() {
        repository.getDecorationInfo()
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onDecorationLoaded((DecorationInfoBean) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger2.e("getDecorationData", throwable);
                        // Null marks a failed load, so observers of getDecorationInfo have to
                        // treat null as an error.
                        decorationInfo.setValue(null);
                    }

                    public void onDecorationLoaded(DecorationInfoBean data) {
                        super.onNext(data);
                        Logger2.d("getDecorationData", data.toString());
                        // setValue requires the main thread, so this relies on the subscriber
                        // being called there.
                        decorationInfo.setValue(data);
                    }
                });
    }

    public void syncDecoration() {
        // The local flag is set synchronously and first, whether or not the remote save later
        // succeeds.
        localStore.setDecorated();
        // The chain runs on the io scheduler and its error is only logged, so this model never
        // acts on its result or its error.
        userRepository.getUserInfo()
                .flatMap(new Func1<UserInfoBean, Observable<?>>() {
                    @Override
                    public Observable<?> call(UserInfoBean userInfoBean) {
                        return toSaveUserInfo(userInfoBean);
                    }

                    public Observable<?> toSaveUserInfo(UserInfoBean data) {
                        // The user info just fetched is passed straight back to
                        // saveUserInfoWithMode with mode 1.
                        return userRepository.saveUserInfoWithMode(data, 1);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger2.e("syncDecoration", throwable);
                    }
                });

        // Runs right after subscribe returns; with the chain moved to the io scheduler, the
        // prefetch starts without waiting for the save.
        repository.prefetchDecoration();
    }
}
