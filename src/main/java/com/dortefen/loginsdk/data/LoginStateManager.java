/*
 * Singleton that decides login state from two sources: the user id in DeviceIdentity and the
 * ticket list from TicketManager. It also keeps the token code from the last verification code
 * request under its own preference key.
 */
package com.dortefen.loginsdk.data;

import android.text.TextUtils;

import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.model.ticket.TicketManager;
import com.dortefen.loginsdk.storage.LoginPreferences;

import java.util.List;

/**
 * 登录状态：有用户id且持有登录票据即为已登录
 */
public class LoginStateManager {

    private static final String TAG = "LoginStateManager";
    private static final String KEY_TOKEN_CODE = "token_code";

    private static final LoginStateManager INSTANCE = new LoginStateManager();

    private LoginStateManager() {
    }

    public static LoginStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        // An empty id returns false without looking at tickets. A set id with a null or empty
        // ticket list is also false, and only an id with at least one ticket is logged in.
        if (TextUtils.isEmpty(getUserId())) {
            return false;
        }
        List<TicketBean> tickets = TicketManager.getInstance().getAllTickets();
        return tickets != null && !tickets.isEmpty();
    }

    public String getUserId() {
        return DeviceIdentity.getUserId();
    }

    /**
     * 保存最近一次获取验证码返回的tokencode，登录时回传
     */
    public void saveTokenCode(String tag, String tokenCode) {
        // The tag is used only in the log line; the token itself is not logged. A later call
        // overwrites the earlier value.
        LOGGER.d(TAG, "saveTokenCode from " + tag);
        LoginPreferences.putString(KEY_TOKEN_CODE, tokenCode);
    }

    /**
     * Returns an empty string until a token is saved. DeviceIdentity.clearUser does not remove
     * this key.
     */
    public String getTokenCode() {
        return LoginPreferences.getString(KEY_TOKEN_CODE, "");
    }
}
