/*
 * Routes SDK requests in two directions. Going out, dispatch turns a Request into an Intent for an
 * internal screen and starts it, or hands third-party operations to ThirdManager. Coming back, the
 * notify methods send results to each LoginCallback that LoginClient has registered and that is
 * still reachable. Int operate codes are the shared key: buildIntent picks a screen by code, and
 * notifyCallback picks the callback method by code. Screens read their Request back through
 * getRequest and close their loading view through dismissLoadingAfterDelay.
 */
package com.dortefen.loginsdk.internal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.CheckResult;

import com.dortefen.loginsdk.auth.bean.ResponseAuthBean;
import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.external.LoginCallback;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.gateway.GatewayConfig;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.model.LoginSDKBean;
import com.dortefen.loginsdk.model.VerifyMsgBean;
import com.dortefen.loginsdk.statistics.LoginStatistics;
import com.dortefen.loginsdk.thirdapi.ThirdManager;
import com.dortefen.loginsdk.tracker.LoginActionTracker;
import com.dortefen.loginsdk.views.base.RequestLoadingView;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;

/**
 * 调用分发器：把请求转成对应界面的Intent并启动，同时负责通知已注册的LoginCallback。
 */
public class RequestDispatcher {

    /**
     * notifyCallback switches on these operate codes to pick the callback method. No constant uses
     * 6. buildIntent routes on its own numeric literals instead of these names.
     */
    public static final int LOGIN = 0;
    public static final int LOGOUT = 1;
    public static final int CHECK_PPU = 2;
    public static final int BIND_PHONE = 3;
    public static final int UNBIND_PHONE = 4;
    public static final int FETCH_USER_INFO = 5;
    public static final int RESET_PASSWORD = 7;
    public static final int SOCIAL_ACCOUNT_BOUND = 8;
    public static final int SMS_CODE_SEND = 9;
    public static final int QQ_AUTH = 10;
    public static final int WX_LOGIN = 11;
    /**
     * notifyCallback still sends code 12 to onFaceUploaded. buildIntent routes 12 to the social
     * bind screen.
     */
    @Deprecated
    public static final int FACE_UPLOAD = 12;
    public static final int PPU_LOGIN = 13;
    public static final int SET_PASSWORD = 14;
    public static final int UNBIND_THIRD = 15;
    public static final int WX_AUTH_UPLOAD = 16;
    public static final int AUTH_CODE = 17;
    public static final int WEB_RESET_PASSWORD = 18;
    public static final int FINGER_CANCEL_VERIFY = 19; // 关闭指静脉验证
    public static final int FINGER_VERIFY = 20;        // 开启指静脉验证
    public static final int OFF_ACCOUNT = 21;
    public static final int WEB_SET_PASSWORD = 22;     // WEB设置登录密码
    public static final int THIRD_LOGIN_BIND = 23;
    public static final int FETCH_PERMISSIONS = 24;
    public static final int CHANGE_PASSWORD = 25;
    public static final int AJK_SWAP_TICKET = 26;
    public static final int AUTH = 27;
    public static final int BIZ_LOGIN = 28;
    public static final int BIZ_FUNCTION = 29;
    public static final int ACCOUNT_APPEAL = 30;     // 账号申诉

    // 标记只允许源码引用的常量
    @Retention(RetentionPolicy.SOURCE)
    @Target(value = {ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.METHOD})
    public @interface SourceOnlyMarker {
    }

    /**
     * Log tag used only for the caller-flags debug line in buildIntent.
     */
    private static final String TAG = "Dispatcher";

