/*
 * Loads the current user's info from UserRepo and publishes it through userInfoLiveData; observers
 * get each value that loadUserInfo receives.
 */
package com.dortefen.wbtown.common.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wbtown.repo.bean.UserInfoBean;

public class UserInfoViewModel extends AndroidViewModel {

    private MutableLiveData<UserInfoBean> userInfoLiveData = new MutableLiveData<>();

    private UserRepo userRepo;


    public UserInfoViewModel(Application application) {
        super(application);
        userRepo = new UserRepo(application.getApplicationContext());
    }

    public MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public void loadUserInfo() {
        // Composed with ioToMain so the setValue in onNext, which must run on the main thread, is
        // delivered there.
        userRepo.getUserInfo().compose(RxUtils2.<UserInfoBean>ioToMain())
                .subscribe(new DefaultSubscriber<UserInfoBean>() {
                    @Override
                    public void onNext(UserInfoBean val) {
                        super.onNext(val);

                        // Each emitted value is published as is, null included.
                        userInfoLiveData.setValue(val);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    // Only delegates to the base subscriber, so a failed load leaves the previous
                    // LiveData value in place.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                });
    }


}
