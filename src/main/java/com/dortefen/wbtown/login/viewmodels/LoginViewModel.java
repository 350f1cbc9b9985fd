/*
 * Holds login screen state as LiveData and drives two login flows, username with password and
 * phone number with SMS code, through an injected LoginPresenter. The view calls the validate
 * methods as input changes and the login and requestSmsCode methods on clicks. Results arrive
 * through the LoginView callbacks onLoginResult and onSmsCodeResult. The selected loginType
 * decides which error LiveData a failure goes to and which last-login values are saved on success.
 * A successful presenter login is followed by a login with the returned ppu through UserRepo and a
 * user data load, and only then is loginSuccess posted true.
 */
package com.dortefen.wbtown.login.viewmodels;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortefen.log.Tracker;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.f.PushManager2;
import com.dortefen.wbtown.components.login.bean.LoginInfo;
import com.dortefen.wbtown.components.login.bean.LoginResultEnum;
import com.dortefen.wbtown.components.login.contract.LoginPresenter;
import com.dortefen.wbtown.components.login.contract.LoginView;
import com.dortefen.wbtown.login.model.LoginTypeEnum;
import com.dortefen.wbtown.repo.UserDataRepo;
import com.dortefen.wbtown.repo.UserRepo;
import com.dortefen.wmda.api.WMDA;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description: 管理业务请求与界面展示
 */

public class LoginViewModel extends AndroidViewModel implements LoginView {

    // 登录类型
    private MutableLiveData<LoginTypeEnum> loginType = new MutableLiveData<>();
    // 账号密码登录凭证校验状态
    private MutableLiveData<Boolean> wubaInputValid = new MutableLiveData<>();
    // 手机号登录凭证校验状态
    private MutableLiveData<Boolean> phoneInputValid = new MutableLiveData<>();
    // 登录结果
    private MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();
    // 请求中状态
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    // 手机号有效（格式正确）
    private MutableLiveData<Boolean> phoneNumberValid = new MutableLiveData<>();
    // 验证码发送结果
    private MutableLiveData<Boolean> smsCodeSent = new MutableLiveData<>();
    // 账号密码登录错误信息
    private MutableLiveData<String> wubaErrorMessage = new MutableLiveData<>();
    // 手机号登录错误信息
    private MutableLiveData<String> phoneErrorMessage = new MutableLiveData<>();

    // 需要重新认证的用户名
    private MutableLiveData<String> reauthUsername = new MutableLiveData<>();
    // 上次登录的用户名
    private MutableLiveData<String> lastLoginUsername = new MutableLiveData<>();
    // 上次登录的手机号
    private MutableLiveData<String> lastLoginPhone = new MutableLiveData<>();

    /**
     * The phone number must be exactly 11 digits after trimming, the SMS code exactly 6
     * characters, and the password at least 6 characters.
     */
    public static final int PHONE_NUMBER_LENGTH = 11;
    public static final int SMS_CODE_LENGTH = 6;
    public static final int PASSWORD_MIN_LENGTH = 6;

    /**
     * Remembered at login time so handleLoginSuccess can save them as last-login values when the
     * result arrives.
     */
    private String wubaUsername;
    private String phoneNumber;
    /**
     * Token from the last successful SMS send; it is null until onSmsCodeResult succeeds and is
     * passed as-is to loginWithCode.
     */
    private String verifyToken;

    private UserRepo userRepo;

    /**
     * Null until setLoginService is called, which must happen before any login or SMS request.
     */
    private LoginPresenter loginService;

    private Context context;

    public LoginViewModel(Application application) {
        super(application);

        // Holds the application context, so the ViewModel keeps no activity alive across
        // recreation.
        context = application.getApplicationContext();

        userRepo = new UserRepo(application.getApplicationContext());
    }

    public MutableLiveData<LoginTypeEnum> getLoginType() {
        return loginType;
    }

    public MutableLiveData<Boolean> getWubaInputValid() {
        return wubaInputValid;
    }

    public MutableLiveData<Boolean> getPhoneInputValid() {
        return phoneInputValid;
    }

