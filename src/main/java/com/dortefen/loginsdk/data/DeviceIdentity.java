/*
 * Static accessors for the signed-in user's profile and login preferences, stored in
 * LoginPreferences under fixed keys. Getters return a default when nothing is stored: an empty
 * string for text, 0 for gender and login operate, and false for flags. The SSO key is read
 * through getStoredTicket rather than one of these keys. clearUser removes the user-specific keys
 * on logout.
 */
package com.dortefen.loginsdk.data;

import com.dortefen.loginsdk.storage.LoginPreferences;

/**
 * 本机保存的当前用户身份与登录偏好：用户id、用户名、昵称、头像、手机号、三方绑定状态、上次登录方式等
 */
public final class DeviceIdentity {

    /**
     * These strings are the storage keys. Renaming one leaves the value saved under the old name
     * unread, and the getter then returns its default.
     */
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_HEADER_URL = "header_url";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_PPU = "ppu";
    private static final String KEY_LOGIN_OPERATE = "login_operate";
    private static final String KEY_QQ_BIND = "qq_bind";
    private static final String KEY_SINA_BIND = "sina_bind";
    private static final String KEY_WEIXIN_BIND = "weixin_bind";
    private static final String KEY_PHONE_BIND = "phone_bind";
    private static final String KEY_USER_FINGER_ENABLE = "user_finger_enable";
    private static final String KEY_MOBILE_FINGER_ENABLE = "mobile_finger_enable";

    private DeviceIdentity() {
    }

    /**
     * An empty result is what LoginStateManager.isLogin treats as logged out.
     */
    public static String getUserId() {
        return LoginPreferences.getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        LoginPreferences.putString(KEY_USER_ID, userId);
    }

    public static String getUserName() {
        return LoginPreferences.getString(KEY_USER_NAME, "");
    }

    public static void saveUserName(String userName) {
        LoginPreferences.putString(KEY_USER_NAME, userName);
    }

    public static String getNickname() {
        return LoginPreferences.getString(KEY_NICKNAME, "");
    }

    public static void saveNickname(String nickname) {
        LoginPreferences.putString(KEY_NICKNAME, nickname);
    }

    public static String getHeaderImageUrl() {
        return LoginPreferences.getString(KEY_HEADER_URL, "");
    }

    public static void saveHeaderImageUrl(String url) {
        LoginPreferences.putString(KEY_HEADER_URL, url);
    }

    /**
     * Stored as an int, with 0 when nothing has been saved.
     */
    public static int getGender() {
        return LoginPreferences.getInt(KEY_GENDER, 0);
    }

    public static void saveGender(int gender) {
        LoginPreferences.putInt(KEY_GENDER, gender);
    }

    public static String getMobile() {
        return LoginPreferences.getString(KEY_MOBILE, "");
    }

    public static void saveMobile(String mobile) {
        LoginPreferences.putString(KEY_MOBILE, mobile);
    }

    /**
     * Returns an empty string until setPpu is called, and again after clearUser.
     */
    public static String getPpu() {
        return LoginPreferences.getString(KEY_PPU, "");
    }

    public static void setPpu(String ppu) {
        LoginPreferences.putString(KEY_PPU, ppu);
    }

    /**
     * 单点登录的票据，即单独保存的登录票据
     */
    public static String getSsoLoginKey() {
        // The ticket is not stored under any key listed here, so clearUser does not remove it.
        return LoginPreferences.getStoredTicket();
    }

    /**
     * 上次成功登录的操作类型，决定默认打开的登录页；未登录过为0
     */
    public static int getDefaultLoginMode() {
        // Reads the value written by saveLoginOperate.
        return LoginPreferences.getInt(KEY_LOGIN_OPERATE, 0);
    }

    public static void saveLoginOperate(int operate) {
        LoginPreferences.putInt(KEY_LOGIN_OPERATE, operate);
    }

    /**
     * The four bind flags each default to false, so a never-written flag reads as not bound.
     */
    public static boolean isQQBound() {
        return LoginPreferences.getBoolean(KEY_QQ_BIND, false);
    }

    public static void saveQQBindState(boolean bound) {
        LoginPreferences.putBoolean(KEY_QQ_BIND, bound);
    }

    public static boolean isSinaBound() {
        return LoginPreferences.getBoolean(KEY_SINA_BIND, false);
    }

    public static void saveSinaBindState(boolean bound) {
        LoginPreferences.putBoolean(KEY_SINA_BIND, bound);
    }

    public static boolean isWeixinBound() {
        return LoginPreferences.getBoolean(KEY_WEIXIN_BIND, false);
    }

    public static void saveWeixinBindState(boolean bound) {
        LoginPreferences.putBoolean(KEY_WEIXIN_BIND, bound);
    }

    public static boolean isPhoneBound() {
        return LoginPreferences.getBoolean(KEY_PHONE_BIND, false);
    }

    public static void savePhoneBindState(boolean bound) {
        LoginPreferences.putBoolean(KEY_PHONE_BIND, bound);
    }

    /**
     * 用户是否开启了指纹登录
     */
    public static boolean getUserFingerEnable() {
        return LoginPreferences.getBoolean(KEY_USER_FINGER_ENABLE, false);
    }

    public static void saveUserFingerEnable(boolean enable) {
        LoginPreferences.putBoolean(KEY_USER_FINGER_ENABLE, enable);
    }

    /**
     * 本机是否支持指纹登录
     */
    public static boolean getMobileFingerEnable() {
        return LoginPreferences.getBoolean(KEY_MOBILE_FINGER_ENABLE, false);
    }

    public static void saveMobileFingerEnable(boolean enable) {
        LoginPreferences.putBoolean(KEY_MOBILE_FINGER_ENABLE, enable);
    }

    /**
     * 退出登录时清除用户身份，保留上次登录方式与本机指纹支持
     */
    public static void clearUser() {
        // Removes exactly 12 keys. Afterwards each getter returns its default, for example
        // getGender gives 0 and isQQBound gives false, while the stored ticket and the token code
        // kept by LoginStateManager are not touched.
        LoginPreferences.remove(KEY_USER_ID, KEY_USER_NAME, KEY_NICKNAME, KEY_HEADER_URL, KEY_GENDER,
                KEY_MOBILE, KEY_PPU, KEY_QQ_BIND, KEY_SINA_BIND, KEY_WEIXIN_BIND, KEY_PHONE_BIND,
                KEY_USER_FINGER_ENABLE);
    }
}
