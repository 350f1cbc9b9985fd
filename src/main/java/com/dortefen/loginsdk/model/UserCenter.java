/*
 * Singleton that tracks the current login attempt and carries a successful login through to the
 * integrating app. Entry points such as startLogin and requestThird set loginSource and
 * requestStatus. handleLoginSuccess stores the result via saveLoginInfo into DeviceIdentity,
 * TokenStore and the account list. It then either parks the bean until finishFillUserInfo is
 * called or goes straight to completeLogin, which may fetch user info before notifyLoginSuccess
 * reports to RequestDispatcher and the registered UserCenterCallback list. Third-party login and
 * bind, verify pages and user-info requests share that callback list and status, while logout and
 * removeUser wipe local tickets and user data.
 */
package com.dortefen.loginsdk.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dortefen.loginsdk.account.AccountManager;
import com.dortefen.loginsdk.activity.account.JumpFunctionActivity;
import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.data.TokenStore;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.LoginCallbackDispatcher;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.ticket.TicketManager;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.GlobalResponseHandler;
import com.dortefen.loginsdk.network.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 登录状态的中心：保存登录结果，发起三方登录/绑定与用户信息请求，打开安全验证页，
 * 并把这些请求的结果通知给注册的UserCenterCallback
 */
public class UserCenter {

    private static final String TAG = "UserCenter";

    /**
     * Ready means no request is running and Requesting means one is. startLogin, requestThird and
     * requestChallenge set Requesting; handleLoginSuccess, the requestThird reply,
     * onRequestException and resetLoginType set Ready.
     */
    public enum RequestStatus {
        Ready,
        Requesting
    }

    /**
     * 登录中心请求的结果回调
     */
    public interface UserCenterCallback {
        void doRequestSuccess(PassportCommonBean bean);

        void doRequestWrong(PassportCommonBean bean);

        void doRequestWithException(Exception e);
    }

    /**
     * Created eagerly; the private constructor makes getInstance the only access point.
     */
    private static final UserCenter INSTANCE = new UserCenter();

    /**
     * Copy-on-write, so a callback can add or remove listeners while a notify loop runs without a
     * ConcurrentModificationException; each loop iterates the list as it was when the loop began.
     */
    private final List<UserCenterCallback> callbacks = new CopyOnWriteArrayList<>();
    private volatile RequestStatus requestStatus = RequestStatus.Ready;
    /** 当前的登录方式：account、phone、gateway、weixin、qq、sina、accountAccess，未在登录时为空串 */
    private volatile String loginSource = "";
    /**
     * Request passed to the latest startLogin. notifyLoginSuccess forwards it, or builds a default
     * with setOperate(1) when none was ever set.
     */
    private volatile Request currentRequest;
    /** 等待完善个人信息页关闭后才通知的登录结果 */
    private PassportCommonBean pendingLoginBean;

    private UserCenter() {
    }

    public static UserCenter getInstance() {
        return INSTANCE;
    }

    public String getLoginSource() {
        return loginSource;
    }

    /**
     * 开始一次登录请求
     */
    public void startLogin(String source, Request request) {
        // A null source is stored as an empty string, the same value used when no login is
        // running, so getLoginSource never returns null.
        loginSource = source == null ? "" : source;
        currentRequest = request;
        requestStatus = RequestStatus.Requesting;
    }

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(RequestStatus status) {
        requestStatus = status;
    }

    /**
     * 登录页关闭时恢复登录方式与请求状态
     */
    public void resetLoginType() {
        // currentRequest is not cleared here, so a later notifyLoginSuccess without a new
        // startLogin still uses the last request.
        loginSource = "";
        requestStatus = RequestStatus.Ready;
    }

