package com.dortefen.wbtown.components.login.contract;

import com.dortefen.wbtown.components.login.bean.LoginInfo;

public interface LoginView {
    void showMessage(String msg);

    void showPhoneError(String msg);

    /**
     * Two result callbacks: one carries the login info, the other a code.
     */
    void onLoginResult(boolean result, LoginInfo loginInfo, String message);
    void onLoginResult(boolean result, String code, String message);
}
