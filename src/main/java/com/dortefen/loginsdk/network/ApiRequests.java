/*
 * Static builders for the login service requests. Most start from passportTask, which sets the
 * URL, PassportParser, the callback and the source and appid parameters; each method adds its own
 * parameters and calls build. Nothing is sent until the caller runs execute on the returned
 * WuBaRequest. Requests built with setGlobalHandle(false) opt out of the global response handling
 * the others keep. The web-page proxy requests turn JSON entries into parameters and RSA-encrypt
 * one object into a single parameter.
 */
package com.dortefen.loginsdk.network;

import android.text.TextUtils;

import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.NameAvatarResponse;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.VerifyMsgBean;
import com.dortefen.uc.RsaCryptService;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 登录服务各接口的请求。返回的WuBaRequest需调用execute()发出；结果在主线程回调。
 */
public final class ApiRequests {

    private ApiRequests() {
    }

    /**
     * Returns the unbuilt RequestTask so each caller can chain its own addParam calls before
     * build. The global handling flag is left at the builder default, and the methods that need a
     * raw result switch it off.
     */
    private static RequestTask<PassportCommonBean> passportTask(String url, ResponseCallback<PassportCommonBean> callback) {
        return new WuBaRequest.TaskRequest<PassportCommonBean>(url)
                .setParser(PassportParser.PARSER)
                .setCallback(callback)
                .addParam("source", LoginConfig.source)
                .addParam("appid", LoginConfig.appId);
    }

    /* 登录 */

    public static WuBaRequest<PassportCommonBean> loginWithAccount(String userName, String password,
                                                                   ResponseCallback<PassportCommonBean> callback) {
        return passportTask(ApiUrls.getAccountLoginUrl(), callback)
                .addParam("username", userName)
                .addParam("password", password)
                .build();
    }

    /**
     * 获取登录验证码
     *
     * @param codeType   VerifyMsgBean.TYPE_SMS或TYPE_VOICE
     * @param verifyToken 前一次验证得到的凭证，没有时为"0"
     */
    public static WuBaRequest<VerifyMsgBean> requestPhoneCode(String mobile, int codeType, String verifyToken,
                                                              ResponseCallback<VerifyMsgBean> callback) {
        // Not built through passportTask because it needs a VerifyMsgBean parser, so the source
        // and appid parameters are added by hand; global handling is off for this request.
        return new WuBaRequest.TaskRequest<VerifyMsgBean>(ApiUrls.getPhoneCodeUrl())
                .setParser(new ResponseParser<VerifyMsgBean>() {
                    @Override
                    public VerifyMsgBean parse(String result) throws Exception {
                        // A reply that is not JSON makes the JSONObject constructor throw out of
                        // parse.
                        VerifyMsgBean bean = new VerifyMsgBean();
                        bean.decode(new JSONObject(result));
                        return bean;
                    }
                })
                .setCallback(callback)
                .setGlobalHandle(false)
                .addParam("source", LoginConfig.source)
                .addParam("appid", LoginConfig.appId)
                .addParam("mobile", mobile)
                .addParam("codetype", String.valueOf(codeType))
                .addParam("verifytoken", verifyToken)
                .build();
    }

    public static WuBaRequest<PassportCommonBean> loginWithPhone(String mobile, String mobileCode, String tokenCode,
                                                                 ResponseCallback<PassportCommonBean> callback) {
        return passportTask(ApiUrls.getPhoneLoginUrl(), callback)
                .addParam("mobile", mobile)
                .addParam("mobilecode", mobileCode)
                .addParam("tokencode", tokenCode)
                .build();
    }

    public static WuBaRequest<PassportCommonBean> gatewayLogin(String sessionId, String gatewayData,
                                                               ResponseCallback<PassportCommonBean> callback) {
        return passportTask(ApiUrls.getGatewayLoginUrl(), callback)
                .addParam("sessionid", sessionId)
                .addParam("data", gatewayData)
                .build();
    }