    public MutableLiveData<Boolean> getLoginSuccess() {
        return loginSuccess;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getPhoneNumberValid() {
        return phoneNumberValid;
    }

    public MutableLiveData<Boolean> getSmsCodeSent() {
        return smsCodeSent;
    }

    public MutableLiveData<String> getWubaErrorMessage() {
        return wubaErrorMessage;
    }

    public MutableLiveData<String> getPhoneErrorMessage() {
        return phoneErrorMessage;
    }

    public MutableLiveData<String> getReauthUsername() {
        return reauthUsername;
    }

    public MutableLiveData<String> getLastLoginUsername() {
        return lastLoginUsername;
    }

    public MutableLiveData<String> getLastLoginPhone() {
        return lastLoginPhone;
    }

    public void setLoginService(LoginPresenter loginService) {
        this.loginService = loginService;
    }

    /**
     * 退出登录并加载需要重新认证的用户名
     */
    public void loadReauthUsername() {
        // Logs out first, then reads the stored username on an io thread and delivers it on the
        // main thread, which is why onNext may use setValue.
        userRepo.logout();
        userRepo.getLastLoginUsername()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        reauthUsername.setValue(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error reauthUsername keeps its previous value.
                        Logger2.error("reauth", "load username error", e);
                    }
                });
    }

    /**
     * 加载上次登录的用户名和手机号
     */
    public void loadLastLoginUsernameAndPhone() {
        // The two reads run independently, so either LiveData may update first, and a failure in
        // one does not stop the other.
        userRepo.getLastLoginUsername()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        lastLoginUsername.setValue(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error("loadLastLoginUsernameAndPhone", "load username error", e);
                    }
                });

        userRepo.getLastLoginPhone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        lastLoginPhone.setValue(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.error("loadLastLoginUsernameAndPhone", "load phone error", e);
                    }
                });
    }

    public void selectWubaLoginType() {
        loginType.setValue(LoginTypeEnum.WUBA);
    }

    public void selectPhoneLoginType() {
        loginType.setValue(LoginTypeEnum.PHONE);
    }

    /**
     * " bob " and "12345 " trim to "bob" and "12345", which is 5 characters, so the result is
     * false; "123456" gives true. Trimming affects only this check, and loginByWuba receives the
     * caller's untrimmed values.
     */
    public void validateWubaInput(String username, String password) {

        if (null == username || null == password) {
            this.wubaInputValid.setValue(false);
            return;
        }

        username = username.trim();
        password = password.trim();

        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            this.wubaInputValid.setValue(false);
            return;
        }
        if (password.length() < PASSWORD_MIN_LENGTH) {
            this.wubaInputValid.setValue(false);
            return;
        }
        this.wubaInputValid.setValue(true);
    }

    /**
     * 用账号密码登录
     */
    public void loginByWuba(String username, String password) {

        // loading is cleared later by onLoginResult on failure, or by the follow-up chain in
        // handleLoginSuccess.
        loading.setValue(true);

        wubaUsername = username;

        loginService.login(username, password);
    }

    /**
     * " 12345678901 " trims to 11 digits and is valid, "1234567890a" fails the digit check, and a
     * 10-digit string fails the length check. Unlike isValidPhoneNumber, this check does not
     * require a leading 1.
     */
    public void validatePhoneNumber(String phoneNumber) {

        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(phoneNumber.trim())) {
            this.phoneNumberValid.setValue(false);
            return;
        }
        if (!TextUtils.isDigitsOnly(phoneNumber.trim())) {
            this.phoneNumberValid.setValue(false);
            return;
        }
        if (phoneNumber.trim().length() != PHONE_NUMBER_LENGTH) {
            this.phoneNumberValid.setValue(false);
            return;
        }
        this.phoneNumberValid.setValue(true);
    }

    public void validatePhoneAndSmsCode(String phoneNumber, String smsCode) {
        // Also refreshes phoneNumberValid, so one call updates both LiveData values.
        validatePhoneNumber(phoneNumber);

        boolean valid = false;

        // The phone checks are repeated inline instead of reading phoneNumberValid; the SMS code
        // is checked only for trimmed length, so "12ab56" counts as 6.
        if (phoneNumber != null && TextUtils.isDigitsOnly(phoneNumber.trim())
                && phoneNumber.trim().length() == PHONE_NUMBER_LENGTH) {
            if (smsCode != null && smsCode.trim().length() == SMS_CODE_LENGTH) {
                valid = true;
            }
        }
        this.phoneInputValid.setValue(valid);
    }

    public void requestSmsCode(String phoneNumber) {

        // isValidPhoneNumber requires a 1 followed by ten digits: "12345678901" passes and
        // "22345678901" fails. On failure the unable-to-use string is posted and no request is
        // sent.
        if (null == phoneNumber || !isValidPhoneNumber(phoneNumber.trim())) {
            phoneErrorMessage.postValue(context.getResources().getString(R.string.login_phone_unable_to_use));
            return;
        }

        loginService.sendSmsCode(phoneNumber.trim());
    }

    public void loginByPhone(String phoneNumber, String smsCode) {

        loading.setValue(true);

        // Stored trimmed so handleLoginSuccess saves the trimmed number; the code and verifyToken
        // are passed unchanged, so the token is null if no SMS send has succeeded yet.
        this.phoneNumber = phoneNumber.trim();

        loginService.loginWithCode(this.phoneNumber, smsCode, verifyToken);
    }

    /**
     * 接收 登录结果回调
     */
    @Override
    public void onLoginResult(boolean success, LoginInfo loginInfo, String errorMsg) {
        Logger2.debug("onReceiveLoginResult", "success=" + success + ",msg=" + errorMsg
                + ",userinfo=" + (loginInfo == null ? "" : loginInfo.toString()));
        // A success flag with null loginInfo takes the failure branch.
        if (success && loginInfo != null) {
            handleLoginSuccess(loginInfo);
        } else {
            // A failure with no message posts no error message, but loading is still cleared.
            if (TextUtils.isEmpty(errorMsg)) {
                loading.postValue(false);
                return;
            }
            // If no login type has been selected, the message goes to neither error LiveData, but
            // loading is still cleared below.
            if (loginType.getValue() == LoginTypeEnum.WUBA) {
                wubaErrorMessage.postValue(errorMsg);
            }
            if (loginType.getValue() == LoginTypeEnum.PHONE) {
                phoneErrorMessage.postValue(errorMsg);
            }
            loading.postValue(false);
        }
    }

    @Override
    public void onSmsCodeResult(boolean success, String msg, String token) {
        // On failure the previous verifyToken is kept, smsCodeSent is left unchanged, and an empty
        // message shows no toast.
        if (success) {
            verifyToken = token;
            smsCodeSent.postValue(true);
        } else if (!TextUtils.isEmpty(msg)){
            ToastUtils2.show(msg);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    private void handleLoginSuccess(final LoginInfo loginInfo) {

        // A phone login saves the number as both last username and last phone, while a username
        // login overwrites only the last username.
        if (loginType.getValue() == LoginTypeEnum.WUBA &&
                !TextUtils.isEmpty(wubaUsername)) {
            userRepo.saveLastLoginUsername(wubaUsername);
        }

        if (loginType.getValue() == LoginTypeEnum.PHONE &&
                !TextUtils.isEmpty(phoneNumber)) {
            userRepo.saveLastLoginUsername(phoneNumber);
            userRepo.saveLastLoginPhone(phoneNumber);
        }

        // 绑定推送和用户的id
        try {
            // Any exception from the three user-id setters is logged and does not stop the login.
            String userId = loginInfo.getUserId();
            PushManager2.getInstance().bindUserId(userId);
            WMDA.setUserID(userId);
            Tracker.setIdentifier(userId);
        } catch (Exception e) {
            Logger2.debug("afterLoginSuccess", "set push or wmda user id error");
        }

        // A SUCCESS result continues into UserDataRepo.loadAll. AUTHENTICATION_FAILED posts the
        // username to reauthUsername, and any other result posts loginSuccess false; both of these
        // end the chain with an empty Observable.
        userRepo.loginByPpu(loginInfo.getPpu())
                .flatMap(new Func1<LoginResultEnum, Observable<?>>() {
                    @Override
                    public Observable<?> call(LoginResultEnum loginResultEnum) {
                        // 请求当前登录用户详细信息
                        if (loginResultEnum == LoginResultEnum.SUCCESS) {
                            return UserDataRepo.getInstance(context).loadAll();
                        } else if (loginResultEnum == LoginResultEnum.AUTHENTICATION_FAILED) {
                            reauthUsername.postValue(loginInfo.getUsername());
                        } else {
                            loginSuccess.postValue(false);
                        }
                        // An empty Observable completes with no items, so onCompleted clears
                        // loading and onNext never posts success.
                        return Observable.empty();
                    }
                })
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        loading.postValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error from either the ppu login or the data load is reported as a
                        // failed login.
                        loginSuccess.postValue(false);
                        loading.postValue(false);
                        Logger2.error("afterLogin", "login faile", e);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // Posted for each item loadAll emits, so success is reported only once the
                        // user data load produces a value.
                        loginSuccess.postValue(true);
                    }
                });
    }

    private boolean isValidPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(phoneNumber.trim())) {
            return false;
        }
        // Matches exactly 11 characters: a 1 followed by ten digits.
        String regex = "^1[0-9]{10}$";

        Pattern p = Pattern.compile(regex);

        Matcher m = p.matcher(phoneNumber);

        return m.matches();
    }

    @Override
    public void showPhoneError(String errorMsg) {

    }

    @Override
    public void showMessage(String message) {

    }

}
