package com.dortefen.wbtown.components.login.contract;

import com.dortefen.wbtown.components.login.bean.LoginInfo;

public interface LoginView {
    void showMessage(String msg);

    void showPhoneError(String msg);

    /**
     * Two result callbacks: one carries the login info, the other the token code of a sent SMS
     * code.
     */
    void onLoginResult(boolean result, LoginInfo loginInfo, String message);
    void onSmsCodeResult(boolean result, String message, String token);
}