    public void addCallback(UserCenterCallback callback) {
        // Ignores null and callbacks already in the list, so registering the same callback twice
        // does not double its notifications.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(UserCenterCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Same as addCallback; removeRequestListener likewise forwards to removeCallback.
     */
    public void addRequestListener(UserCenterCallback listener) {
        addCallback(listener);
    }

    public void removeRequestListener(UserCenterCallback listener) {
        removeCallback(listener);
    }

    /* 登录结果 */

    /**
     * 保存接口返回的用户信息与凭证（票据已由GlobalResponseHandler写入）
     */
    public void saveLoginInfo(PassportCommonBean bean) {
        // A null bean changes nothing.
        if (bean == null) {
            return;
        }
        // Each field is stored only when the response carries it, so a partial reply keeps
        // previously saved values. The user id falls back to the action bean's uid when the
        // top-level id is empty.
        if (!TextUtils.isEmpty(bean.getUserId())) {
            DeviceIdentity.setUserId(bean.getUserId());
        } else if (bean.getActionBean() != null && !TextUtils.isEmpty(bean.getActionBean().getUid())) {
            DeviceIdentity.setUserId(bean.getActionBean().getUid());
        }
        if (!TextUtils.isEmpty(bean.getUname())) {
            DeviceIdentity.saveUserName(bean.getUname());
        }
        if (!TextUtils.isEmpty(bean.getNickname())) {
            DeviceIdentity.saveNickname(bean.getNickname());
        }
        if (!TextUtils.isEmpty(bean.getFace())) {
            DeviceIdentity.saveHeaderImageUrl(bean.getFace());
        }
        // Gender 0 counts as absent and does not overwrite a stored gender.
        if (bean.getGender() != 0) {
            DeviceIdentity.saveGender(bean.getGender());
        }
        if (!TextUtils.isEmpty(bean.getMobile())) {
            DeviceIdentity.saveMobile(bean.getMobile());
        }
        if (!TextUtils.isEmpty(bean.getToken())) {
            TokenStore.getInstance().setToken(bean.getToken());
        }
        // The ppu comes from the LoginSDKBean that LoginBeanFactory builds for this response with
        // no request, and is stored only when non-empty.
        String ppu = LoginBeanFactory.create(bean, null).getPpu();
        if (!TextUtils.isEmpty(ppu)) {
            DeviceIdentity.setPpu(ppu);
        }
        // Always written: true when the response says the phone is bound or a mobile is stored,
        // including one saved just above. It can therefore change from true to false when neither
        // holds.
        DeviceIdentity.savePhoneBindState(bean.isPhoneBound() || !TextUtils.isEmpty(DeviceIdentity.getMobile()));
        // The three third-party bind flags are only ever set to true here; a response without them
        // leaves a stored true in place.
        if (bean.isWxBound()) {
            DeviceIdentity.saveWeixinBindState(true);
        }
        if (bean.isQqBound()) {
            DeviceIdentity.saveQQBindState(true);
        }
        if (bean.isSinaBound()) {
            DeviceIdentity.saveSinaBindState(true);
        }
        // Runs after every save so the remembered account uses the merged values.
        rememberAccount();
    }

    /**
     * 记入本机账号列表，供切换账号
     */
    private void rememberAccount() {
        // Builds the entry from DeviceIdentity, LoginConfig and TicketManager rather than from the
        // bean, so it reflects what saveLoginInfo just stored; the tickets are those for
        // LoginConfig.bizPath.
        AccountInfo account = new AccountInfo();
        account.userId = DeviceIdentity.getUserId();
        account.userName = DeviceIdentity.getUserName();
        account.nickName = DeviceIdentity.getNickname();
        account.avatarUrl = DeviceIdentity.getHeaderImageUrl();
        account.passportId = LoginConfig.passportId;
        account.passportToken = LoginConfig.passportToken;
        account.tickets = TicketManager.getInstance().getAccountTickets(LoginConfig.bizPath);
        AccountManager.getInstance().saveAccount(account);
    }

    /**
     * 登录成功：保存结果；服务端要求先完善个人信息时打开该页，关闭后再通知，否则直接通知接入方
     */
    public void handleLoginSuccess(PassportCommonBean bean) {
        LOGGER.log("handleLoginSuccess, source:" + loginSource);
        saveLoginInfo(bean);
        // Status returns to Ready before any notification, so a listener can start a new request.
        requestStatus = RequestStatus.Ready;
        // When the server asks for user info to be completed, the bean waits in pendingLoginBean
        // and the page opens. Nothing is reported until finishFillUserInfo runs, and a logout in
        // between discards the pending bean.
        if (GlobalResponseHandler.isFillUserInfo(bean)) {
            pendingLoginBean = bean;
            GlobalResponseHandler.launchFillUserInfo(bean);
            return;
        }
        completeLogin(bean);
    }

    /**
     * 完善个人信息页关闭，通知等待中的登录结果
     */
    public void finishFillUserInfo() {
        // The field is read and cleared before reporting, so a second call finds nothing and the
        // login is reported once.
        PassportCommonBean bean = pendingLoginBean;
        pendingLoginBean = null;
        if (bean != null) {
            completeLogin(bean);
        }
    }

    private void completeLogin(final PassportCommonBean bean) {
        // With loginRelyOnUserInfo, the report waits for a user-info request. Login still counts
        // as successful if that request fails or returns an unsuccessful reply; only hasUserInfo
        // is then false.
        if (LoginConfig.loginRelyOnUserInfo) {
            ApiRequests.requestUserInfo(new ResponseCallback<PassportCommonBean>() {
                @Override
                public void onSuccess(PassportCommonBean info) {
                    boolean hasInfo = info != null && info.isSucc();
                    if (hasInfo) {
                        saveLoginInfo(info);
                    }
                    notifyLoginSuccess(bean, hasInfo);
                }

                @Override
                public void onError(Exception e) {
                    LOGGER.d(TAG, "request user info after login failed", e);
                    notifyLoginSuccess(bean, false);
                }
            }).execute();
        } else {
            notifyLoginSuccess(bean, false);
        }
    }

    private void notifyLoginSuccess(PassportCommonBean bean, boolean hasUserInfo) {
        // The default request is built fresh on each call when startLogin has never supplied one.
        Request request = currentRequest != null ? currentRequest : new Request.Builder().setOperate(1).create();
        // With fresh user info, the SDK bean is built from stored data by createLoginSuccessBean;
        // otherwise it is built from the login response. Either way an empty ppu is filled from
        // storage, and code and msg are copied from the original login response, never from the
        // user-info reply.
        LoginSDKBean sdkBean = hasUserInfo ? LoginBeanFactory.createLoginSuccessBean(null, request)
                : LoginBeanFactory.create(bean, request);
        if (TextUtils.isEmpty(sdkBean.getPpu())) {
            sdkBean.ppu = DeviceIdentity.getPpu();
        }
        sdkBean.code = bean.getCode();
        sdkBean.msg = bean.getMsg();
        sdkBean.setHasUserInfo(hasUserInfo);
        // LOGIN goes to RequestDispatcher first, then the UserCenterCallbacks receive the login
        // response.
        RequestDispatcher.notifyCallback(RequestDispatcher.LOGIN, true, bean.getMsg(), sdkBean);
        notifyRequestSuccess(bean);
    }

    /**
     * 退出登录：清除本地票据与用户信息
     */
    public void logout() {
        LOGGER.log("logout");
        // Local data is cleared and the pending bean dropped before LOGOUT is reported, so
        // listeners already see the logged-out state.
        clearLocalLogin();
        pendingLoginBean = null;
        resetLoginType();
        RequestDispatcher.notifyCallback(RequestDispatcher.LOGOUT, true, "", null);
    }

    /**
     * 清除本机的登录票据与用户信息，不通知接入方
     */
    public void clearLocalLogin() {
        // Clears tickets, the stored user and the token; requestStatus, loginSource and the
        // callback list are left alone.
        TicketManager.getInstance().clearAll();
        DeviceIdentity.clearUser();
        TokenStore.getInstance().clear();
    }

    /**
     * 账号注销成功：注销的是当前用户时清除本地登录
     */
    public void removeUser(String userId) {
        // An empty userId is treated as the current user and clears local login. OFF_ACCOUNT is
        // reported as a success in every case.
        if (TextUtils.isEmpty(userId) || userId.equals(DeviceIdentity.getUserId())) {
            clearLocalLogin();
        }
        RequestDispatcher.notifyCallback(RequestDispatcher.OFF_ACCOUNT, true, "", null);
    }

    /**
     * 拉取并保存当前用户信息
     */
    public void requestUserInfo() {
        ApiRequests.requestUserInfo(new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean bean) {
                // Only a non-null, successful reply is saved. The success bean is then built from
                // stored data, so it carries the merged values. A failed reply is reported with
                // its message, or an empty one when the bean is null, plus a bean built from it.
                if (bean != null && bean.isSucc()) {
                    saveLoginInfo(bean);
                    LoginSDKBean sdkBean = LoginBeanFactory.createLoginSuccessBean(null, null);
                    sdkBean.setHasUserInfo(true);
                    RequestDispatcher.notifyCallback(RequestDispatcher.FETCH_USER_INFO, true, bean.getMsg(), sdkBean);
                } else {
                    RequestDispatcher.notifyCallback(RequestDispatcher.FETCH_USER_INFO, false,
                            bean != null ? bean.getMsg() : "", LoginBeanFactory.create(bean, null));
                }
            }

            @Override
            public void onError(Exception e) {
                // A network or parse failure is reported with the exception message and no bean.
                RequestDispatcher.notifyCallback(RequestDispatcher.FETCH_USER_INFO, false, e.getMessage(), null);
            }
        }).execute();
    }

    /* 安全验证 */

    /**
     * 打开安全验证页（密保、电话验证、绑定手机、重置密码等）
     */
    public void startVerifyPage(String mobile, String token, String userId, String function, String warnKey,
                                String mobileCode, String thirdLoginType, String userName) {
        // Uses the application context kept in LoginConfig; when it is null, the page is not
        // opened and no callback is told.
        Context context = LoginConfig.appContext;
        if (context == null) {
            LOGGER.d(TAG, "startVerifyPage: context is null");
            return;
        }
        Intent intent = new Intent(context, JumpFunctionActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("token", token);
        intent.putExtra("userid", userId);
        intent.putExtra("function", function);
        intent.putExtra("warnkey", warnKey);
        intent.putExtra("mobilecode", mobileCode);
        intent.putExtra("thirdlogintype", thirdLoginType);
        intent.putExtra("username", userName);
        // NEW_TASK is required by Android to start an Activity from a non-Activity context such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开三方账号绑定手机号的页面
     */
    public void startBindPage(String function, String mobile, String token, String authToken) {
        Context context = LoginConfig.appContext;
        if (context == null) {
            LOGGER.d(TAG, "startBindPage: context is null");
            return;
        }
        Intent intent = new Intent(context, JumpFunctionActivity.class);
        intent.putExtra("function", function);
        intent.putExtra("mobile", mobile);
        intent.putExtra("token", token);
        intent.putExtra("authtoken", authToken);
        // Sends the current loginSource as the third-party type, which is an empty string when no
        // login has set it.
        intent.putExtra("thirdlogintype", loginSource);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * web页面发起的安全验证，结果经UserCenterCallback回到页面
     */
    public void requestChallenge(String mobile, String token, String userId, String function, String warnKey,
                                 String mobileCode, String thirdLoginType, String userName) {
        // Marks a request as running, then opens the page exactly as startVerifyPage does.
        requestStatus = RequestStatus.Requesting;
        startVerifyPage(mobile, token, userId, function, warnKey, mobileCode, thirdLoginType, userName);
    }

    /* 三方登录与绑定 */

    public void requestWeixinLoginOrBind(String operate, String code) {
        // Each platform method puts its own credential keys into a map and passes it with a fixed
        // platform name to requestThird; weixin sends "code", qq "accesstoken" and "openid".
        Map<String, String> credentials = new HashMap<>();
        credentials.put("code", code);
        requestThird("weixin", operate, credentials);
    }

    public void requestQQLoginOrBind(String operate, String accessToken, String openId) {
        Map<String, String> credentials = new HashMap<>();
        credentials.put("accesstoken", accessToken);
        credentials.put("openid", openId);
        requestThird("qq", operate, credentials);
    }

    public void requestSinaLoginOrBind(String operate, String accessToken, String refreshToken, String uid,
                                       String consumerKey) {
        Map<String, String> credentials = new HashMap<>();
        credentials.put("accesstoken", accessToken);
        credentials.put("refreshtoken", refreshToken);
        credentials.put("uid", uid);
        credentials.put("consumerkey", consumerKey);
        requestThird("sina", operate, credentials);
    }

    public void requestAccountAccessLoginOrBind(String operate, String code, String appId) {
        Map<String, String> credentials = new HashMap<>();
        credentials.put("code", code);
        credentials.put("authappid", appId);
        requestThird("accountAccess", operate, credentials);
    }

    private void requestThird(String platform, final String operate, Map<String, String> credentials) {
        // Only "login" in any case changes loginSource and saves the result. thirdLoginOrBind
        // separately sends "bind" in any case to the bind URL and everything else to the login
        // URL.
        final boolean isLogin = "login".equalsIgnoreCase(operate);
        if (isLogin) {
            loginSource = platform;
        }
        requestStatus = RequestStatus.Requesting;
        ApiRequests.thirdLoginOrBind(platform, operate, credentials, new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean bean) {
                // Status returns to Ready before callbacks run. A successful login is saved and
                // announced to the SDK's other login pages through LoginCallbackDispatcher before
                // the UserCenterCallbacks hear of it. A successful bind is passed on without
                // saving. A null or failed reply goes to doRequestWrong, which may receive null.
                requestStatus = RequestStatus.Ready;
                if (bean != null && bean.isSucc()) {
                    if (isLogin) {
                        saveLoginInfo(bean);
                        // 告诉SDK中其他登录页三方登录已成功
                        LoginCallbackDispatcher.notifyCallback(LoginCallbackDispatcher.EVENT_TYPE_NEG_6, true,
                                bean.getMsg(), bean);
                    }
                    notifyRequestSuccess(bean);
                } else {
                    notifyRequestWrong(bean);
                }
            }

            @Override
            public void onError(Exception e) {
                onRequestException(e);
            }
        }).execute();
    }

    /**
     * Public so other request paths can report failures through the same callback list; status is
     * reset to Ready before the callbacks run.
     */
    public void onRequestException(Exception e) {
        requestStatus = RequestStatus.Ready;
        for (UserCenterCallback callback : callbacks) {
            callback.doRequestWithException(e);
        }
    }

    private void notifyRequestSuccess(PassportCommonBean bean) {
        for (UserCenterCallback callback : callbacks) {
            callback.doRequestSuccess(bean);
        }
    }

    private void notifyRequestWrong(PassportCommonBean bean) {
        for (UserCenterCallback callback : callbacks) {
            callback.doRequestWrong(bean);
        }
    }
}
