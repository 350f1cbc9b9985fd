/*
 * Builds each passport address by appending a fixed path to one HTTPS base made from the host
 * constant, so changing HOST moves every endpoint and page together. The methods hold no state and
 * return a new string on each call. The first group returns API endpoints and the second returns
 * H5 page addresses.
 */
package com.dortefen.loginsdk.network;

/**
 * 登录服务（passport）的接口与页面地址
 */
public final class ApiUrls {

    /**
     * The bare host name. It is used both by getHost and as the only source of BASE.
     */
    private static final String HOST = "passport.example";
    /**
     * The scheme is fixed to https, and each getter below concatenates its path onto this prefix.
     */
    private static final String BASE = "https://" + HOST;

    /**
     * The class has only static members and is never instantiated.
     */
    private ApiUrls() {
    }

    /**
     * Returns the host alone, with no scheme or path, unlike every other getter here.
     */
    public static String getHost() {
        return HOST;
    }

    /* 接口 */

    public static String getAccountLoginUrl() {
        // API endpoints follow; each one is BASE plus a path under /api, and no query string is
        // added here.
        return BASE + "/api/login/account";
    }

    public static String getPhoneCodeUrl() {
        return BASE + "/api/login/phonecode";
    }

    public static String getPhoneLoginUrl() {
        return BASE + "/api/login/phone";
    }

    public static String getGatewayLoginUrl() {
        return BASE + "/api/login/gateway";
    }

    public static String getRetrievePasswordUrl() {
        return BASE + "/api/password/retrieve";
    }

    public static String getThirdLoginUrl() {
        return BASE + "/api/third/login";
    }

    public static String getThirdBindUrl() {
        return BASE + "/api/third/bind";
    }

    public static String getThirdUnbindUrl() {
        return BASE + "/api/third/unbind";
    }

    public static String getThirdDirectLoginUrl() {
        return BASE + "/api/third/directlogin";
    }

    public static String getThirdChangeBindUrl() {
        return BASE + "/api/third/changebind";
    }

    public static String getWxWebAuthUrl() {
        return BASE + "/api/third/wxwebauth";
    }

    public static String getUserInfoUrl() {
        return BASE + "/api/user/info";
    }

    public static String getNameAvatarUrl() {
        return BASE + "/api/user/nameavatar";
    }

    public static String getCheckPpuUrl() {
        return BASE + "/api/ppu/check";
    }

    public static String getLogoutUrl() {
        return BASE + "/api/logout";
    }

    public static String getTicketResetUrl() {
        return BASE + "/api/ticket/reset";
    }

    public static String getTicketSwapUrl() {
        return BASE + "/api/ticket/swap";
    }

    public static String getOauthUrl() {
        return BASE + "/api/oauth";
    }

    public static String getFaceEnsureUrl() {
        return BASE + "/api/face/ensure";
    }

    public static String getFaceChallengeUrl() {
        return BASE + "/api/challenge/face";
    }

    public static String getGatewayChallengeUrl() {
        return BASE + "/api/challenge/gateway";
    }

    public static String getChallengeUrl() {
        return BASE + "/api/soter/challenge";
    }

    public static String getFingerLoginUrl() {
        return BASE + "/api/soter/login";
    }

    public static String getFingerVerifyUrl() {
        return BASE + "/api/soter/verify";
    }

    public static String getUploadAskUrl() {
        return BASE + "/api/soter/ask";
    }

    public static String getUploadPayAuthKeyUrl() {
        return BASE + "/api/soter/authkey";
    }

    public static String getSoterSupportUrl() {
        return BASE + "/api/soter/support";
    }

    /* 页面 */

    public static String getBindUrl() {
        // Page addresses follow; each one is BASE plus a path under /h5.
        return BASE + "/h5/bindphone";
    }

    public static String getUnbindUrl() {
        return BASE + "/h5/unbindphone";
    }

    public static String getWebUrl() {
        return BASE + "/h5/login";
    }

    /**
     * 内嵌H5业务功能页，参数依次为业务线、功能、业务线-入口、入口
     */
    public static String getH5BizFunctionUrlFormat() {
        // Template with four %s slots for String.format. For example, formatting it with "a", "b",
        // "c", "d" yields BASE + "/h5/biz/a/b?fid=c&entranceid=d". Values are inserted exactly as
        // given, and this method does not URL-encode them.
        return BASE + "/h5/biz/%s/%s?fid=%s&entranceid=%s";
    }

    /**
     * 修改密码页
     */
    public static String getUrlK() {
        return BASE + "/h5/modifypwd";
    }

    /**
     * 设置密码页
     */
    public static String getUrlL() {
        return BASE + "/h5/setpassword";
    }

    /**
     * 账号申诉页
     */
    public static String getUrlU() {
        return BASE + "/h5/appeal";
    }

    /**
     * 安全验证页（密保、电话验证、绑定手机、重置密码等），参数为验证类型
     */
    public static String getVerifyPageUrl(String function) {
        // function is appended raw after "/h5/verify/", without encoding. A value "x" gives BASE +
        // "/h5/verify/x", and null becomes the text "null" through string concatenation.
        return BASE + "/h5/verify/" + function;
    }
}