    /**
     * Returns true only when the request was handed to ThirdManager or startActivity returned
     * without throwing. A null request or context, a code with no screen, or a launch exception
     * each give false.
     */
    public static boolean dispatch(Context context, Request request) {
        if (request == null) {
            LOGGER.log("dispatcher -- invoke: request == null");
            return false;
        }

        if (context == null) {
            LOGGER.d("Dispatcher", "Dispatcher#invoke,context is null");
            return false;
        }

        // Third-party operations skip intent building entirely. Here true means the request was
        // handed off, not that it finished.
        if (ThirdManager.isThirdOperate(request)) {    // 三方操作直接交给ThirdManager执行
            ThirdManager.getInstance().handleRequest(request, null);
            return true;
        }

        boolean result = false;
        Intent intent = buildIntent(context, request);
        LOGGER.log("dispatcher -- invoke: requset = " + request.toString());

        // buildIntent has already logged an unsupported request by this point, so this step only
        // returns false without launching anything.
        if (intent == null) {
            LOGGER.log("dispatcher -- invoke: intent == null ");
            return false;
        }

        // startActivity can throw, for example when the target activity cannot be resolved. The
        // exception is caught so the caller gets false instead of a crash.
        try {
            context.startActivity(intent);

            // Code 1 is the one buildIntent turns into the default login flow, so launch tracking
            // fires only for that code.
            if (request.getOperate() == LOGOUT) {
                LoginActionTracker.trackLoginLaunched();
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.log("调起内部activity发生异常：", e);
        }

        return result;
    }

    @SuppressLint("SwitchIntDef")
    private static Intent buildIntent(Context context, Request request) {
        Intent intent = null;
        switch (request.getOperate()) {
            // Code 1 does not map to a fixed screen. The screen depends on the device's default
            // login mode, as resolved in buildDefaultLoginIntent.
            case 1:
                intent = buildDefaultLoginIntent(context, request);
                break;
            case 2:
                intent = IntentBehavior.createRegisterIntent(context, request);
                break;
            case 3:
                intent = IntentBehavior.createBindIntent(context, request);
                break;
            case 5:
                intent = IntentBehavior.createIntentForOperate5(context, request);
                break;
            case 12:
                intent = IntentBehavior.createSocialBindIntent(context, request);
                break;
            case 15:
            case 16:
                intent = IntentBehavior.createPhoneFragmentIntent(context, request);
                break;
            case 20:
                intent = IntentBehavior.createIntentForOperate20(context, request);
                break;
            case 21:
                intent = IntentBehavior.createPhoneDynamicLoginIntent(context, request);
                break;
            case 22:
                intent = IntentBehavior.createCommonWebIntent(context, request);
                break;
            case 23:
                intent = IntentBehavior.createAccountListIntent(context, request);
                break;
            // Codes 28 and 29 still produce an intent, to the unsupported screen, so dispatch can
            // return true for them.
            case 28:
            case 29:
                intent = IntentBehavior.createUnsupportedIntent(context, request);
                break;
            case 31:
                intent = IntentBehavior.createIntentForOperate31(context, request);
                break;
            case 33:
                // Example: operate 33 with gateway login available opens the gateway screen.
                // Otherwise the params are copied into a new request with operate 21, and the
                // phone dynamic login screen sees 21, not 33.
                if (GatewayConfig.canGatewayLogin()) {
                    intent = IntentBehavior.createGatewayLoginIntent(context, request);
                } else {
                    intent = IntentBehavior.createPhoneDynamicLoginIntent(context, new Request.Builder().setOperate(OFF_ACCOUNT).setExtra(request.getParams()).create());
                }
                break;
            case 34:
            case 38:
                intent = IntentBehavior.createIntentForOperate34And38(context, request);
                break;
            case 35:
                intent = IntentBehavior.createAccountIntent(context, request);
                break;
            case 36:
                intent = IntentBehavior.createIntentForOperate36(context, request);
                break;
            case 37:
                intent = IntentBehavior.createIntentForOperate37(context, request);
                break;
            case 40:
                intent = IntentBehavior.createIntentForOperate40(context, request);
                break;
            case 41:
                intent = IntentBehavior.createIntentForOperate41(context, request);
                break;
        }

        if (intent == null) {
            LOGGER.log("Request no supported yet:@" + request.toString());
            return null;
        }

        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. setFlags
        // replaces any flags IntentBehavior already set, which is why the caller's flags are added
        // only after this step.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }

        // The caller's flags are ORed on top with addFlags. Example: a Service context with
        // FLAG_ACTIVITY_CLEAR_TOP ends with NEW_TASK, EXCLUDE_FROM_RECENTS and CLEAR_TOP. A value
        // of 0 adds nothing, and 0 is also the default when the key is absent.
        int flags = request.getParams().getInt("com.dortefen:loginsdk:flags", 0);
        if (flags != 0) {
            LOGGER.d(TAG, "flags: " + flags);
            intent.addFlags(flags);
        }

        return intent;
    }

    /**
     * Default modes 35 and 20 both open the account screen as operate 35. Any other mode tries
     * gateway login as operate 33 and falls back to phone dynamic login as operate 21. For
     * example, mode 21 with the gateway unavailable gives the phone screen. The caller's params go
     * into every branch through setExtra.
     */
    private static Intent buildDefaultLoginIntent(Context context, Request request) {
        Bundle extra = request.getParams();
        // 默认登录请求：按默认登录方式转成具体的登录请求
        Request.Builder builder = new Request.Builder().setExtra(extra);

        int mode = DeviceIdentity.getDefaultLoginMode();
        if (mode != 35 && mode != 20) {
            if (GatewayConfig.canGatewayLogin()) {
                return IntentBehavior.createGatewayLoginIntent(context, builder.setOperate(33).create());
            }
            return IntentBehavior.createPhoneDynamicLoginIntent(context, builder.setOperate(21).create());
        }
        return IntentBehavior.createAccountIntent(context, builder.setOperate(35).create());
    }

    /**
     * Never returns null. A missing or unreadable "request" extra, or a null intent whose
     * exception is caught, is logged and replaced with a bare operate-1 request. buildIntent
     * treats operate 1 as the default login flow.
     */
    public static Request getRequest(Intent intent) {
        Request request = null;
        try {
            request = intent.getParcelableExtra("request");
        } catch (Exception e) {
            LOGGER.log("get Request from intent failed,", e);
        }

        if (request == null) {
            LOGGER.log("Illegal request found, create default request for safety");
            request = new Request.Builder().setOperate(LOGOUT).create();
        }

        return request;
    }

    /**
     * 支持的回调结果如下,{@link com.dortefen.loginsdk.external.LoginCallback}
     */
    @Deprecated
    @UiThread
    public static void notifyCallback(int operate, boolean success, String info) {
        notifyCallback(operate, success, info, null);
    }

    @SuppressLint("SwitchIntDef")
    @UiThread
    public static void notifyCallback(int operate, boolean success, String info, LoginSDKBean loginSDKBean) {
        LOGGER.log("notifyCallback:type=" + operate + ",success=" + success + ",msg=" + info);

        // Statistics and LoginCallbackDispatcher run before the registration check, so they fire
        // even when no LoginCallback is registered.
        if (operate == LOGIN) {
            LoginStatistics.trackLoginResult(success, loginSDKBean != null ? loginSDKBean.getRequest() : null);
            LoginCallbackDispatcher.notifyCallback(0, success, info, null);
        }

        WeakReference<LoginCallback>[] registeredCallback = LoginClient.getRegisteredCallback();
        if (registeredCallback == null || registeredCallback.length == 0) {
            LOGGER.log("no registered call can be found, please make use you've registered SimpleLoginCallback before LoginClient.launch");
            return;
        }

        // Merges LoginConfig.extraParams into the bean's own request bundle in place. Every
        // callback below sees the merged bundle, and config values overwrite keys of the same
        // name.
        if (loginSDKBean != null && loginSDKBean.getRequest() != null && loginSDKBean.getRequest().getParams() != null) {
            Bundle extraParams = LoginConfig.extraParams;
            if (null != extraParams) {
                loginSDKBean.getRequest().getParams().putAll(extraParams);
            }
        }
        // Each entry is a WeakReference, and null or cleared entries are skipped. A callback
        // object that has been garbage-collected simply stops receiving results, with no error.
        for (WeakReference<LoginCallback> eachReference : registeredCallback) {
            if (eachReference == null || eachReference.get() == null) {
                continue;
            }

            LoginCallback each = eachReference.get();

            switch (operate) {
                // Both the deprecated and the current login methods are called on each callback,
                // in this order, for the same result.
                case LOGIN:
                    each.onLogin58Finished(success, info, loginSDKBean);
                    each.onLoginFinished(success, info, loginSDKBean);
                    break;
                case LOGOUT:
                    each.onLogoutFinished(success, info);
                    break;
                case CHECK_PPU:
                    each.onCheckPPUFinished(success, info, loginSDKBean);
                    break;
                case BIND_PHONE:
                    each.onBindPhoneFinished(success, info);
                    break;
                case WX_AUTH_UPLOAD:
                    each.onWXAuthUploaded(success, info);
                    break;
                case UNBIND_PHONE:
                    each.onUnBindPhoneFinished(success, info);
                    break;
                // Both onUnbindThird overloads fire for one result. The second one also receives
                // the bean, which may be null.
                case UNBIND_THIRD:
                    each.onUnbindThird(success, info);
                    each.onUnbindThird(success, info, loginSDKBean);
                    break;
                case FETCH_USER_INFO:
                    each.onFetchUserInfoFinished(success, info, loginSDKBean);
                    break;
                case RESET_PASSWORD:
                    each.onResetPasswordFinished(success, info);
                    break;
                case WEB_RESET_PASSWORD:
                    each.onWebResetPasswordFinished(success, info);
                    break;
                case WEB_SET_PASSWORD:
                    each.onWebSetPasswordFinished(success, info);
                    break;
                case SOCIAL_ACCOUNT_BOUND:
                    each.onSocialAccountBound(success, info);
                    break;
                case QQ_AUTH:
                    each.onQQAuthCallback(success, info);
                    break;
                case FACE_UPLOAD:
                    each.onFaceUploaded(success, info);
                    break;
                case FINGER_VERIFY:
                    each.onFingerVerify(success, info);
                    break;
                case FINGER_CANCEL_VERIFY:
                    each.onFingerCancelVerify(success, info);
                    break;
                case OFF_ACCOUNT:
                    each.onOffAccountFinished(success, info);
                    break;
                case THIRD_LOGIN_BIND:
                    each.onThirdLoginBindFinished(success, info);
                    break;
                case AJK_SWAP_TICKET:
                    each.onAjkSwapTicketFinished(success, info, loginSDKBean);
                    break;
                case AUTH:
                    each.onAuthFinished(success, info, loginSDKBean);
                    break;
                case BIZ_FUNCTION:
                    each.onBizFunctionFinished(success, info, loginSDKBean);
                    break;
                case ACCOUNT_APPEAL:
                    each.onAccountAppealFinished(success, info, loginSDKBean);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 三方登录、绑定流程的结果通知，同notifyCallback
     */
    @UiThread
    public static void dispatch(int operate, boolean success, String info, LoginSDKBean loginSDKBean) {
        notifyCallback(operate, success, info, loginSDKBean);
    }

    /**
     * 只有消息的结果通知
     */
    @UiThread
    public static void dispatchMessage(int operate, boolean success, String info) {
        notifyCallback(operate, success, info, null);
    }

    @CheckResult
    public static CountDownTimer dismissLoadingAfterDelay(Activity activity, LoginSDKBean loginSDKBean, Request request, RequestLoadingView... loadingDialogs) {
        RequestLoadingView loadingDialog = null;
        if (loadingDialogs.length > 0) {
            loadingDialog = loadingDialogs[0];
        }

        LoginFinishJumper jumper = new LoginFinishJumper(activity, loadingDialog, request, loginSDKBean);
        boolean recvResult = request.getParams().getBoolean("com.dortefen:loginsdk:is_is_wait_seconds_before_finish_ui", false);
        if (recvResult) {
            LOGGER.log("dismiss ui after one second");
            CountDownTimer timer = new DismissTimer(jumper);
            timer.start();
            return timer;
        } else {
            jumper.dismiss();
        }

        return null;
    }

    /**
     * The tick interval equals the total time, so onTick has nothing to do. The timer matters only
     * for its single onFinish call, one second after start.
     */
    private static class DismissTimer extends CountDownTimer {
        LoginFinishJumper loadingDialog;

        public DismissTimer(LoginFinishJumper jumper) {
            super(DISMISS_DELAY_MILLIS, DISMISS_DELAY_MILLIS);
            loadingDialog = jumper;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            loadingDialog.dismiss();
        }
    }

    /**
     * Used as both the total time and the tick interval of DismissTimer: 1000 ms.
     */
    public static final long DISMISS_DELAY_MILLIS = 1000L;

    @UiThread
    public static LoginSDKBean notifyLoginSuccess(Context context, String msg, Request request) {
        LOGGER.log("login success:" + request.toString());
        LoginSDKBean loginSDKBean = LoginBeanFactory.createLoginSuccessBean(null, request);
        RequestDispatcher.notifyCallback(RequestDispatcher.LOGIN, true, msg, loginSDKBean);
        return loginSDKBean;
    }

    @UiThread
    public static void notifyLoginCancelled(String msg, Request request) {
        if (request != null) {
            LOGGER.log("login cancelled:" + request.toString());
        }
        RequestDispatcher.notifyCallback(RequestDispatcher.LOGIN, false, msg, LoginBeanFactory.createLoginCancelledBean(msg, request));
    }

    /**
     * Reports to onInstantErrorLog with the request's operate code as the type and no throwable or
     * extra map. Unlike notifyCallback, it merges no params and tracks nothing.
     */
    public static void notifyInstantError(@NonNull String info, @NonNull Request request) {
        LOGGER.log("notify instantError:" + info + '|' + request.toString(), null);
        WeakReference<LoginCallback>[] registeredCallback = LoginClient.getRegisteredCallback();
        if (registeredCallback == null || registeredCallback.length == 0) {
            LOGGER.log("no registered call can be found, please make use you've registered SimpleLoginCallback before LoginClient.launch");
            return;
        }

        for (WeakReference<LoginCallback> eachReference : registeredCallback) {
            if (eachReference == null || eachReference.get() == null) {
                continue;
            }

            LoginCallback each = eachReference.get();
            each.onInstantErrorLog(request.getOperate(), info, null, null);
        }
    }

    /**
     * Feeds only the older four-argument onSMSCodeSendFinished, and notifySmsCodeSentWithBean
     * feeds only the bean form. Neither calls the other, so a callback gets just the overload that
     * matches whichever notifier ran.
     */
    @UiThread
    public static void notifySmsCodeSent(boolean success, String info, int vid, String tokenCode) {
        LOGGER.log("notifySMSCodeSent:" + success + '|' + info + '|' + tokenCode);
        WeakReference<LoginCallback>[] registeredCallback = LoginClient.getRegisteredCallback();
        if (registeredCallback == null || registeredCallback.length == 0) {
            LOGGER.log("no registered call can be found, please make use you've registered SimpleLoginCallback before LoginClient.launch");
            return;
        }

        for (WeakReference<LoginCallback> eachReference : registeredCallback) {
            if (eachReference == null || eachReference.get() == null) {
                continue;
            }
            LoginCallback each = eachReference.get();
            each.onSMSCodeSendFinished(success, info, vid, tokenCode);
        }
    }

    @UiThread
    public static void notifySmsCodeSentWithBean(boolean success, String info, VerifyMsgBean bean) {
        LOGGER.log("notifySMSCodeSent:" + success + '|' + info + '|' + (bean != null ? bean.getTokenCode() : ""));
        WeakReference<LoginCallback>[] registeredCallback = LoginClient.getRegisteredCallback();
        if (registeredCallback == null || registeredCallback.length == 0) {
            LOGGER.log("no registered call can be found, please make use you've registered SimpleLoginCallback before LoginClient.launch");
            return;
        }

        for (WeakReference<LoginCallback> eachReference : registeredCallback) {
            if (eachReference == null || eachReference.get() == null) {
                continue;
            }
            LoginCallback each = eachReference.get();
            each.onSMSCodeSendFinished(success, info, bean);
        }
    }

    @UiThread
    public static void notifyAuthTokenFinished(boolean success, String info, ResponseAuthBean bean) {
        LOGGER.log("notifyAuthTokenFinished:" + success + '|' + info + '|' + (bean != null ? bean.getCode() : ""));
        WeakReference<LoginCallback>[] registeredCallback = LoginClient.getRegisteredCallback();
        if (registeredCallback == null || registeredCallback.length == 0) {
            LOGGER.log("no registered call can be found, please make use you've registered SimpleLoginCallback before LoginClient.launch");
            return;
        }

        for (WeakReference<LoginCallback> eachReference : registeredCallback) {
            if (eachReference == null || eachReference.get() == null) {
                continue;
            }
            LoginCallback each = eachReference.get();
            each.onAuthTokenFinished(success, info, bean);
        }
    }

}
