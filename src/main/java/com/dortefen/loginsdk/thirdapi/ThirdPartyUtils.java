/*
 * Static helpers that map operate codes to the platform keys "qq", "weixin", "sina" and
 * "accountAccess", and those keys to display names. They also save a platform's bind state along
 * with a client log entry, format QQ auth data, and report which auth modules are present as a
 * bit-flag string. ThirdManager passes the key from getPlatformNameByOperate to updateBindStatus
 * after a server login, bind or third-login request succeeds.
 */
package com.dortefen.loginsdk.thirdapi;

import com.dortefen.loginsdk.actionlog.LoginActionLog;
import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.QQAuthInfoBean;
import com.dortefen.loginsdk.thirdapi.faceapi.FaceApiAuth;
import com.dortefen.loginsdk.thirdapi.qqauth.QQAuthClient;
import com.dortefen.loginsdk.thirdapi.weiboauth.WeiboSignInAuth;
import com.dortefen.loginsdk.thirdapi.wxauth.WxAuthClient;

public class ThirdPartyUtils {

    /**
     * Matching ignores case, and a null or unknown key gives an empty string.
     */
    public static String getPlatformDisplayName(String platform) {
        if ("qq".equalsIgnoreCase(platform)) {
            return "QQ";
        } else if ("weixin".equalsIgnoreCase(platform)) {
            return "微信";
        } else if ("sina".equalsIgnoreCase(platform)) {
            return "微博";
        } else if ("accountAccess".equalsIgnoreCase(platform)) {
            return "58账号";
        } else {
            return "";
        }
    }

    /**
     * Returns null for a null request or an unlisted code. Operates 34 and 38 map to
     * "accountAccess" here, although isThirdOperate does not list them.
     */
    public static String getPlatformNameByOperate(Request request) {
        if (request != null) {
            if (request.getOperate() == 11 || request.getOperate() == 18
                    || request.getOperate() == 10 || request.getOperate() == 26) {
                return "weixin";
            } else if (request.getOperate() == 24 || request.getOperate() == 17
                    || request.getOperate() == 14 || request.getOperate() == 9
                    || request.getOperate() == 27 ) {
                return "qq";
            } else if (request.getOperate() == 25 || request.getOperate() == 19
                    || request.getOperate() == 6 || request.getOperate() == 32) {
                return "sina";
            }else if (request.getOperate() == 34 || request.getOperate() == 39
                    || request.getOperate() == 38) {
                return "accountAccess";
            }
        }
        return null;
    }

    /**
     * Matching ignores case. A null or unknown name saves nothing and writes no log, and the flag
     * is stored exactly as passed.
     */
    public static void updateBindStatus(String platformName, boolean isFirstLogin) {
        if ("qq".equalsIgnoreCase(platformName)) {
            DeviceIdentity.saveQQBindState(isFirstLogin);
            LoginActionLog.writeClientLog(null, "loginpersonal", "qqbindsuc", LoginConfig.source);
        } else if ("weixin".equalsIgnoreCase(platformName)) {
            DeviceIdentity.saveWeixinBindState(isFirstLogin);
            LoginActionLog.writeClientLog(null, "loginpersonal", "weixinbindsuc", LoginConfig.source);
        } else if ("sina".equalsIgnoreCase(platformName)) {
            DeviceIdentity.saveSinaBindState(isFirstLogin);
            LoginActionLog.writeClientLog(null, "loginpersonal", "sinabindsuc", LoginConfig.source);
        } else if("accountAccess".equalsIgnoreCase(platformName)){
            DeviceIdentity.saveSinaBindState(isFirstLogin);
            LoginActionLog.writeClientLog(null, "loginpersonal", "accountaccessbindsuc", LoginConfig.source);
        }
    }

    /**
     * Null gives an empty string. Otherwise the four fields are joined with "|", and a null field
     * appears as the text "null".
     */
    public static String buildAuthInfo(QQAuthInfoBean authInfo) {
        if (authInfo == null) {
            return "";
        } else {
            //openId | access_token | 昵称 | 头像 |
            return authInfo.getOpenId() + "|" + authInfo.getAccess_token() + "|" + authInfo.getNickName() + "|" + authInfo.getHead();
        }
    }

    /**
     * Each available module adds its own bit: face 1, WeChat 2, QQ 4, Weibo 8. So the sum is a
     * bitmask, for example QQ plus WeChat gives 4 + 2 = "6", and no modules give "0".
     */
    public static String getAuthSupportFlags(){
        int authTypeFlags = 0;
        if(QQAuthClient.isInject()){
            authTypeFlags += 4;
        }
        if(WxAuthClient.isInject()){
            authTypeFlags += 2;
        }
        if(WeiboSignInAuth.isInject()){
            authTypeFlags += 8;
        }
        if(FaceApiAuth.isAvailable()){
            authTypeFlags += 1;
        }
        return String.valueOf(authTypeFlags);
    }
}
