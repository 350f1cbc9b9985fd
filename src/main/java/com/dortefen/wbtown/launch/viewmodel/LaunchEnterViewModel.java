/*
 * Decides at launch whether a stored login can be reused and publishes the outcome as a Boolean in
 * loginState for the launch screen to observe. autoLogin() checks the local user store, and if a
 * user is present it tags the analytics SDK with the login client's user id and then preloads all
 * user data, turning the preload's outcome into true or false. The login presenter must be
 * supplied through setLoginSdk before autoLogin runs, and of the LoginView callbacks only
 * showMessage does anything.
 */
package com.dortefen.wbtown.launch.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.wbtown.components.login.bean.LoginInfo;
import com.dortefen.wbtown.components.login.contract.LoginPresenter;
import com.dortefen.wbtown.components.login.contract.LoginView;
import com.dortefen.wbtown.repo.UserDataRepo;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wmda.api.WMDA;

import rx.schedulers.Schedulers;

public class LaunchEnterViewModel extends AndroidViewModel implements LoginView {

    private LoginPresenter loginSdk;
    private Context context;

    private UserRepo userRepository;

    /**
     * Written only with setValue, so every update must happen on the main thread, which is why the
     * preload result is switched back by ioToMain before it is posted.
     */
    private MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    public LaunchEnterViewModel(Application application) {
        super(application);

        context = application.getApplicationContext();
        userRepository = new UserRepo(context);
    }

    public MutableLiveData<Boolean> getLoginState() {
        return loginState;
    }

    public void setLoginSdk(LoginPresenter loginSdk) {
        this.loginSdk = loginSdk;
    }

    /**
     * Both checks must pass: a login flag without a stored user still counts as logged out and
     * posts false straight away.
     */
    public void autoLogin() {
        boolean isLogin = userRepository.isLogin() && userRepository.getLoginUser() != null;
        if (isLogin) {
            // loginSdk is dereferenced only on this path, so a missing setLoginSdk call fails only
            // once a stored login exists.
            loginSdk.logout();
            // A failure while reading or setting the user id is logged and swallowed, so the
            // preload below still runs and still decides loginState.
            try {
                String userId = LoginClient.getUserID(context);
                WMDA.setUserID(userId);
                Logger2.debug("lynet", "userId: " + userId);
            } catch (Exception e) {
                Logger2.debug("afterLoginSuccess", "Auto Login set wmda user id error");
            }
            // loginState becomes true once loadAll emits; a failed preload (for example a login
            // the server no longer accepts) posts false, which leads to the login page.
            UserDataRepo.getInstance(context)
                    .loadAll()
                    .compose(RxUtils2.ioToMain())
                    .subscribe(new DefaultSubscriber<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Logger2.error("checkIsLogined", "preload data error", e);
                            loginState.setValue(false);
                        }

                        @Override
                        public void onNext(Object o) {
                            super.onNext(o);
                            loginState.setValue(true);
                        }
                    });
        } else {
            loginState.setValue(false);
        }
    }

    @Override
    public void showMessage(String s) {
        // The incoming string is persisted as the ppu on the io scheduler and nothing is done with
        // the result, so this returns at once.
        userRepository.savePpu(s).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * These callbacks are empty, so this view model ignores login results, SMS code results and
     * phone errors.
     */
    @Override
    public void onLoginResult(boolean isSuccess, LoginInfo loginInfo, String msg) {

    }

    @Override
    public void onSmsCodeResult(boolean isSuccess, String msg, String param) {

    }

    @Override
    public void showPhoneError(String msg) {

    }
}
