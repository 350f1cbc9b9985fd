/*
 * Exposes the login library as static calls: launching login screens through a Request, running
 * phone, account, password-reset and ticket-swap flows on a cached LoginController, and reading or
 * clearing stored login state, tickets and profile fields. Launch requests get default params from
 * configRequest and go to RequestDispatcher; a request it does not handle gets an immediate
 * failure callback. Controllers are cached in helperCache under a key of class name plus hash
 * code, and reused while still valid; cancelNonUIRequests detaches and drops the cached one.
 * Callbacks are held as weak references under sLock, and getRegisteredCallback returns a snapshot
 * array. Most getters delegate to TokenStore, LoginStateManager, DeviceIdentity or TicketManager,
 * many with a deprecated twin that takes an ignored Context.
 */
package com.dortefen.loginsdk.external;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.soter.core.fingerprint.FingerprintManagerCompat;
import com.dortefen.loginsdk.activity.account.AccountPpuChecker;
import com.dortefen.loginsdk.activity.account.UploadUserInfoController;
import com.dortefen.loginsdk.auth.AuthManager;
import com.dortefen.loginsdk.auth.bean.ResponseAuthBean;
import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.data.LoginStateManager;
import com.dortefen.loginsdk.data.TokenStore;
import com.dortefen.loginsdk.internal.LoginController;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.internal.gateway.GatewayConfig;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.AuthPresenter;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.GatewayInfoBean;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.model.NameAvatarResponse;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.model.UserCenter;
import com.dortefen.loginsdk.model.ticket.TicketManager;
import com.dortefen.loginsdk.mvp.UIAction;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.factory.NetWorkFactory;
import com.dortefen.loginsdk.statistics.LoginStatistics;
import com.dortefen.loginsdk.statistics.StatisticsReporter;
import com.dortefen.loginsdk.task.callback.ICallback;
import com.dortefen.loginsdk.utils.ContentChecker;
import com.dortefen.loginsdk.utils.ResultCodes;
import com.dortefen.uc.RsaCryptService;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginClient {

    /**
     * Guards the callbacks list in register, unregister and getRegisteredCallback; helperCache and
     * authPresenter are not accessed under this lock.
     */
    final static Object sLock = new Object();

    /**
     * Weak references, so a registered listener is not kept alive by this list; cleared references
     * are never pruned here, so entries whose get() returns null can remain and show up in
     * getRegisteredCallback.
     */
    static List<WeakReference<LoginCallback>> callbacks = new ArrayList<>();

    // 维护Activity/Context与LoginController的对应关系（全局，统一管理）
    static Map<String, WeakReference<LoginController>> helperCache = new HashMap<>();
    private static String TAG = LoginClient.class.getName();

    private LoginClient() {
    }

    /**
     * Adds cb at most once, comparing by identity (==), so two distinct but equal listener objects
     * are both kept; a null cb is ignored without logging a registration.
     */
    public static void register(LoginCallback cb) {
        LOGGER.d(TAG, "register:" + cb);

        if (cb == null) {
            return;
        }

        synchronized (sLock) {
            for (WeakReference<LoginCallback> callback : callbacks) {
                // A cleared reference returns null here and can never match, because cb was
                // checked non-null above.
                if (callback != null && callback.get() == cb) {
                    return;
                }
            }

            callbacks.add(new WeakReference<>(cb));
            LOGGER.log("register with new call:" + cb.toString());
        }
    }


    /**
     * Removes the reference whose referent is cb; since register never adds the same object twice,
     * at most one entry can match and the loop stops at the first.
     */
    public static void unregister(LoginCallback cb) {
        LOGGER.d(TAG, "unregister:" + cb);

        if (cb == null) {
            return;
        }

        synchronized (sLock) {
            WeakReference callRef = null;
            for (WeakReference<LoginCallback> ref : callbacks) {
                if (ref != null && ref.get() == cb) {
                    callRef = ref;
                    break;
                }
            }

            // The list is searched again by the WeakReference object itself, whose equality is
            // identity, so exactly the entry found above is removed.
            if (callRef != null && callbacks.contains(callRef)) {
                LOGGER.log("remove registered call:" + cb.toString());
                callbacks.remove(callRef);
            }
        }
    }

    /**
     * Params are stored in LoginConfig.extraParams and statistics are recorded before
     * configRequest adds the social-entrance and special-tip defaults to the same request.
     */
    public static void launch(Context context, Request request) {
        LOGGER.d(TAG, "launch, context:" + context
                + "request" + request);
        //记录请求参数
        LoginConfig.extraParams = request.getParams();
        LoginStatistics.recordRequest(request);
        configRequest(request);
        // dispatch returns false when the request is not handled; in that case the caller still
        // hears back, through notifyCallback with code 0, success false and an empty message.
        if (RequestDispatcher.dispatch(context, request)) {
            LOGGER.log("start handle request:" + request.toString());
        } else {
            PassportCommonBean bean = new PassportCommonBean();
            bean.setMsg("");
            // The failure bean is built from the original request so the callback can be matched
            // to what was launched.
            RequestDispatcher.notifyCallback(0, false, "", LoginBeanFactory.create(bean, request));
            LOGGER.log("Request not supported!!");
        }
    }

    //配置第三方登录入口开关与特殊提示
    private static void configRequest(Request request) {
        LOGGER.d(TAG, "configRequest, request:" + request);
        Bundle params = request.getParams();
        // -1 marks that the caller set no value. With no value, operate 21 gives 0 and every other
        // operate gives 1; for example operate 5 with no flag becomes 1, while an explicit 0 or 1
        // from the caller is kept as is.
        int socialEntranceFlag = params.getInt("com.dortefen:loginsdk:is_social_entrance_enable", -1);
        if (socialEntranceFlag == -1) {
            if (request.getOperate() == 21) {
                socialEntranceFlag = 0;
            } else {
                socialEntranceFlag = 1;
            }
        }
        params.putInt("com.dortefen:loginsdk:is_social_entrance_enable", socialEntranceFlag);
        // The tip is written only when LoginConfig.specialTip is non-empty; otherwise any
        // special_tip already in the params stays untouched.
        if (!TextUtils.isEmpty(LoginConfig.specialTip)) {
            params.putString("com.dortefen:loginsdk:special_tip", LoginConfig.specialTip);
        }
    }

    /**
     * 跳转登陆
     *
     * @param context 跳转页面的上下文
     * @param type    登陆模块的类型，详情见Request中的Operation模块
     */
    public static void launch(Context context, int type) {
        // The default request carries only the operate type, so configRequest fills in the
        // social-entrance flag from that type.
        launch(context, createDefaultRequest(type));
    }

    /**
     * Looks up the controller under buildCacheKey(activity) and reuses it only if the referent
     * still exists and reports isValid(); otherwise a new LoginController replaces the entry. The
     * cache holds only a weak reference, so the controller can be collected once no caller keeps
     * it, after which the next call builds a new one.
     */
    private static LoginController obtainHelperForActivity(@NonNull Activity activity) {
        LOGGER.d(TAG, "obtain, activity:" + activity);
        String cacheKey = buildCacheKey(activity);

        WeakReference<LoginController> ref = helperCache.get(cacheKey);
        if (ref != null && ref.get() != null && ref.get().isValid()) {
            return ref.get();
        }

        LoginController tagLess = new LoginController(activity);
        helperCache.put(cacheKey, new WeakReference<>(tagLess));

        return tagLess;
    }

    /**
     * Same lookup as for an Activity but constructs the controller from a Context. The key depends
     * only on runtime class and hash code, so passing an Activity here can return a controller
     * cached by obtainHelperForActivity for that same object, and the reverse.
     */
    private static LoginController obtainHelperForContext(@NonNull Context context) {
        LOGGER.d(TAG, "obtain, context:" + context);
        String cacheKey = buildCacheKey(context);

        WeakReference<LoginController> ref = helperCache.get(cacheKey);
        if (ref != null && ref.get() != null && ref.get().isValid()) {
            return ref.get();
        }

        LoginController tagLess = new LoginController(context);
        helperCache.put(cacheKey, new WeakReference<>(tagLess));

        return tagLess;
    }


    private static String buildCacheKey(Object obj) {
        // Runtime class name, "@", then hashCode in hex; for example an object of class a.b.Main
        // with hash code 255 gives "a.b.Main@ff".
        return obj.getClass().getName() + "@" + Integer.toHexString(obj.hashCode());
    }


    /**
     * 快捷登陆：获取手机验证码
     *
     * @param phone
     * @return
     */
    public static boolean requestPhoneCodeForLogin(@NonNull Activity context,
                                                   @NonNull String phone) {
        LOGGER.d(TAG, "requestPhoneCodeForLogin, activity:" + context
                + "phone" + phone);

        // 检测phone是否异常
        if (!ContentChecker.isPhoneValid(context, phone)) {
            return false;
        }

        obtainHelperForActivity(context).requestPhoneCode(phone);

        return true;
    }

    /**
     * 快捷登陆：获取手机验证码，可指定验证码类型
     *
     * @param phone
     * @param token 验证码类型
     * @return
     */
    public static boolean requestPhoneCodeForLogin(@NonNull Activity context,
                                                   @NonNull String phone, @NonNull String token) {
        LOGGER.d(TAG, "requestPhoneCodeForLogin, activity:" + context
                + "phone" + phone + "codeType" + token);
        // 检测phone是否异常
        if (!ContentChecker.isPhoneValid(context, phone)) {
            return false;
        }
        // The token argument is passed on as the code type of the verification request.
        obtainHelperForActivity(context).requestPhoneCode(phone, token);
        return true;
    }

    /**
     * 快捷登陆
     *
     * @param phone
     * @param phoneCode
     * @param tokenCode
     * @return
     */
    public static boolean requestLoginWithPhone(@NonNull Activity context,
                                                @NonNull String phone,
                                                @NonNull String phoneCode, @NonNull String tokenCode) {
        LOGGER.d(TAG, "requestLoginWithPhone, activity:"
                + context + "phone" + phone + "phoneCode" + phoneCode
                + "tokenCode" + tokenCode);
        // 检测phone，phoneCode是否异常
        if (!ContentChecker.isPhoneAndSMSCodeValid(context, phone, phoneCode)) {
            return false;
        }
        obtainHelperForActivity(context).loginWithPhone(phone, phoneCode, tokenCode);
        return true;
    }

    /***
     * 账号登录
     * @param userName    用户名
     * @param password    密码
     * @return
     */
    public static boolean requestLoginWithAccountPassword(@NonNull Activity context,
                                                          @NonNull String userName,
                                                          @NonNull String password) {
        LOGGER.d(TAG, "requestLoginWithAccountPassword, activity:"
                + context + "userName:" + userName + "password:" + "***");
        // Invalid credentials stop here with false; the password is masked in the log line above,
        // unlike the other arguments.
        if (!ContentChecker.isUserNameAndPasswordValid(context, userName, password)) {
            return false;
        }

        obtainHelperForActivity(context).loginWithAccount(userName, password);
        return true;
    }


    /**
     * 找回密码
     *
     * @param phone        找回密码的手机号码
     * @param password     重置的密码
     * @param verifyNumber 短信验证码
     * @param tokenCode    用户验证信息
     * @return
     */
    public static boolean retrievePassword(@NonNull Activity context, @NonNull String phone,
                                           @NonNull String password, @NonNull String verifyNumber,
                                           @NonNull String tokenCode) {
        LOGGER.d(TAG, "retrievePassword, activity" + context + " phone:" + phone
                + " password" + "***"
                + " verifyNumber" + verifyNumber + " tokenCode" + tokenCode);
        // 检测phone，phoneCode是否异常
        if (!ContentChecker.isPhoneAndSMSCodeValid(context, phone, verifyNumber)) {
            return false;
        }

        // 检测密码是否合法
        if (ContentChecker.isPasswordTooSimple(context, password)
                || ContentChecker.checkIsStrContainCHI(context, password)) {
            return false;
        }

        obtainHelperForActivity(context).retrievePassword(phone, password, verifyNumber, tokenCode);

        return true;
    }

    /**
     * 安居客换票
     *
     * @return
     */
    public static boolean requestAjkSwapTicket(@NonNull Context context,
                                               @NonNull final String ajkSessionId,
                                               @NonNull final String ajkMemberId,
                                               @NonNull final String ajkMemberToken,
                                               @NonNull final String ajkCFrom,
                                               @NonNull final String ajkAppName,
                                               @NonNull final String ajkMarketInfo) {
        LOGGER.d(TAG, "requestAJKSwapTicket, context" + context
                + " ajkMemberToken:" + ajkMemberId
                + "" + ajkCFrom
                + " ajkAppName:" + ajkAppName
                + "" + ajkMarketInfo);
        // No argument validation is done, so this always returns true; it uses the Context-based
        // controller, so it can be called without an Activity.
        obtainHelperForContext(context).requestAjkSwapTicket(ajkSessionId,
                ajkMemberId, ajkMemberToken, ajkCFrom, ajkAppName, ajkMarketInfo);

        return true;
    }

    /**
     * One presenter shared by all requestAuth calls; it is created lazily and set back to null by
     * authDetachAction.
     */
    private static AuthPresenter authPresenter;

    // 授权结束后释放presenter
    private static UIAction authDetachAction = new UIAction<Pair<Boolean, PassportCommonBean>>() {
        @Override
        public void onUpdateUIElements(Pair<Boolean, PassportCommonBean> data) {
            authPresenter.detach();
            authPresenter = null;
        }
    };

    /**
     * 授权请求
     *
     * @param activity
     * @param appId    授权来源
     * @return
     */
    public static boolean requestAuth(@NonNull Activity activity, @NonNull String appId) {
        LOGGER.d(TAG, "requestAuth, activity:" + activity
                + "authSource:" + appId);
        // While a presenter exists, a later call reuses it, even when a different activity is
        // passed in.
        if (authPresenter == null) {
            authPresenter = new AuthPresenter(activity);
            authPresenter.attach(authDetachAction);
            authPresenter.addRequestAuthAction(authDetachAction);
        }

        authPresenter.requestAuth(appId);
        return true;
    }


    /**
     * 是否支持该授权方式
     *
     * @param authAppName 授权方式
     */
    public static boolean isSupportAuth(String authAppName) {
        LOGGER.d(TAG, "isSupportAuth, authAppName:" + authAppName);
        // Support is decided entirely by AuthManager for the given name.
        return AuthManager.getInstance().isSupportAuth(authAppName);
    }


    /**
     * 处理外部请求
     */
    public static void handleRequestAuthData(@NonNull String requestEncryptData) {
        LOGGER.d(TAG, "handleRequestAuthData, requestEncryptData:" + requestEncryptData );
        AuthManager.getInstance().handleRequestAuthData(requestEncryptData);
    }


    /**
     * 处理授权返回数据
     */
    public static void handleResponseAuthData(@NonNull String responseEncryptData) {
        LOGGER.d(TAG, "handleResponseAuthData, responseEncryptData" + responseEncryptData);
        AuthManager.getInstance().handleResponseAuthData(responseEncryptData);
    }

    /**
     * 授权登陆，AppID的Token后回调
     */
    public static void callbackAuthTokenFinished(@NonNull ResponseAuthBean authTokenBean) {
        LOGGER.d(TAG, "callbackAuthTokenFinished, authTokenBean:" + authTokenBean);
        AuthManager.getInstance().callbackAuthTokenFinished(authTokenBean);
    }

    /**
     * 此方法和 launch(Context,int) 功能一致
     *
     * @param context 跳转页面的上下文
     * @param type    登陆模块的类型，详情见Request中的Operation模块
     */
    @Deprecated
    public static void requestThirdUnbind(Context context, int type) {
        LOGGER.d(TAG, "requestThirdUnbind ,context" + context + " type:" + type);
        // Same as launch(Context, int); only the log line differs.
        launch(context, type);
    }

    public static void requestFingerVerify(Activity context, int scene) {
        LOGGER.d(TAG, "requestFingerVerify, activity:" + context + " type:" + scene);
        // The scene value is passed to the controller cached for this activity, creating one if
        // needed.
        obtainHelperForActivity(context).verifyFinger(scene);
    }

    public static void cancelNonUIRequests(Activity context) {
        LOGGER.d(TAG, "cancelNonUIRequests, activity:" + context);
        // Unlike the obtain methods, this does not check isValid(): any live controller has its
        // presenters detached, and the cache entry is removed in every case so the next call
        // builds a new controller.
        String cacheKey = buildCacheKey(context);

        WeakReference<LoginController> ref = helperCache.get(cacheKey);
        if (ref != null && ref.get() != null) {
            ref.get().detachPresenters();
        }
        helperCache.remove(cacheKey);
    }


    private static Request createDefaultRequest(int type) {
        LOGGER.d(TAG, "requestWithDefaultConfiguration, type:" + type);
        // Only the operate type is set; everything else keeps the Builder defaults.
        return new Request.Builder()
                .setOperate(type)
                .create();
    }

    @Deprecated
    public static void doSetFinanceAdOperate(Context context, String adBuilder) {
        doSetFinanceAdOperate(adBuilder);
    }

    public static void doSetFinanceAdOperate(String adBuilder) {
        LOGGER.d(TAG, "doSetFinanceAdOperate" + adBuilder);
        // Stored in TokenStore as given, with no validation.
        TokenStore.getInstance().setFinanceAdOperate(adBuilder);
    }

    @Deprecated
    public static void logoutAccount(Context context) {
        logoutAccount();
    }

    /**
     * 退出登录，清除登录信息
     */
    public static void logoutAccount() {
        LOGGER.log("send request to logoutAccount");
        // Tickets for the API host with an empty biz path are collected as name/value pairs for
        // the server logout call.
        List<TicketBean> cookieTickets = TicketManager.getInstance().getBizPathTicket("", LoginConfig.getApiHost());
        Map<String, String> tickets = new HashMap<>();
        if (cookieTickets == null || cookieTickets.isEmpty()) {
            // With no cookie tickets, the stored SSO login key is sent under an empty name only
            // when bizPath equals "58" ignoring case and the key is non-empty; otherwise the map
            // stays empty.
            if (!TextUtils.isEmpty(LoginConfig.bizPath) && LoginConfig.bizPath.equalsIgnoreCase("58")) {
                String ssoLoginKeyMem = DeviceIdentity.getSsoLoginKey();
                if (!TextUtils.isEmpty(ssoLoginKeyMem)) {
                    tickets.put("", ssoLoginKeyMem);
                }
            }
        } else {
            for (TicketBean ticketBean : cookieTickets) {
                // If two tickets share a name, the later one in the list overwrites the earlier in
                // the map.
                tickets.put(ticketBean.getName(), ticketBean.getValue());
            }
        }
        // Tickets are gathered first, then local state is logged out, the server logout request is
        // executed, and GatewayConfig is reset last.
        UserCenter.getInstance().logout();
        ApiRequests.logout(tickets).execute();
        GatewayConfig.reset();
    }

    @Deprecated
    public static void doLogoutOperate(Context context) {
        doLogoutOperate();
    }

    /**
     * 退出登录，清除登录信息
     */
    public static void doLogoutOperate() {
        LOGGER.log("send request to logout");
        // Clears only local state through UserCenter; unlike logoutAccount it sends no server
        // request and leaves GatewayConfig untouched.
        UserCenter.getInstance().logout();
    }

    /*校验PPU，参数表示是否需要弹窗*/
    public static void checkPPU(boolean isNeedDialog) {
        LOGGER.d(TAG, "checkPPU, isNeedDialogDismiss:" + isNeedDialog);
        // Whether a dialog is shown is passed straight through to AccountPpuChecker.
        AccountPpuChecker.checkPPU(isNeedDialog);
    }

    @Deprecated
    public static boolean isLogin(Context context) {
        return isLogin();
    }

    /**
     * 用户是否登录
     *
     * @return true 已登录, false 未登录
     */

    public static boolean isLogin() {
        // Same source as doValidateLoginStatusOperate; this variant also logs the result.
        boolean isLogin = LoginStateManager.getInstance().isLogin();
        LOGGER.d(TAG, "isLogin" + isLogin);
        return isLogin;
    }

    @Deprecated
    public static boolean doValidateLoginStatusOperate(Context context) {
        return doValidateLoginStatusOperate();
    }

    /**
     * 校验用户有没有登录
     *
     * @return true 已登录, false 未登录
     */

    public static boolean doValidateLoginStatusOperate() {
        LOGGER.d(TAG, "doValidateLoginStatusOperate");
        return LoginStateManager.getInstance().isLogin();
    }

    @Deprecated
    public static void requestUserInfo(Context context) {
        requestUserInfo();
    }

    /**
     * 获取用户信息
     */
    public static void requestUserInfo() {
        LOGGER.d(TAG, "requestUserInfo");
        UserCenter.getInstance().requestUserInfo();
    }

    @Deprecated
    public static void doGetBasicInfoOperate(Context context) {
        doGetBasicInfoOperate();
    }

    /**
     * 获取用户信息
     */

    public static void doGetBasicInfoOperate() {
        LOGGER.d(TAG, "doGetBasicInfoOperate");
        UserCenter.getInstance().requestUserInfo();
    }

    @Deprecated
    /**
     * The PPU of the login domain.
     */
    public static String getPPU(Context context) {
        // The Context is ignored along the whole chain; the host comes from
        // LoginConfig.ticketDomain.
        return getPPU(context, LoginConfig.ticketDomain);
    }

    public static String getPPU(Context context, String host) {
        return getPPU(host);
    }

    /**
     * 获取PPU,默认path为空
     *
     * @param host
     */
    public static String getPPU(String host) {
        LOGGER.d(TAG, "getPPU, domain:" + host);
        // Uses an empty biz path, so this reads the host's ticket under "".
        return TicketManager.getInstance().getTicket(host, "");
    }

    @Deprecated
    public static String getTicket(Context context, String host) {
        return getTicket(host);
    }

    /**
     * 获取域名下的ppu
     *
     * @param host 域名
     * @return ppu
     */
    public static String getTicket(String host) {
        LOGGER.d(TAG, "getTicket, domain" + host);
        // Uses TicketManager's single-argument lookup rather than the empty-path lookup used by
        // getPPU.
        return TicketManager.getInstance().getTicket(host);
    }

    @Deprecated
    public static String getTicket(Context context, String host, String path) {
        return getTicket(host, path);
    }

    /**
     * 获取域名下byPath的ppu
     *
     * @param host
     * @param bizPath
     */
    public static String getTicket(String host, String bizPath) {
        LOGGER.d(TAG, "getTicket, domain:" + host + " key:" + bizPath);
        return TicketManager.getInstance().getTicket(host, bizPath);
    }


    @Deprecated
    public static List<TicketBean> getBizPathTicket(Context context, String host) {
        // Forwards its second argument to the one-argument getBizPathTicket, which passes it to
        // getAccountTickets as a biz path.
        return getBizPathTicket(host);
    }

    /**
     * 获取业务线路径下的ticketBean
     *
     * @param bizPath 业务线路径
     */

    public static List<TicketBean> getBizPathTicket(String bizPath) {
        LOGGER.d(TAG, "getBizPathTicket, bizPath:" + bizPath);
        return TicketManager.getInstance().getAccountTickets(bizPath);
    }

    @Deprecated
    public static List<TicketBean> getBizPathTicket(Context context, String bizPath, String host) {
        return getBizPathTicket(bizPath, host);
    }

    /**
     * 获取相关host下的ticketBean
     */

    public static List<TicketBean> getBizPathTicket(String bizPath, String host) {
        LOGGER.d(TAG, "getBizPathTicket, bizPath:" + bizPath + " domain:" + host);
        // Looks up the ticket list for the host under the given biz path; logoutAccount calls the
        // same TicketManager method with an empty biz path.
        return TicketManager.getInstance().getBizPathTicket(bizPath, host);
    }

    @Deprecated
    public static String getBizPathTicket(Context context, String host, String path, String bizPath) {
        // Arguments go through by position: host becomes bizPath, path becomes host, and bizPath
        // becomes key of the three-argument method.
        return getBizPathTicket(host, path, bizPath);
    }

    /**
     * 获取相关host下指定key的ticket
     */
    public static String getBizPathTicket(String bizPath, String host, String key) {
        LOGGER.d(TAG, "getBizPathTicket, bizPath:" + bizPath + " domain:" + host + " key:" + key);
        return TicketManager.getInstance().getBizPathTicket(bizPath, host, key);
    }

    @Deprecated
    public static void refreshCookieTickets(Context context) {
        // This deprecated overload requests user info, while the no-argument refreshCookieTickets
        // syncs cookies through TicketManager.
        requestUserInfo();
    }

    public static void refreshCookieTickets() {
        LOGGER.d(TAG, "refreshCookieTickets");
        TicketManager.getInstance().syncCookies();
    }

    public static String getFingerPoint() {
        // The value from NetWorkFactory is RSA-encrypted before it is returned, and the log prints
        // only the encrypted form.
        String fp = RsaCryptService.encrypt(NetWorkFactory.getFingerPoint());
        LOGGER.d(TAG, "getFingerPoint：" + fp);
        return fp;
    }

    public static boolean getUserFingerEnable() {
        LOGGER.d(TAG, "getUserFingerEnable");
        // Read from DeviceIdentity; no device fingerprint check is made here, unlike
        // getMobileFingerEnrolled.
        return DeviceIdentity.getUserFingerEnable();
    }

    public static boolean getMobileFingerEnable() {
        LOGGER.d(TAG, "getMobileFingerEnable");
        return DeviceIdentity.getMobileFingerEnable();
    }

    /**
     * True only when context is non-null, the device has enrolled fingerprints, and TokenStore
     * also reports enrollment; a null context returns false after a log line. The application
     * context is used so the passed-in component is not held.
     */
    public static boolean getMobileFingerEnrolled(Context context) {
        LOGGER.d(TAG, "getMobileFingerEnrolled");
        boolean isFingerEnrolled = false;
        if (context != null) {
            FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context.getApplicationContext());
            if (fingerprintManagerCompat.hasEnrolledFingerprints() && TokenStore.getInstance().isFingerEnrolled()) {
                isFingerEnrolled = true;
            }
        } else {
            LOGGER.d(TAG, "getMobileFingerEnrolled context is null");
        }
        return isFingerEnrolled;
    }

    @Deprecated
    public static String getUserID(Context context) {
        return getUserID();
    }

    /**
     * 获取用户id
     *
     * @return 用户id
     */
    public static String getUserID() {
        LOGGER.d(TAG, "getUserID");
        // Same source as doGetUserIDOperate.
        return LoginStateManager.getInstance().getUserId();
    }

    @Deprecated
    public static String doGetUserIDOperate(Context context) {
        return doGetUserIDOperate();
    }

    /**
     * 获取用户id
     *
     * @return 用户id
     */
    public static String doGetUserIDOperate() {
        LOGGER.d(TAG, "doGetUserIDOperate");
        return LoginStateManager.getInstance().getUserId();
    }

    @Deprecated
    public static String getUserName(Context context) {
        return getUserName();
    }


    /**
     * 获取用户名
     *
     * @return
     */
    public static String getUserName() {
        LOGGER.d(TAG, "getUserName");
        // Read from TokenStore; doGetUnameOperate returns the same value.
        return TokenStore.getInstance().getUserName();
    }

    @Deprecated
    public static String doGetUnameOperate(Context context) {
        return doGetUnameOperate();
    }

    /**
     * 获取用户名
     *
     * @return
     */
    public static String doGetUnameOperate() {
        LOGGER.d(TAG, "doGetUnameOperate");
        return TokenStore.getInstance().getUserName();
    }

    @Deprecated
    public static String getNickname(Context context) {
        return getNickname();
    }


    /**
     * 获取用户昵称
     *
     * @return
     */
    public static String getNickname() {
        LOGGER.d(TAG, "getNickname");
        return TokenStore.getInstance().getNickname();
    }

    @Deprecated
    public static String doGetUnicknameOperate(Context context) {
        return doGetUnicknameOperate();
    }
    /**
     * 获取用户昵称
     *
     * @return
     */

    public static String doGetUnicknameOperate() {
        LOGGER.d(TAG, "doGetUnicknameOperate");
        // Goes through getNickname, so each call logs twice.
        return getNickname();
    }
    @Deprecated
    public static String getUserPhone(Context context) {
        return getUserPhone();
    }

    /**
     * 获取用户手机号
     *
     * @return
     */
    public static String getUserPhone() {
        LOGGER.d(TAG, "getUserPhone");
        return TokenStore.getInstance().getUserPhone();
    }

    @Deprecated
    public static String doGetUserPhoneOperate(Context context) {
        return doGetUserPhoneOperate();
    }

    /**
     * 获取用户手机号
     *
     * @return
     */
    public static String doGetUserPhoneOperate() {
        LOGGER.d(TAG, "doGetUserPhoneOperate");
        // Goes through getUserPhone, so each call logs twice.
        return getUserPhone();
    }

    @Deprecated
    public static String getUserHeaderImageUrl(Context context) {
        return getUserHeaderImageUrl();
    }

    /**
     * 获取头像url
     *
     * @return
     */
    public static String getUserHeaderImageUrl() {
        LOGGER.d(TAG, "getUserHeaderImageUrl");
        return TokenStore.getInstance().getHeaderImageUrl();
    }

    @Deprecated
    public static String doGetUserHeadOperate(Context context) {
        return doGetUserHeadOperate();
    }


    /**
     * 获取头像url
     *
     * @return
     */
    public static String doGetUserHeadOperate() {
        LOGGER.d(TAG, "doGetUserHeadOperate");
        return getUserHeaderImageUrl();
    }

    @Deprecated
    public static boolean isSinaBound(Context context) {
        return isSinaBound();
    }

    /**
     * 获取是否绑定新浪
     *
     * @return 是否绑定新浪
     */
    public static boolean isSinaBound() {
        LOGGER.d(TAG, "isSinaBound");
        // Read from TokenStore, which holds the binding flags.
        return TokenStore.getInstance().isSinaBound();
    }


    @Deprecated
    public static boolean isWeChatBound(Context context) {
        return isWeChatBound();
    }

    /**
     * 获取是否绑定微信
     *
     * @return
     * @description 是否绑定微信
     */
    public static boolean isWeChatBound() {
        LOGGER.d(TAG, "isWeChatBound");
        return TokenStore.getInstance().isWeChatBound();
    }

    @Deprecated
    public static boolean doGetWXBindStatOperate(Context context) {
        return doGetWXBindStatOperate();
    }

    /**
     * 获取是否绑定微信
     *
     * @return
     * @description 是否绑定微信
     */
    public static boolean doGetWXBindStatOperate() {
        LOGGER.d(TAG, "doGetWXBindStatOperate");
        // Goes through isWeChatBound, so the result comes from TokenStore.
        return isWeChatBound();
    }

    @Deprecated
    public static boolean isQQBound(Context context) {
        return isQQBound();
    }


    /**
     * 获取是否绑定QQ
     *
     * @return 是否绑定QQ
     */
    public static boolean isQQBound() {
        LOGGER.d(TAG, "");
        return TokenStore.getInstance().isQQBound();
    }

    @Deprecated
    public static boolean doGetQQBindStatOperate(Context context) {
        return doGetQQBindStatOperate();
    }

    /**
     * 获取是否绑定QQ
     *
     * @return 是否绑定QQ
     */
    public static boolean doGetQQBindStatOperate() {
        LOGGER.d(TAG, "doGetQQBindStatOperate");
        return isQQBound();
    }


    /**
     * 获取用户性别
     *
     * @return
     */
    public static int getGender() {
        LOGGER.d(TAG, "getGender");
        // Returns the int code held by DeviceIdentity, with no mapping applied here.
        return DeviceIdentity.getGender();
    }

    @Deprecated
    public static boolean isPhoneBound(Context context) {
        return isPhoneBound();
    }

    /**
     * 获取是否绑定手机
     *
     * @return true 已绑定手机 false 未绑定手机
     */
    public static boolean isPhoneBound() {
        LOGGER.d(TAG, "isPhoneBound");
        // Same flag as doGetPhoneBindStatOperate.
        return TokenStore.getInstance().isPhoneBound();
    }

    @Deprecated
    public static boolean doGetPhoneBindStatOperate(Context context) {
        return doGetPhoneBindStatOperate();
    }

    /**
     * 获取是否绑定手机
     *
     * @return true 已绑定手机 false 未绑定手机
     */
    public static boolean doGetPhoneBindStatOperate() {
        LOGGER.d(TAG, "doGetPhoneBindStatOperate");
        return isPhoneBound();
    }


    /**
     * 更新昵称和头像
     *
     * @param file
     */
    public static void updateUserInfo(@Nullable final String nickName,
                                      @Nullable final File file, final ICallback<NameAvatarResponse> callback) {
        LOGGER.d(TAG, "updateUserInfo, nickName:" + nickName + " headFile:" + file + " call" + callback);
        // A new controller is made per call; the callback is set before uploadAvatar so the result
        // can reach it. Both nickName and file may be null.
        final UploadUserInfoController uploadUserInfoController = new UploadUserInfoController();
        uploadUserInfoController.setCallback(callback);
        uploadUserInfoController.uploadAvatar(nickName, file);
    }


    /**
     * 保存头像和昵称
     *
     */
    @Deprecated
    public static void doSaveFaceAndNickname(Context context) {
        LOGGER.d(TAG, "doSaveFaceAndNickname");
        // Uses the header image URL and user name stored in DeviceIdentity, passed in that order;
        // the Context is not used.
        new UploadUserInfoController().uploadNickname(DeviceIdentity.getHeaderImageUrl(), DeviceIdentity.getUserName());
    }


    /**
     * 清除所有日志信息
     */
    public static void clearLog() {
        LOGGER.clearLog();
    }

    /**
     * <p>作用在于传拓展字段，用于请求接口；统计</p>
     *
     * @param params
     */
    public static void setReqExtendParams(HashMap<String, String> params) {
        LOGGER.d(TAG, "setReqExtendParams, params:" + params);
        // Builds a cleaned copy for statistics only: an empty or null key becomes "null", and an
        // empty or null value becomes "null". For example {"": "a", "k": ""} gives {"null": "a",
        // "k": "null"}; several empty keys collapse into one "null" entry where the last one wins.
        HashMap<String, String> map = new HashMap<>();
        //内部验证一次参数值，不让传过来的脏数据污染统计结果
        if (params != null && params.size() > 0) {
            try {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    LOGGER.d(TAG, "setReqExtendParams, key:" + entry.getKey() + "  value:" + entry.getValue());
                    if (TextUtils.isEmpty(entry.getKey())) {
                        if (TextUtils.isEmpty(entry.getValue())) {
                            map.put("null", "null");
                        } else {
                            map.put("null", entry.getValue());
                        }
                    } else {
                        if (TextUtils.isEmpty(entry.getValue())) {
                            map.put(entry.getKey(), "null");
                        } else {
                            map.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
            } catch (Exception e) {
                LOGGER.d(TAG, "setReqExtendParams:", e);
            }
        } else {
            LOGGER.d(TAG, "setReqExtendParams params is null or size <= 0");
            // A null or empty input is reported as the single pair "null" -> "null".
            map.put("null", "null");
        }
        // LoginConfig receives the params exactly as passed in; only the statistics report uses
        // the cleaned map.
        LoginConfig.setReqExtendParams(params);
        StatisticsReporter.report(10196L, map);
    }

    @Nullable
    public static WeakReference<LoginCallback>[] getRegisteredCallback() {
        synchronized (sLock) {
            // Returns null, not an empty array, when nothing is registered. The copy is made under
            // sLock so callers can iterate it while others register, though entries may hold
            // cleared references.
            if (callbacks.size() <= 0) {
                return null;
            } else {
                int count = callbacks.size();
                WeakReference<LoginCallback>[] results = new WeakReference[count];
                callbacks.toArray(results);
                return results;
            }
        }
    }

    /**
     * <p>说明：传过来的的bizPath进行的赋值给LoginConfig.bizPath进行使用时进行的是防空判断</p>
     *
     * @param bizPath
     */
    public static void setBizPath(String bizPath) {
        LOGGER.d(TAG, "" + bizPath);
        // An empty value leaves the existing bizPath as it was, so these setters cannot clear it.
        if (!ResultCodes.isEmpty(bizPath)) {
            LoginConfig.bizPath = bizPath;
        }
    }

    /**
     * <p>说明：传过来的的bizDomain进行的赋值给LoginConfig.bizDomain进行使用时进行的是防空判断</p>
     *
     * @param bizDomain
     */
    public static void setBizDomain(String bizDomain) {
        LOGGER.d(TAG, "" + bizDomain);
        if (!ResultCodes.isEmpty(bizDomain)) {
            LoginConfig.bizDomain = bizDomain;
        }
    }

    /**
     * 说明：传过来的的bizPath和bizDomain进行的赋值给LoginConfig进行使用时进行的是防空判断
     *
     * @param bizPath
     * @param bizDomain
     */
    public static void setBizPathAndDomain(String bizPath, String bizDomain) {
        LOGGER.d(TAG, "setBizPathAndDomain, bizPath:" + bizPath + "bizDomain" + bizDomain);
        // Each value is checked on its own, so a valid bizPath is applied even when bizDomain is
        // empty, and the reverse.
        if (!ResultCodes.isEmpty(bizPath)) {
            LoginConfig.bizPath = bizPath;
        }
        if (!ResultCodes.isEmpty(bizDomain)) {
            LoginConfig.bizDomain = bizDomain;
        }
    }

    public static String getBizPath() {
        LOGGER.d(TAG, "getBizPath");
        return LoginConfig.bizPath;
    }

    public static String getBizDomain() {
        LOGGER.d(TAG, "getBizDomain");
        return LoginConfig.bizDomain;
    }

    /**
     * 获取appSource标识
     *
     * @return
     */
    public static String getLoginAppSource() {
        LOGGER.d(TAG, "getLoginAppSource");
        // Returns the value held in LoginConfig without any check.
        return LoginConfig.loginAppSource;
    }

    /**
     * 预获取手机号信息
     *
     * @param iGatewayCallBack
     */
    public static void prefetchPhoneInfo(IGatewayCallBack iGatewayCallBack) {
        LOGGER.d(TAG, "prefetchPhoneInfo,iGatewayCallBack" + iGatewayCallBack);
        // The result arrives through the callback, not as a return value.
        GatewayConfig.getInstance().prefetchPhoneInfo(iGatewayCallBack);
    }

    /**
     * 使用预获取的信息获取手机号信息
     *
     * @param prefetchBean
     * @param iGatewayCallBack
     */
    public static void fetchPhoneInfo(GatewayInfoBean prefetchBean, IGatewayCallBack iGatewayCallBack) {
        LOGGER.d(TAG, "fetchPhoneInfo, prefetchBean:" + prefetchBean + "iGatewayCallBack" + iGatewayCallBack);
        // Uses the bean from an earlier prefetch to get the phone details; the answer again comes
        // through the callback.
        GatewayConfig.getInstance().fetchPhoneInfo(prefetchBean, iGatewayCallBack);
    }

    /**
     * 获取网关验证信息，用户手机号信息
     *
     * @param iGatewayCallBack
     */
    public static void fetchGatewayInfo(IGatewayCallBack iGatewayCallBack) {
        LOGGER.d(TAG, "fetchGatewayInfo, iGatewayCallBack" + iGatewayCallBack);
        GatewayConfig.getInstance().fetchGatewayInfo(iGatewayCallBack);
    }

    /**
     * 运营商网关是否可以登录
     *
     * @return
     */
    public static boolean canGatewayLogin() {
        // A static check on GatewayConfig; the gateway instance is not used for this.
        return GatewayConfig.canGatewayLogin();
    }

    /**
     * Callback for the gateway phone-info calls; it receives one GatewayInfoBean per call.
     */
    public interface IGatewayCallBack {

        void onGatewayCallBack(GatewayInfoBean gatewayInfoBean);
    }

    public static Request getRequest(Intent intent) {
        LOGGER.d(TAG, "getRequest, intent:" + intent);
        // Lets a screen started by RequestDispatcher read back the Request it was launched with.
        return RequestDispatcher.getRequest(intent);
    }

    public static String getSdkDesc() {
        // A string literal embedded here; it is not read from build metadata.
        return "sdk version：2.2.3.2\nsdk build time：2020-03-09 14:11";
    }
}
