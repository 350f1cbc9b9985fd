/*
 * Declares presenter operations for password and SMS-code login, code sending, phone checks,
 * in-progress state, logout and teardown.
 */
package com.dortefen.wbtown.components.login.contract;

public interface LoginPresenter {

    void login(String phone, String password);

    boolean isLoggingIn();

    void logout();

    void destroy();

    void sendSmsCode(String phone);

    void checkPhone(String phone);

    void loginWithCode(String phone, String code, String cityId);
}
