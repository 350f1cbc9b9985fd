/*
 * Login checks that combine the login SDK's state with the cookie store.
 */
package com.dortefen.wbtown.components.login;

import android.text.TextUtils;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.utils.CookieUtil;
import com.dortefen.loginsdk.external.LoginClient;

public class LoginUtils {


    public static String getPpu() {
        return LoginClient.getPPU(AppContextHolder.mAppContext);
    }

    /**
     * Returns true only when the PPU is non-empty, LoginClient.isLogin() is true and the cookie
     * string contains both PPU and UID; an empty cookie or any exception while reading it counts
     * as not logged in.
     */
    public static boolean isLoggedIn() {
        boolean hasUserInfo = false;
        try {
            String cookiePPU = CookieUtil.getCookie2("https://app.example");
            if (TextUtils.isEmpty(cookiePPU)) {
                return false;
            }
            if (cookiePPU.contains("PPU") && cookiePPU.contains("UID")) {
                hasUserInfo = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !(TextUtils.isEmpty(LoginUtils.getPpu()) || !LoginClient.isLogin() || !hasUserInfo);
    }
}