    public static WuBaRequest<PassportCommonBean> retrievePassword(String mobile, String password, String mobileCode,
                                                                   String tokenCode,
                                                                   ResponseCallback<PassportCommonBean> callback) {
        return passportTask(ApiUrls.getRetrievePasswordUrl(), callback)
                .addParam("mobile", mobile)
                .addParam("password", password)
                .addParam("mobilecode", mobileCode)
                .addParam("tokencode", tokenCode)
                .build();
    }

    /**
     * 三方登录或绑定
     *
     * @param platform    weixin、qq、sina或accountAccess
     * @param loginOrBind "login"或"bind"
     * @param credentials 三方授权得到的凭证
     */
    public static WuBaRequest<PassportCommonBean> thirdLoginOrBind(String platform, String loginOrBind,
                                                                   Map<String, String> credentials,
                                                                   ResponseCallback<PassportCommonBean> callback) {
        // Only "bind" in any case picks the bind URL. Any other value, including "login" and null,
        // goes to the login URL: "BIND" goes to bind, "unbind" goes to login.
        String url = "bind".equalsIgnoreCase(loginOrBind) ? ApiUrls.getThirdBindUrl() : ApiUrls.getThirdLoginUrl();
        return passportTask(url, callback)
                .addParam("platform", platform)
                .addParams(credentials)
                .build();
    }

    /**
     * 解除当前账号与三方平台的绑定
     */
    public static WuBaRequest<PassportCommonBean> requestThirdLoginInfo(String platform,
                                                                        ResponseCallback<PassportCommonBean> callback) {
        // Sends only the platform, plus source and appid, to the unbind URL.
        return passportTask(ApiUrls.getThirdUnbindUrl(), callback)
                .addParam("platform", platform)
                .build();
    }

    /**
     * 把web页面发起的微信授权结果交给服务端
     */
    public static WuBaRequest<PassportCommonBean> sendWxAuthCode(String code, ResponseCallback<PassportCommonBean> callback) {
        return passportTask(ApiUrls.getWxWebAuthUrl(), callback)
                .addParam("code", code)
                .build();
    }

    /**
     * 三方账号已绑定其他账号时，不换绑直接登录
     */
    public static WuBaRequest<PassportCommonBean> requestDirectLogin(String loginSource, String token,
                                                                     ResponseCallback<PassportCommonBean> callback) {
        // Shares its parameters with requestChangeBind and differs only in the URL; both switch
        // global handling off.
        return passportTask(ApiUrls.getThirdDirectLoginUrl(), callback)
                .setGlobalHandle(false)
                .addParam("platform", loginSource)
                .addParam("token", token)
                .build();
    }

    /**
     * 三方账号已绑定其他账号时，换绑到当前账号
     */
    public static WuBaRequest<PassportCommonBean> requestChangeBind(String loginSource, String token,
                                                                    ResponseCallback<PassportCommonBean> callback) {
        return passportTask(ApiUrls.getThirdChangeBindUrl(), callback)
                .setGlobalHandle(false)
                .addParam("platform", loginSource)
                .addParam("token", token)
                .build();
    }

    public static WuBaRequest<PassportCommonBean> ajkSwapTicket(String pageOrigin, String serviceProvider,
                                                                String redirectUrl, String randomKey,
                                                                String signKey, String randomType,
                                                                ResponseCallback<PassportCommonBean> callback) {
        // Each argument goes out under its lower-case key as given, with no checks for empty
        // values.
        return passportTask(ApiUrls.getTicketSwapUrl(), callback)
                .addParam("pageorigin", pageOrigin)
                .addParam("serviceprovider", serviceProvider)
                .addParam("redirecturl", redirectUrl)
                .addParam("randomkey", randomKey)
                .addParam("signkey", signKey)
                .addParam("randomtype", randomType)
                .build();
    }

    /**
     * 为其他应用（authAppId）申请授权
     */
    public static WuBaRequest<PassportCommonBean> requestAuth(String authAppId, ResponseCallback<PassportCommonBean> callback) {
        // Adds the target app id as "authappid" to the shared source and appid.
        return passportTask(ApiUrls.getOauthUrl(), callback)
                .addParam("authappid", authAppId)
                .build();
    }

