/*
 * Session implementation that answers login questions by querying LoginClient with the Context
 * stored in BaseLoginProvider. Nothing is cached, so each call reflects the SDK's current state,
 * and LoginFactory.createLoginService returns it for every login type.
 */
package com.dortefen.wbtown.components.login.impl;

import android.content.Context;

import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.wbtown.components.login.BaseLoginProvider;
import com.dortefen.wbtown.components.login.LoginUtils;
import com.dortefen.wbtown.components.login.bean.LoginInfo;
import com.dortefen.wbtown.components.login.contract.LoginSession;

public class DefaultLoginProvider extends BaseLoginProvider implements LoginSession {

    public DefaultLoginProvider(Context context) {
        super(context);
    }

    @Override
    public boolean isLogin() {
        // Checks only LoginClient's own state, unlike LoginUtils.isLoggedIn, which also requires
        // the PPU and UID cookie.
        return LoginClient.isLogin(context);
    }

    @Override
    public LoginInfo getLoginInfo() {
        String userAvatar = LoginClient.getUserHeaderImageUrl(context);
        String userName = LoginClient.getUserName(context);
        // The PPU is read through LoginUtils with the application context held by
        // AppContextHolder, not this provider's context.
        String userPPU = LoginUtils.getPpu();
        String userId = LoginClient.getUserID(context);
        String nickName = LoginClient.getNickname(context);
        String phone = LoginClient.getUserPhone(context);

        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setUsername(userName);
        loginInfo.setAvatarUrl(userAvatar);
        loginInfo.setPpu(userPPU);
        loginInfo.setUserId(userId);
        loginInfo.setNickname(nickName);
        loginInfo.setPhone(phone);

        return loginInfo;
    }

    @Override
    public boolean hasLoginInfo() {
        LoginClient.logoutAccount(context);
        return true;
    }

    @Override
    public boolean bindAccount(LoginInfo loginInfo) {
        return true;
    }
}
