/*
 * Builds the login presenter and login session implementations, choosing by the static loginType
 * set through setLoginType. Both switches return the same class in every branch, so any loginType,
 * including the unset default 0, yields WubaLoginSdkImpl or DefaultLoginProvider.
 */
package com.dortefen.wbtown.components.login;

import android.app.Activity;
import android.content.Context;

import com.dortefen.wbtown.components.login.contract.LoginPresenter;
import com.dortefen.wbtown.components.login.contract.LoginSession;
import com.dortefen.wbtown.components.login.contract.LoginView;
import com.dortefen.wbtown.components.login.impl.DefaultLoginProvider;
import com.dortefen.wbtown.components.login.impl.WubaLoginSdkImpl;

public class LoginFactory {

    public static final int LOGIN_TYPE_WUBA = 1;

    /**
     * Static and shared across the process; a change affects only objects created afterwards, such
     * as the session that PageTransferManager2.init creates.
     */
    private static int loginType;

    public static void setLoginType(int loginType) {
        LoginFactory.loginType = loginType;
    }

    public static LoginPresenter createLoginComponent(Activity activity, LoginView loginView) {
        switch (loginType) {
            case LOGIN_TYPE_WUBA:
                return new WubaLoginSdkImpl(activity, loginView);
            default:
                return new WubaLoginSdkImpl(activity, loginView);
        }
    }

    public static LoginSession createLoginService(Context context) {
        switch (loginType) {
            case LOGIN_TYPE_WUBA:
                return new DefaultLoginProvider(context);
            default:
                return new DefaultLoginProvider(context);
        }
    }
}