    /* 用户 */

    public static WuBaRequest<PassportCommonBean> requestUserInfo(ResponseCallback<PassportCommonBean> callback) {
        // Carries no parameters beyond source and appid.
        return passportTask(ApiUrls.getUserInfoUrl(), callback).build();
    }

    /**
     * 校验本地的登录票据是否仍然有效
     */
    public static WuBaRequest<PassportCommonBean> checkPpu(ResponseCallback<PassportCommonBean> callback) {
        // Global handling is off, so the callback receives the check result directly.
        return passportTask(ApiUrls.getCheckPpuUrl(), callback)
                .setGlobalHandle(false)
                .build();
    }

    /**
     * 通知服务端注销这些票据，不关心结果
     */
    public static WuBaRequest<PassportCommonBean> logout(Map<String, String> tickets) {
        // Built with a null callback, so no result is handed back. Each entry of the ticket map
        // becomes one parameter.
        return passportTask(ApiUrls.getLogoutUrl(), null)
                .setGlobalHandle(false)
                .addParams(tickets)
                .build();
    }

    public static WuBaRequest createUploadRequest(String url, String password, File avatar, String nickName,
                                                  String gender, String age, ResponseCallback callback) {
        // Sends source but no appid, attaches the avatar file under "face", and keeps global
        // handling off. The callback is raw-typed and is set on the task after the chain.
        RequestTask<NameAvatarResponse> task = new WuBaRequest.TaskRequest<NameAvatarResponse>(url)
                .setParser(new ResponseParser<NameAvatarResponse>() {
                    @Override
                    public NameAvatarResponse parse(String result) throws Exception {
                        // A missing "data" object is replaced by an empty one, so face, nickname
                        // and birthday become "" and sex becomes 0. A missing "code" becomes -12.
                        JSONObject json = new JSONObject(result);
                        JSONObject data = json.optJSONObject("data");
                        if (data == null) {
                            data = new JSONObject();
                        }
                        NameAvatarResponse response = new NameAvatarResponse(json.optInt("code", -12),
                                json.optString("msg"), data.optString("face"), data.optString("nickname"),
                                data.optInt("sex"), data.optString("birthday"));
                        // Keeps the full reply text alongside the parsed fields.
                        response.setJsonResult(result);
                        return response;
                    }
                })
                .setGlobalHandle(false)
                .addParam("source", LoginConfig.source)
                .addParam("password", password)
                .addParam("nickname", nickName)
                .addParam("sex", gender)
                .addParam("age", age)
                .addFile("face", avatar);
        task.setCallback(callback);
        return task.build();
    }

    /* 挑战与web页面 */

    /**
     * 请求挑战完成后返回的地址，以完成登录
     */
    public static WuBaRequest<PassportCommonBean> redirect(String url, ResponseCallback<PassportCommonBean> callback) {
        // Issues a GET to a URL handed over after a challenge, with no source or appid, and parses
        // the reply as a passport response.
        return new WuBaRequest.TaskRequest<PassportCommonBean>(url)
                .setParser(PassportParser.PARSER)
                .setCallback(callback)
                .setMethod(RequestTask.METHOD_GET)
                .setGlobalHandle(false)
                .build();
    }

    /**
     * 以json为请求体调用接口
     */
    public static WuBaRequest<PassportCommonBean> build(String url, JSONObject body, ResponseCallback<PassportCommonBean> callback) {
        return new WuBaRequest.TaskRequest<PassportCommonBean>(url)
                .setParser(PassportParser.PARSER)
                .setCallback(callback)
                .setGlobalHandle(false)
                .setJsonBody(body != null ? body.toString() : "{}")
                .build();
    }

    /**
     * web页面经由客户端发起的请求，结果按全局流程处理
     */
    public static WuBaRequest<PassportCommonBean> hybridRequest(String url, String method, JSONObject cryptData,
                                                                JSONObject unCryptData, JSONObject clearData,
                                                                ResponseCallback callback) {
        // Both proxy variants build the same task and differ only in the global handling flag:
        // true here, false in doRequest.
        return proxyTask(url, method, cryptData, unCryptData, clearData, callback).setGlobalHandle(true).build();
    }

