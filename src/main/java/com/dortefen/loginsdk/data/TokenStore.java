/*
 * Keeps the signed-in user's token and the finance ad parameter in LoginPreferences under fixed
 * keys, and passes profile and binding queries through to DeviceIdentity. The single shared
 * instance has no fields of its own. Every getter therefore reads storage at call time, and a
 * value written by a setter is seen by the next getter.
 */
package com.dortefen.loginsdk.data;

import android.text.TextUtils;

import com.dortefen.loginsdk.storage.LoginPreferences;

/**
 * 当前登录用户的资料与凭证
 */
public class TokenStore {

    private static final String KEY_TOKEN = "token";
    private static final String KEY_FINANCE_AD_OPERATE = "finance_ad_operate";

    private static final TokenStore INSTANCE = new TokenStore();

    private TokenStore() {
    }

    public static TokenStore getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        // Returns an empty string, not null, when no token has been stored.
        return LoginPreferences.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        LoginPreferences.putString(KEY_TOKEN, token);
    }

    public String getUserName() {
        return DeviceIdentity.getUserName();
    }

    public String getNickname() {
        return DeviceIdentity.getNickname();
    }

    public String getUserPhone() {
        return DeviceIdentity.getMobile();
    }

    public String getHeaderImageUrl() {
        return DeviceIdentity.getHeaderImageUrl();
    }

    public boolean isPhoneBound() {
        // The phone counts as bound when the stored flag says so, or when any non-empty mobile
        // number is known.
        return DeviceIdentity.isPhoneBound() || !TextUtils.isEmpty(DeviceIdentity.getMobile());
    }

    public boolean isQQBound() {
        return DeviceIdentity.isQQBound();
    }

    public boolean isSinaBound() {
        return DeviceIdentity.isSinaBound();
    }

    public boolean isWeChatBound() {
        return DeviceIdentity.isWeixinBound();
    }

    public boolean isFingerEnrolled() {
        return DeviceIdentity.getUserFingerEnable();
    }

    /**
     * 金融业务的广告参数，随请求带给服务端
     */
    public void setFinanceAdOperate(String adBuilder) {
        LoginPreferences.putString(KEY_FINANCE_AD_OPERATE, adBuilder);
    }

    public String getFinanceAdOperate() {
        return LoginPreferences.getString(KEY_FINANCE_AD_OPERATE, "");
    }

    public void clear() {
        // Only the token entry is removed. The finance ad value and anything read from
        // DeviceIdentity stay as they were.
        LoginPreferences.remove(KEY_TOKEN);
    }
}