    /**
     * 旧版web页面经由客户端发起的请求，结果原样交回页面
     */
    public static WuBaRequest<PassportCommonBean> doRequest(String url, String method, JSONObject cryptData,
                                                            JSONObject unCryptData, JSONObject clearData,
                                                            ResponseCallback callback) {
        return proxyTask(url, method, cryptData, unCryptData, clearData, callback).setGlobalHandle(false).build();
    }

    /**
     * Unchecked because a raw ResponseCallback is passed to the typed setCallback.
     */
    @SuppressWarnings("unchecked")
    private static RequestTask<PassportCommonBean> proxyTask(String url, String method, JSONObject cryptData,
                                                             JSONObject unCryptData, JSONObject clearData,
                                                             ResponseCallback callback) {
        RequestTask<PassportCommonBean> task = new WuBaRequest.TaskRequest<PassportCommonBean>(url)
                .setParser(PassportParser.PARSER)
                .setCallback(callback)
                .setMethod(method);
        // Entries of clearData and then unCryptData go out as plain form parameters; cryptData is
        // never sent in plain form.
        addJsonParams(task, clearData);
        addJsonParams(task, unCryptData);
        // A null or empty cryptData adds no "cipherdata" parameter; {"a":1} is sent as the
        // encrypted text of its JSON string.
        if (cryptData != null && cryptData.length() > 0) {
            // 需要加密的数据整体用登录服务的公钥加密后上送
            task.addParam("cipherdata", RsaCryptService.encrypt(cryptData.toString()));
        }
        return task;
    }

    private static void addJsonParams(RequestTask<?> task, JSONObject json) {
        if (json == null) {
            return;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns each value into text, so a number 5 is sent as "5" and a nested
            // object as its JSON text.
            task.addParam(key, json.optString(key));
        }
    }

    public static WuBaRequest<PassportCommonBean> ensureFaceVerify(int verifyCode, String sessionId, String faceType,
                                                                   String ext, ResponseCallback<PassportCommonBean> callback) {
        // verifyCode is an int here and is sent as decimal text; global handling is off.
        return passportTask(ApiUrls.getFaceEnsureUrl(), callback)
                .setGlobalHandle(false)
                .addParam("verifycode", String.valueOf(verifyCode))
                .addParam("sessionid", sessionId)
                .addParam("facetype", faceType)
                .addParam("ext", ext)
                .build();
    }

    public static WuBaRequest<PassportCommonBean> faceChallenge(String faceAppId, String verifyType, String verifyCode,
                                                                String ext, String sessionId, String challengeToken,
                                                                ResponseCallback<PassportCommonBean> callback) {
        // Unlike ensureFaceVerify, verifyCode is already a string; global handling is off.
        return passportTask(ApiUrls.getFaceChallengeUrl(), callback)
                .setGlobalHandle(false)
                .addParam("faceappid", faceAppId)
                .addParam("verifytype", verifyType)
                .addParam("verifycode", verifyCode)
                .addParam("ext", ext)
                .addParam("sessionid", sessionId)
                .addParam("challengetoken", challengeToken)
                .build();
    }

    public static WuBaRequest<PassportCommonBean> gatewayChallenge(String appId, String sessionId, String challengeToken,
                                                                   String gatewayData,
                                                                   ResponseCallback<PassportCommonBean> callback) {
        // Not built through passportTask so the app id can be replaced: a null or empty appId
        // falls back to LoginConfig.appId.
        return new WuBaRequest.TaskRequest<PassportCommonBean>(ApiUrls.getGatewayChallengeUrl())
                .setParser(PassportParser.PARSER)
                .setCallback(callback)
                .setGlobalHandle(false)
                .addParam("source", LoginConfig.source)
                .addParam("appid", TextUtils.isEmpty(appId) ? LoginConfig.appId : appId)
                .addParam("sessionid", sessionId)
                .addParam("challengetoken", challengeToken)
                .addParam("data", gatewayData)
                .build();
    }
}
