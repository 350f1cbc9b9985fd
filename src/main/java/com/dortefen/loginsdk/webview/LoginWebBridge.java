/*
 * Exposes the methods a login web page calls through WNBridgeRequest objects; each method reads
 * named parameters and answers the page through the inherited sendCallback. Requests lead to
 * proxied network calls, login launches, face and gateway verification, Weixin authorization,
 * photo picking and upload, ticket storage and UserCenter challenges. Results return to the page,
 * to LoginCallbackDispatcher or RequestDispatcher listeners, or to both. Four WuBaRequest fields
 * each hold the latest request of their kind, so a repeated call cancels the earlier one.
 * Long-running flows wrap their work in onLoading and onLoadFinished, many outcomes end in
 * finishActivity, and several callbacks check isFinish before touching the page.
 */
package com.dortefen.loginsdk.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.alert.AlertBusiness;
import com.dortefen.loginsdk.alert.IDialogCallback;
import com.dortefen.loginsdk.common.CommonWebActivity;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.external.SimpleLoginCallback;
import com.dortefen.loginsdk.internal.LoginCallbackDispatcher;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.internal.upload.ImageUploader;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.GatewayInfoBean;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.model.LoginSDKBean;
import com.dortefen.loginsdk.model.NameAvatarResponse;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.model.UploadResult;
import com.dortefen.loginsdk.model.UserCenter;
import com.dortefen.loginsdk.model.ticket.TicketManager;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.PassportParser;
import com.dortefen.loginsdk.network.ResponseCallback;
import com.dortefen.loginsdk.network.WuBaRequest;
import com.dortefen.loginsdk.profile.PhotoPicker;
import com.dortefen.loginsdk.task.BackgroundTask;
import com.dortefen.loginsdk.task.TaskRunner;
import com.dortefen.loginsdk.task.callback.ICallback;
import com.dortefen.loginsdk.thirdapi.faceapi.FaceApiAuth;
import com.dortefen.loginsdk.thirdapi.faceapi.IFaceVerify;
import com.dortefen.loginsdk.thirdapi.wxauth.IWXAuth;
import com.dortefen.loginsdk.thirdapi.wxauth.WxAuthClient;
import com.dortefen.loginsdk.utils.ErrorCode;
import com.dortefen.loginsdk.utils.FileUtils;
import com.dortefen.loginsdk.utils.NetworkUtil;
import com.dortefen.loginsdk.utils.ResultCodes;
import com.dortefen.loginsdk.utils.ToastUtils;
import com.dortefen.loginsdk.webview.bridge.BridgeHandler;
import com.dortefen.loginsdk.webview.bridge.WNBridgeRequest;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：与前端交互的jsbridge
 */
public class LoginWebBridge extends BridgeHandler {

    /**
     * Tag passed to every LOGGER call in this class.
     */
    protected static final String TAG = "JavaScriptInterface";
    /**
     * Latest redirect started by challengeFinished. It is cancelled before a new one is created,
     * so only the newest redirect's callback acts on the page.
     */
    private WuBaRequest redirectRequest;
    /**
     * Latest face-challenge request from doChallengeRequest. A second challenge cancels the first
     * before replacing it.
     */
    private WuBaRequest challengeRequest;
    /**
     * Follow-up redirect after a successful face or gateway challenge. Both flows share this
     * field, so a success in one flow cancels a redirect still pending from the other.
     */
    private WuBaRequest directUrlRequest;
    /**
     * Latest gateway-challenge request from doGatewayChallenge. It is cancelled and replaced on
     * each new attempt.
     */
    private WuBaRequest gatewayRequest;
    /**
     * Listener registered by callPhoneLogin. It is kept so a later call can unregister it before
     * registering a fresh one, and it also unregisters itself after its first callback.
     */
    private SimpleLoginCallback loginCallback;
    /**
     * Created with the bridge and used only by showWeixinInstallDialog.
     */
    private AlertBusiness alertBusiness = new AlertBusiness();

    /**
     * Only hands the WebView to BridgeHandler. The request fields and loginCallback start null,
     * which the cancel and unregister checks below rely on.
     */
    public LoginWebBridge(WebView webView) {
        super(webView);
    }

    /**
     * Shows the page's loading state through webPageAction. The null check lets the bridge run
     * without a page action, and callers clear the state with onLoadFinished on each outcome they
     * handle.
     */
    private void onLoading() {
        if (webPageAction != null) {
            webPageAction.onLoading();
        }
    }

    /**
     * Clears the loading state started by onLoading. Like onLoading, it does nothing when no page
     * action is set.
     */
    private void onLoadFinished() {
        if (webPageAction != null) {
            webPageAction.onLoadFinished();
        }
    }

    /**
     * 跳转到指定的页面
     * h5上在本页面需要跳转到另外的页面时，可以通过此jsbridge来完成
     * param url 跳转的url链接
     */
    @JavascriptInterface
    public void pageTrans(@NonNull final WNBridgeRequest request) {
        // The title may be absent; only the url is required.
        String url = request.getStringParams("url");
        String title = request.getStringParams("title");
        // A missing or empty url is logged and dropped, and the page receives no reply.
        if (TextUtils.isEmpty(url)) {
            LOGGER.d(TAG, "url is null , " + request.toString());
            return;
        }
        // Operate code 22 carries the url and title to RequestDispatcher together with the current
        // activity. That activity is passed as is, even when getActivity returns null.
        Request.Builder builder = new Request.Builder().setOperate(22).setJumpLoginUrl(url).setJumpLoginTitle(title);
        RequestDispatcher.dispatch(getActivity(), builder.create());

    }

    /**
     * 结束本地业务
     */
    @JavascriptInterface
    public void businessFinish(@NonNull final WNBridgeRequest request) {
        // Once the host is finished, the call is ignored and nothing is sent back.
        if (isFinish()) {
            return;
        }

        // The status, type and phone strings go unchanged to BusinessFinisher. Note that the
        // constructor takes the type before the status code.
        final String code = request.getStringParams("status");
        final String requestType = request.getStringParams("type");
        String phone = request.getStringParams("phone");

        // The page receives no direct reply from here; the finishing work is left to
        // BusinessFinisher.
        new BusinessFinisher(getActivity(), requestType, code, phone).finish();
    }


    /**
     * 调用手机登录页面，进行手机号登录
     */
    @JavascriptInterface
    public void callPhoneLogin(@NonNull final WNBridgeRequest request) {
        // Drops the listener from an earlier call so that repeated calls never leave several
        // listeners each answering the page.
        if (loginCallback != null) {
            LoginClient.unregister(loginCallback);
        }
        // The listener replies only to results whose request type is 21, the operate code set
        // below. It unregisters on its first callback whether or not it replied.
        loginCallback = new SimpleLoginCallback() {
            @Override
            public void onLogin58Finished(boolean isSucc, String msg, @Nullable LoginSDKBean data) {
                if (data != null) {
                    int requestType = data.getRequestType();
                    if (requestType == 21) {
                        // Success maps to status 1 and failure to 0, followed by the quoted
                        // message. For example, a failed login with message "x" answers (0, quoted
                        // "x").
                        sendCallback(request, isSucc ? 1 : 0, quote(msg));
                    }
                }

                LoginClient.unregister(this);
            }
        };
        // Registering before the launch means a result can never arrive while no listener is in
        // place.
        LoginClient.register(loginCallback);

        // Falls back to the application context from LoginConfig when the bridge has no activity.
        // With neither available, the method returns without launching.
        Context context = getActivity();
        if (context == null) {
            context = LoginConfig.context;
        }
        if (context == null) {
            return;
        }

        // Operate 21 pre-fills the phone sent by the page, and turns off both registration and the
        // account-login switch on the launched screen.
        Request.Builder builder = new Request.Builder()
                .setOperate(21)
                .setPhoneNumber(request.getStringParams("phone"))
                .setRegistEnable(false)
                .setAccountLoginSwitchEnable(false);
        LoginClient.launch(context, builder.create());
    }


    /**
     * 旧版本接口，保留向后兼容
     */
    @Deprecated
    @JavascriptInterface
    public void doRequest(@NonNull final WNBridgeRequest request) {
        // Same flow as hybridRequest; only the ApiRequests builder differs, chosen by the false
        // flag.
        sendRequest(request, false);
    }

    /**
     * 处理一些和webview的交互请求
     */
    @JavascriptInterface
    public void hybridRequest(@NonNull final WNBridgeRequest request) {
        // Routes to ApiRequests.hybridRequest through the true flag.
        sendRequest(request, true);
    }

    /**
     * 代理前端发起网络请求
     *
     * @param request
     * @param isHybrid
     */
    private void sendRequest(@NonNull final WNBridgeRequest request, boolean isHybrid) {
        // Every exit below sends exactly one of three kinds of reply: the server's raw JSON, an
        // error envelope from generateResultStr, or the network-error envelope.
        LOGGER.d(TAG, "request start , " + request.toString());

        // Prefers the current activity and falls back to LoginConfig.context. When both are null,
        // the request is never built.
        Context activity = getActivity();
        if (activity == null){
            activity = LoginConfig.context;
        }
        if (activity == null) {
            LOGGER.d(TAG, "requestNetWork ,context is null ");
            // The missing-context reply uses error code -4, wrapped by generateResultStr.
            sendCallback(request, generateResultStr(ErrorCode.getErrorMsg(-4)));
            return;
        }

        // Checks the network before building any request. The user sees a toast while the page
        // receives the error envelope built from code 4.
        if (!NetworkUtil.isNetworkAvailable()) {
            LOGGER.d(TAG, "request net work error , " + request.toString());
            ToastUtils.showToast(R.string.net_unavailable_exception_msg);
            sendCallback(request, generateResultStr(ErrorCode.getErrorMsg(4)));
            return;
        }

        // On success, the server's JSON text is forwarded untouched, so the page parses the same
        // body it would receive from a direct call. Any failure is flattened to the -4 envelope.
        ResponseCallback responseCallback = new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean passportCommonBean) {
                LOGGER.d(TAG, "request success , " + passportCommonBean.getJsonResult());
                sendCallback(request, passportCommonBean.getJsonResult());
            }

            @Override
            public void onFailure(Exception e) {
                LOGGER.d(TAG, "request exception", e);
                sendCallback(request, generateResultStr(ErrorCode.getErrorMsg(-4)));
            }
        };

        try {
            // The page supplies the url, the method and three JSON bodies (encrypted, unencrypted
            // cipher data and clear data). They are passed to ApiRequests in that positional
            // order.
            String url = request.getStringParams("url");
            JSONObject cryptData = request.getJsonParams("cipherdata_encrypt");
            JSONObject unCryptData = request.getJsonParams("cipherdata_unencrypt");
            JSONObject clearData = request.getJsonParams("cleardata");
            String requestMethod = request.getStringParams("method");
            // The isHybrid flag is the only difference between the two entry points.
            if (isHybrid) {
                ApiRequests.hybridRequest(url, requestMethod, cryptData, unCryptData,
                        clearData, responseCallback).execute();
            } else {
                ApiRequests.doRequest(url, requestMethod, cryptData, unCryptData,
                        clearData, responseCallback).execute();
            }
        } catch (Exception e) {
            // Any exception while reading parameters or starting the request also ends in the -4
            // envelope, so the page is still answered.
            e.printStackTrace();
            LOGGER.d(TAG, "request exception", e);
            sendCallback(request, generateResultStr(ErrorCode.getErrorMsg(-4)));
        }
    }

    //当发生意外时，返回的错误码
    private String generateResultStr(String errorMsg) {
        // Builds the fixed error envelope. For example, a message "m" yields
        // {"code":-1,"msg":"m","nativecode":-888}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", -1);
            // With org.json, putting a null value removes the key, so a null errorMsg gives an
            // envelope without "msg".
            jsonObject.put("msg", errorMsg);
            jsonObject.put("nativecode", -888);
        } catch (JSONException e) {
            e.printStackTrace();
            LOGGER.d(TAG, "generateResultStr encode jsonObject error", e);
        }
        // When a put fails, whatever keys were already added are still returned.
        return jsonObject.toString();
    }

    /**
     * 注销
     */
    @JavascriptInterface
    public void offAccount(@NonNull WNBridgeRequest request) {
        // The isSuccess flag defaults to false when absent, so a request without it takes the
        // failure branch.
        boolean isSuccess = request.getBooleanParams("isSuccess", false);
        String cancelUserId = request.getStringParams("userId");
        if (isSuccess) {
            LOGGER.d(TAG, "注销账号成功，:" + request.toString());
            // Removes the user whose id the page sent, then closes the host screen.
            UserCenter.getInstance().removeUser(cancelUserId);
            finishActivity();
        } else {
            LOGGER.d(TAG, "注销账号失败，:" + request.toString());
            // On failure the page stays open. Listeners of request type 21 receive a false result
            // built from a bean with code -143 and its mapped message.
            PassportCommonBean passportCommonBean = new PassportCommonBean();
            passportCommonBean.setCode(-143);
            passportCommonBean.setMsg(ErrorCode.getErrorMsg(-143));
            RequestDispatcher.notifyCallback(21, false, passportCommonBean.getMsg(), LoginBeanFactory.create(passportCommonBean, null));
        }
    }

    /**
     * 设置Tickets
     */
    @JavascriptInterface
    public void setTickets(@NonNull final WNBridgeRequest request) {
        // An empty list writes nothing; otherwise every ticket is handed to TicketManager in one
        // call.
        ArrayList<TicketBean> ticketBeans = request.getTickets();
        if (ticketBeans.size() != 0) {
            TicketManager.getInstance().insertTickets(ticketBeans);
        }
    }

    /**
     * 解封结束
     */
    @JavascriptInterface
    public void unlockFinished(@NonNull final WNBridgeRequest request) {
        // The tickets from the page are both stored and used as the login result.
        ArrayList<TicketBean> ticketBeans = request.getTickets();
        if (ticketBeans.size() != 0) {
            TicketManager.getInstance().insertTickets(ticketBeans);
            //登录成功
            PassportCommonBean bean = new PassportCommonBean();
            // The bean passed to handleLoginSuccess carries only the ticket list; no other fields
            // are set.
            bean.setTicketArray(ticketBeans);
            UserCenter.getInstance().handleLoginSuccess(bean);
            finishActivity();
        } else {
            // With no tickets, the user sees the -101 message, the screen stays open and the page
            // gets no reply.
            ToastUtils.showToast(ErrorCode.getErrorMsg(-101));
        }
    }


    /**
     * 人脸
     */
    @JavascriptInterface
    public void faceVerify(@NonNull final WNBridgeRequest request) {
        // Once the host is finished, no verification is started.
        if (isFinish()) {
            return;
        }

        // The session id, face type and ext come from the page and are reused for the server
        // confirmation after the face check.
        final String sessionId = request.getStringParams("sessionid");
        final String faceType = request.getStringParams("facetype");
        final String ext = request.getStringParams("ext");

        // The Bundle keys orderId, ext, faceType, userId and ppu are what FaceApiAuth.start
        // receives. The user id and PPU ticket come from the current login.
        Bundle params = new Bundle();
        params.putString("orderId", sessionId);
        params.putString("ext", ext);
        params.putString("faceType", faceType);
        params.putString("userId", LoginClient.getUserID());
        params.putString("ppu", LoginClient.getTicket("passport.58.com", "PPU"));

        try {
            // Result 0 is success, 1 a user cancel, 3 unsupported, and anything else a failure.
            // Success and failure both call doEnsureFaceVerify with the second value, so in those
            // cases the page's answer comes from the server.
            new FaceApiAuth().start(params, new IFaceVerify.CallBack() {
                @Override
                public void onResult(int i, int i1) {
                    if (i == 0) {
                        //验证成功，请求确认接口
                        doEnsureFaceVerify(request, i1, sessionId, faceType, ext);
                        LOGGER.d(TAG, "人脸认证成功");
                    } else if (i == 1) {
                        //用户主动取消，回调前端
                        sendCallback(request, 0, quote("cancel"));
                        LOGGER.d(TAG, "人脸认证取消");
                    } else if (i == 3) {
                        //人脸功能不被支持，回调前端提示
                        sendCallback(request, 0, quote("not_support"));
                        ToastUtils.showToast("暂不支持，请选择其他认证方式");
                        LOGGER.d(TAG, "不支持人脸认证");
                    } else {
                        //验证失败，请求确认接口
                        doEnsureFaceVerify(request, i1, sessionId, faceType, ext);
                        LOGGER.d(TAG, "人脸认证失败" + i1);
                    }

                }
            });
        } catch (Exception e) {
            // Covers only exceptions thrown synchronously by start. Failures inside the SDK arrive
            // through onResult.
            e.printStackTrace();
            LOGGER.d(TAG, "error" + e);
            sendCallback(request, 0, quote("face verify exception"));
        }
    }


    //人脸确认接口
    private void doEnsureFaceVerify(final WNBridgeRequest request, int verifyCode, String sessionId, String faceType, String ext) {
        // Sends the face result code with the session, type and ext to the confirm endpoint. On
        // success the raw server JSON is forwarded to the page.
        ApiRequests.ensureFaceVerify(verifyCode, sessionId, faceType, ext, new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean passportCommonBean) {
                LOGGER.d(TAG, "doEnsureFaceVerify success , " + passportCommonBean.getJsonResult());
                sendCallback(request, passportCommonBean.getJsonResult());
            }

            @Override
            public void onFailure(Exception e) {
                LOGGER.d(TAG, "doEnsureFaceVerify error", e);
                // A network failure answers 0 with the same fixed text used when start throws, so
                // the page cannot tell the two cases apart.
                sendCallback(request, 0, quote("face verify exception"));
            }
        }).execute();
     }


    /**
     * 调用电话验证
     */
    @JavascriptInterface
    public void telVerify(@NonNull final WNBridgeRequest request) {
        // Each of the five challenge entry points differs only in the target type string handed to
        // handleChallenge.
        handleChallenge(request, "TelVerify");
    }

    /**
     * 调用密保验证
     */
    @JavascriptInterface
    public void passportSafeGuard(@NonNull final WNBridgeRequest request) {
        handleChallenge(request, "PassportSafeGuard");
    }

    /**
     * 调用需要绑定手机号
     */
    @JavascriptInterface
    public void phoneBind(@NonNull final WNBridgeRequest request) {
        handleChallenge(request, "PhoneBind");
    }

    /**
     * 调用重置密码页
     */
    @JavascriptInterface
    public void resetPwd(@NonNull final WNBridgeRequest request) {
        handleChallenge(request, "ResetPWD");
    }

    /**
     * 重置密码
     */
    @JavascriptInterface
    public void ressurePwd(@NonNull final WNBridgeRequest request) {
        // The target type is the literal "ressure_password", lowercase unlike the other four.
        handleChallenge(request, "ressure_password");
    }


    /**
     * Runs a UserCenter challenge and relays its outcome. A one-shot callback is added before the
     * request starts, so a fast response is not missed.
     */
    private void handleChallenge(final WNBridgeRequest request, String targetType) {

        // The mobile, warnkey and username parameters fill their slots in requestChallenge; the
        // other slots are sent as empty strings.
        final String mobile = request.getStringParams("mobile");
        final String warnKey = request.getStringParams("warnkey");
        final String username = request.getStringParams("username");

        UserCenter.getInstance().addCallback(new UserCenter.UserCenterCallback() {
            @Override
            public void doRequestSuccess(PassportCommonBean passportCommonBean) {
                LOGGER.d(TAG, "handleChallenge.doRequestSuccess");
                // Success answers 1 with the server JSON, and a server-side error answers 0 with
                // it.
                sendResult(1, passportCommonBean.getJsonResult());
            }

            @Override
            public void doRequestWrong(PassportCommonBean passportCommonBean) {
                LOGGER.d(TAG, "handleChallenge.doRequestWrong");
                sendResult(0, passportCommonBean.getJsonResult());
            }

            @Override
            public void doRequestWithException(Exception e) {
                LOGGER.d(TAG, "handleChallenge.doRequestWithException");
                // An exception has no server body, so the page receives 0 and a quoted empty
                // string.
                sendResult(0, quote(""));
            }

            // Removes the callback before anything else, so it fires at most once even when the
            // page has already closed. The reply is skipped when the host is finished.
            private void sendResult(Object... results) {
                UserCenter.getInstance().removeCallback(this);
                if (isFinish()) {
                    return;
                }
                sendCallback(request, results);
            }
        });

        // The request is started only after the callback is in place.
        UserCenter.getInstance().requestChallenge(mobile, "", "", targetType, warnKey, "", "", username);
    }

    /**
     * 页面关闭时，前端回调此接口
     */
    @JavascriptInterface
    public void pageClose(@NonNull final WNBridgeRequest request) {
        // Listeners are told with code -3 and false before the screen closes.
        LoginCallbackDispatcher.notifyCallback(-3, false, "web页面关闭", null);
        finishActivity();
    }


    /**
     * 支持页面进行点击事件的通知交互
     */
    @JavascriptInterface
    public void eventNotify(@NonNull final WNBridgeRequest request) {
        request.getStringParams("eventType");
        String closePage = request.getStringParams("closePage");
        String clearData = request.getStringParams("clearData");
        // The clearData and closePage flags are independent and compared to "1" ignoring case. A
        // request with both set gives two replies, the clear reply first and then the close reply,
        // and ends by finishing the screen.
        if ("1".equalsIgnoreCase(clearData)) {
            LoginCallbackDispatcher.notifyCallback(-12, true, "web请求清理数据", null);
            sendCallback(request, 1, quote(clearData));
        }

        if ("1".equalsIgnoreCase(closePage)) {
            // Unlike pageClose, this close is reported to listeners with true.
            LoginCallbackDispatcher.notifyCallback(-3, true, "web页面关闭", null);
            sendCallback(request, 1, quote(closePage));
            finishActivity();
        }
    }


    /**
     * 登录回调接口
     */
    @JavascriptInterface
    public void authFinished(@NonNull final WNBridgeRequest request) {
        // The passportdata parameter is the server's login response as a string, parsed the same
        // way a native response would be.
        String rsStr = request.getStringParams("passportdata");

        try {
            PassportCommonBean passportCommonBean = PassportParser.parse(rsStr);

            if (passportCommonBean != null) {
                if (passportCommonBean.isSucc()) {
                    // A successful response with a null or empty account list is treated as a
                    // failed login.
                    if (passportCommonBean.getAccounts() == null
                            || passportCommonBean.getAccounts().size() <= 0) {
                        LOGGER.d(TAG, "onFinishedInMainThread:getAccounts is null or size < 0");
                        notifyAuthFailed(request);
                        return;
                    }
                    // The page is answered with the code-0 message before any storage,
                    // notification or finishActivity happens.
                    sendCallback(request, 1, quote(ErrorCode.getErrorMsg(0)));

                    // The action ticket is stored first, then listeners receive code -16 with
                    // true, and only then does the screen close.
                    TicketManager.getInstance().insertOrReplace(passportCommonBean.getActionBean());
                    LOGGER.d(TAG, "onFinishedInMainThread InternalDispatcher.CODE_AUTH_FINISHED call");
                    LoginCallbackDispatcher.notifyCallback(-16, true, ErrorCode.getErrorMsg(-136), passportCommonBean);

                    finishActivity();
                } else {
                    // On a server failure the user sees its message and listeners receive -16
                    // false. The page is not answered and the screen stays open.
                    ToastUtils.showToast(passportCommonBean.getMsg());
                    LoginCallbackDispatcher.notifyCallback(-16, false, ErrorCode.getErrorMsg(-136), passportCommonBean);
                }
            } else {
                notifyAuthFailed(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception takes the same path as a null parse result: toast, page reply and
            // a -16 failure notification.
            notifyAuthFailed(request);
        }
    }

    /**
     * 拉起微信微信授权
     */
    @JavascriptInterface
    public void doWeiXinAuth(@NonNull final WNBridgeRequest request) {
        LOGGER.d(TAG, "doWeixinAuth");
        // Starts Weixin authorization with the literal "login". Every result except code 4 is
        // relayed to the page as JSON.
        WxAuthClient.auth("login", new IWXAuth.Callback() {
            @Override
            public void onResult(int resultCode, final String authCode, String state) {
                LOGGER.d(TAG, "doWeiXinAuth.onResult#resultCode" + resultCode + ",authCode" + authCode + ",state" + state);
                // Result 4 opens the install prompt instead of replying, so the page receives no
                // answer for that attempt.
                if (resultCode == 4) {
                    showWeixinInstallDialog();
                } else {
                    // The reply has the shape {"code":c,"msg":m}. Only when c is 0 does it gain
                    // data.wx_auth_data holding wxAuthCode and appId, where appId is the value
                    // from WxAuthClient.getOpenId().
                    JSONObject infoJson = new JSONObject();
                    JSONObject dataJson = new JSONObject();
                    JSONObject wxAuthData = new JSONObject();
                    try {
                        infoJson.put("code", resultCode);
                        infoJson.put("msg", ResultCodes.getMessage(resultCode));

                        if (resultCode == 0) {
                            //成功
                            LOGGER.d(TAG, "ResultCode == OK");
                            wxAuthData.put("wxAuthCode", authCode);
                            wxAuthData.put("appId", WxAuthClient.getOpenId());
                            dataJson.put("wx_auth_data", wxAuthData);
                            infoJson.put("data", dataJson);
                        }
                        sendCallback(request, infoJson.toString());
                        LOGGER.d(TAG, infoJson.toString());
                    } catch (Exception e) {
                        // If building the JSON fails, the fallback reply is
                        // {"code":-1,"msg":exception text}. A failure in that fallback is only
                        // logged.
                        e.printStackTrace();
                        LOGGER.d(TAG, "Exception Occur！");
                        JSONObject outerJson = new JSONObject();
                        try {
                            outerJson.put("code", -1);
                            outerJson.put("msg", e.toString());
                            sendCallback(request, outerJson.toString());
                        } catch (Exception ee) {
                            LOGGER.d(TAG, "generateWechatException error" + ee.toString());
                        }
                    }
                }
            }
        });
    }

    /**
     * 展示微信未安装的提示框
     */
    private void showWeixinInstallDialog() {
        // The back and negative buttons do nothing; only the positive button acts.
        if (alertBusiness != null) {
            alertBusiness.showDialog("提示", "您尚未安装微信，是否现在下载安装", "是", "否", new IDialogCallback() {
                @Override
                public void onBackClick() {
                    //按返回键，不作任何处理
                }

                @Override
                public void onPositiveBtnClick() {
                    Intent intent;
                    try {
                        // The view intent is started from the application context, which Android
                        // only allows with FLAG_ACTIVITY_NEW_TASK. Failures such as no app being
                        // able to open it are printed and ignored.
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://weixin.qq.com/m"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        LoginConfig.context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNegativeBtnClick() {
                }
            });
        }
    }

    /**
     * 人脸
     */
    @JavascriptInterface
    public void doFaceVerify(@NonNull final WNBridgeRequest request) {
        // Sends the same Bundle keys as faceVerify. Unlike faceVerify, this flow reports the SDK
        // result straight to the page without a server confirmation.
        Bundle params = new Bundle();
        params.putString("orderId", request.getStringParams("sessionid"));
        params.putString("ext", request.getStringParams("ext"));
        params.putString("faceType", request.getStringParams("facetype"));

        // The user id and PPU ticket are added only when no session id was sent. With a session
        // id, those keys are left out of the Bundle.
        if (TextUtils.isEmpty(request.getStringParams("sessionid"))) {
            LOGGER.d(TAG, "sessionid is empty!");
            params.putString("userId", LoginClient.getUserID());
            params.putString("ppu", LoginClient.getTicket("passport.58.com", "PPU"));
        }
        try {
            new FaceApiAuth().start(params, new IFaceVerify.CallBack() {
                @Override
                public void onResult(int resultCode, int verifyCode) {
                    LOGGER.d(TAG, "resultCode " + resultCode + "verifyCode" + verifyCode);
                    JSONObject infoJson = new JSONObject();
                    JSONObject dataJson = new JSONObject();
                    JSONObject certifyData = new JSONObject();
                    try {
                        // The reply has the shape {"code":resultCode,"msg":m}. Only when the code
                        // is 0 is data.certify_data.appId added, read from a new FaceApiAuth
                        // instance.
                        infoJson.put("code", resultCode);
                        infoJson.put("msg", ResultCodes.getMessage(resultCode));
                        if (resultCode == 0) {
                            LOGGER.d(TAG, "resultCode is OK");
                            certifyData.put("appId", new FaceApiAuth().getFaceAppId());
                            dataJson.put("certify_data", certifyData);
                            infoJson.put("data", dataJson);
                        }
                        sendCallback(request, infoJson.toString());
                        LOGGER.d(TAG, infoJson.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        LOGGER.d(TAG, "Exception Occur！");
                        JSONObject outerJson = new JSONObject();
                        try {
                            outerJson.put("code", -1);
                            outerJson.put("msg", e.toString());
                            sendCallback(request, outerJson.toString());
                        } catch (Exception ee) {
                            LOGGER.d(TAG, ee.toString());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.d(TAG, e.toString());
            // The JSON is built by hand, with JSONObject.quote escaping the exception text, so a
            // message containing quotes or backslashes still yields valid JSON.
            sendCallback(request, "{\"code\":-1,\"msg\":" + JSONObject.quote(e.toString()) + "}");
        }
    }

    /**
     * 同步微信信息
     */
    @JavascriptInterface
    public void doSynWechatInfo(@NonNull final WNBridgeRequest request) {
    }

    /**
     * 一键调起验证
     */
    @JavascriptInterface
    public void doGatewayVerify(@NonNull final WNBridgeRequest request) {
        LOGGER.d(TAG, "doGatewayVerify");
        // Relays the gateway info as JSON. Only when the code is 0 and the gateway JSON exists
        // does the reply include data.gateway_data.
        LoginClient.fetchGatewayInfo(new LoginClient.IGatewayCallBack() {
            @Override
            public void onGatewayCallBack(GatewayInfoBean gatewayInfoBean) {
                JSONObject infoJson = new JSONObject();
                LOGGER.d(TAG, "Gateway Json:" + gatewayInfoBean.getGatewayJson());
                try {
                    infoJson.put("code", gatewayInfoBean.getCode());
                    infoJson.put("msg", gatewayInfoBean.getMsg());

                    if (gatewayInfoBean.getCode() == 0 && gatewayInfoBean.getGatewayJson() != null) {
                        JSONObject dataJson = new JSONObject();
                        // Writes appId from LoginConfig into the gateway JSON object itself, so
                        // the bean's own JSON also gains the key before it is nested.
                        gatewayInfoBean.getGatewayJson().put("appId", LoginConfig.appId);
                        dataJson.put("gateway_data", gatewayInfoBean.getGatewayJson());
                        infoJson.put("data", dataJson);
                    }
                    LOGGER.d(TAG, infoJson.toString());
                    sendCallback(request, infoJson.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    LOGGER.d(TAG, "Exception Occur！");
                    JSONObject outerJson = new JSONObject();
                    try {
                        outerJson.put("code", -1);
                        outerJson.put("msg", e.toString());
                        sendCallback(request, outerJson.toString());
                    } catch (Exception ee) {
                        LOGGER.d(TAG, ee.toString());
                    }
                }
            }
        });
    }

    /**
     * 调起内部浏览器，加载指定的url
     */
    @JavascriptInterface
    public void loadWebUrl(@NonNull final WNBridgeRequest request) {
        // An empty url is ignored silently. A non-empty one opens CommonWebActivity from the
        // current activity.
        String url = request.getStringParams("url");
        if (!TextUtils.isEmpty(url)) {
            CommonWebActivity.start(getActivity(), url);
        }
    }

    /**
     * 图片上传，上传头像
     */
    @JavascriptInterface
    public void uploadImageWos(@NonNull final WNBridgeRequest request) {
        // The selectType value goes to PhotoPicker as its source selector. The four upload values
        // come straight from the page.
        int selectType = request.getIntParams("selectType");
        final String token = request.getStringParams("token");
        final String tokenApi = request.getStringParams("tokenApi");
        final String bucket = request.getStringParams("bucket");
        final String appId = request.getStringParams("appId");
        // The token is logged only as "***" when present, or as an empty string otherwise; the
        // other values are logged in full.
        LOGGER.d(TAG, "uploadImageWos: selectType=" + selectType + "   token=" + (TextUtils.isEmpty(token) ? "" : "***") + "  tokenAPi=" + tokenApi + "   bucket=" + bucket + "   appId=" + appId);
        // Cropping is off here (false, radius 0), unlike openPhotoPicker, because the raw file is
        // uploaded.
        PhotoPicker.pickPhoto(false, 0, selectType, new PhotoPicker.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(@Nullable final Uri fileUri) {
                // No file means an immediate -1 reply. The loading state is never shown on this
                // path, so there is nothing to clear.
                if (fileUri == null) {
                    LOGGER.d(TAG, "uploadImageWos:上传失败，文件路径不存在");
                    JSONObject outerJson = new JSONObject();
                    try {
                        outerJson.put("code", -1);
                        outerJson.put("msg", "上传失败，文件路径不存在");
                        sendCallback(request, outerJson.toString());
                    } catch (Exception ee) {
                        LOGGER.d(TAG, ee.toString());
                    }
                    return;
                }
                // Loading starts only once a file exists, and each branch below clears it on the
                // main thread before replying.
                onLoading();
                TaskRunner.runInBackground(new BackgroundTask() {
                    @Override
                    public void run() {
                        // The extension check runs on a background thread. A "gif" file, compared
                        // ignoring case, is rejected without uploading.
                        String type = FileUtils.getFileExtension(fileUri);
                        if ("gif".equalsIgnoreCase(type)) {
                            TaskRunner.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    onLoadFinished();
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("code", -1);
                                        jsonObject.put("msg", "图片格式错误，请选择正确的图片");
                                        sendCallback(request, jsonObject.toString());
                                    } catch (Exception ee) {
                                        LOGGER.d(TAG, ee.toString());
                                    }
                                }
                            });
                        } else {
                            // Arguments go in the order appId, tokenApi, token, bucket. The
                            // callback's thread is not assumed, so the result is posted back to
                            // the main thread.
                            ImageUploader.getInstance().upload(fileUri, appId, tokenApi, token, bucket, new ImageUploader.UploadCallback() {
                                @Override
                                public void onUploadFinished(final UploadResult result) {
                                    TaskRunner.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            onLoadFinished();
                                            // The page receives UploadResult.toJson unchanged.
                                            sendCallback(request, result.toJson());
                                        }
                                    });

                                }
                            });
                        }
                    }
                });
            }
        });
    }


    /**
     * 打开相册
     */
    @JavascriptInterface
    public void doOpenAlbum(@NonNull final WNBridgeRequest request) {
        // Album and camera differ only in the source type passed on, 0 for the album and 1 here
        // for the camera. The page's diam value becomes the crop radius.
        openPhotoPicker(request.getIntParams("diam"), 0, request);
    }

    /**
     * 打开相机
     */
    @JavascriptInterface
    public void doTakePhoto(@NonNull final WNBridgeRequest request) {
        openPhotoPicker(request.getIntParams("diam"), 1, request);
    }


    /**
     * 弹出相机/相册回调接口
     */
    private void openPhotoPicker(final int corpRadius, final int sourceType, final WNBridgeRequest request) {
        // Picks a photo with cropping at the given radius, then uploads it as the new avatar
        // through LoginClient.updateUserInfo.
        PhotoPicker.pickPhoto(true, corpRadius, sourceType, new PhotoPicker.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(@Nullable final Uri fileUri) {
                if (fileUri != null) {
                    onLoading();
                    // Null is passed as the first argument, and the file path is resolved from the
                    // picked Uri with the current activity.
                    LoginClient.updateUserInfo(null, FileUtils.getPath(getActivity(), fileUri), new ICallback() {
                        @Override
                        public void call(Object result) {
                            // The result is cast to NameAvatarResponse; any other type would throw
                            // ClassCastException here.
                            onResponse((NameAvatarResponse) result);
                        }

                        public void onResponse(NameAvatarResponse nameAvatarResponse) {
                            onLoadFinished();
                            // Prefers the server's JSON. When that is empty, the response object
                            // is encoded instead, so the page always receives a JSON string.
                            String jsonData = nameAvatarResponse.getJsonResult();
                            if (TextUtils.isEmpty(jsonData)) {
                                JSONObject jo = new JSONObject();
                                nameAvatarResponse.encode(jo);
                                jsonData = jo.toString();
                            }
                            sendCallback(request, jsonData);
                        }
                    });

                } else {
                    LOGGER.d(TAG, "URI IS NULL");
                    // A missing Uri is answered with a locally built response with code -12,
                    // encoded the same way as a server response.
                    NameAvatarResponse nameAvatarResponse = new NameAvatarResponse(-12, "头像URL为空");
                    JSONObject jo = new JSONObject();
                    nameAvatarResponse.encode(jo);
                    String jsonData = jo.toString();
                    sendCallback(request, jsonData);
                }
            }
        });
    }


    /**
     * Reports one failed login in three ways: a toast, a status-0 reply to the page, and a -16
     * false notification whose bean carries code -101 and the same message.
     */
    private void notifyAuthFailed(WNBridgeRequest request) {
        PassportCommonBean bean = new PassportCommonBean();
        String errorMsg = ErrorCode.getErrorMsg(-101);
        ToastUtils.showToast(errorMsg);
        sendCallback(request, 0, quote(errorMsg));

        bean.setCode(-101);
        bean.setMsg(errorMsg);
        LoginCallbackDispatcher.notifyCallback(-16, false, errorMsg, bean);
    }


    /**
     * 挑战重定向
     */
    @JavascriptInterface
    public void challengeFinished(@NonNull final WNBridgeRequest request) {
        // Both parameters may be missing. An empty redirectUrl goes to the else branch, which
        // always finishes the screen.
        final String url = request.getStringParams("redirectUrl");
        final String challengeType = request.getStringParams("challengeType");
        if (!TextUtils.isEmpty(url)) {
            // Without a network the user only sees a toast; the page gets no reply and the screen
            // stays open.
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showToast(R.string.net_unavailable_exception_msg);
                return;
            }
            // Only identityVerify shows the loading state, and only identityVerify branches below
            // clear it.
            if ("identityVerify".equalsIgnoreCase(challengeType)) {
                onLoading();
            }
            // Cancelling the earlier redirect keeps two responses from both closing the screen or
            // notifying listeners.
            if (redirectRequest != null) {
                redirectRequest.cancel();
            }
            redirectRequest = ApiRequests.redirect(url, new ResponseCallback<PassportCommonBean>() {
                @Override
                public void onSuccess(PassportCommonBean passportCommonBean) {
                    LOGGER.d(TAG, "onRedirectRequestSuccess : " + passportCommonBean.getMsg());

                    // Results that arrive after the host finished are dropped.
                    if (isFinish()) {
                        return;
                    }

                    if (passportCommonBean.isSucc()) {
                        LOGGER.d(TAG, "isSuccess?:" + passportCommonBean.isSucc());
                        // On success, identityVerify only runs handleLoginSuccess, and transferTel
                        // only notifies -14 with true. Any other type does both handleLoginSuccess
                        // and a -13 true notification. All three cases then close the screen.
                        if ("identityVerify".equalsIgnoreCase(challengeType)) {
                            onLoadFinished();
                            UserCenter.getInstance().handleLoginSuccess(passportCommonBean);
                        } else if ("transferTel".equalsIgnoreCase(challengeType)) {
                            LoginCallbackDispatcher.notifyCallback(-14, true, "迁移账号完成", passportCommonBean);
                        } else {
                            UserCenter.getInstance().handleLoginSuccess(passportCommonBean);
                            LoginCallbackDispatcher.notifyCallback(-13, true, "", passportCommonBean);
                        }
                        finishActivity();
                    } else {
                        String errorMsg = passportCommonBean.getMsg();
                        // On a server failure, identityVerify keeps the screen open with a toast
                        // so the user can retry. The other types notify -14 or -13 with false and
                        // then close the screen.
                        if ("identityVerify".equalsIgnoreCase(challengeType)) {
                            LOGGER.d(TAG, errorMsg);
                            onLoadFinished();
                            ToastUtils.showToast(errorMsg);
                        } else if ("transferTel".equalsIgnoreCase(challengeType)) {
                            LoginCallbackDispatcher.notifyCallback(-14, false, "迁移账号完成", passportCommonBean);
                            finishActivity();
                        } else {
                            LoginCallbackDispatcher.notifyCallback(-13, false, "", passportCommonBean);
                            finishActivity();
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    LOGGER.d(TAG, "onRedirectRequestException" + (e == null ? "" : e.toString()));
                    if (isFinish()) {
                        return;
                    }

                    // A network failure always answers the page with the -132 message first. Only
                    // the transferTel branch then closes the screen.
                    sendCallback(request, 0, quote(ErrorCode.getErrorMsg(-132)));
                    if ("identityVerify".equalsIgnoreCase(challengeType)) {
                        onLoadFinished();
                        ToastUtils.showToast(ErrorCode.getErrorMsg(-132));
                    } else if ("transferTel".equalsIgnoreCase(challengeType)) {
                        LoginCallbackDispatcher.notifyCallback(-14, false, "迁移账号完成,登录失败", null);
                        finishActivity();
                    } else {
                        // The default branch passes the exception to UserCenter and notifies -13
                        // false, but leaves the screen open.
                        UserCenter.getInstance().onRequestException(e);
                        LoginCallbackDispatcher.notifyCallback(-13, false, "重定向请求失败", null);
                    }
                }
            }).execute();
        } else {
            // With no redirect url, identityVerify and transferTel show the -103 message and other
            // types show -102. Only transferTel also notifies -14 false.
            if ("identityVerify".equalsIgnoreCase(challengeType)) {
                ToastUtils.showToast(ErrorCode.getErrorMsg(-103));
            } else if ("transferTel".equalsIgnoreCase(challengeType)) {
                LoginCallbackDispatcher.notifyCallback(-14, false, "迁移账号完成，登录失败", null);
                ToastUtils.showToast(ErrorCode.getErrorMsg(-103));
            } else {
                ToastUtils.showToast(ErrorCode.getErrorMsg(-102));
            }
            finishActivity();
        }
    }


    /**
     * 人脸或一键拉起
     */
    @JavascriptInterface
    public void verifyChallenge(@NonNull final WNBridgeRequest request) {

        // "6" starts the face challenge and "11" the gateway challenge. Any other value is ignored
        // without a reply.
        String verifyType = request.getStringParams("verifyType");

        if (verifyType.equalsIgnoreCase("6")) {
            doFaceChallenge(request);
        } else if (verifyType.equalsIgnoreCase("11")) {
            doGatewayChallenge(request);
        }
    }


    /**
     * 处理页面属性，目前支持设置标题
     */
    @JavascriptInterface
    public void modifyPageProperty(@NonNull final WNBridgeRequest request) {
        String title;
        // Title is the only property handled. A null title or a missing page action is skipped,
        // while an empty string is still applied.
        if (request.hasParams("title")) {
            title = request.getStringParams("title");
            if (title != null && webPageAction != null)
                webPageAction.setActivityTitle(title);
        }

    }

    /**
     * 人脸挑战
     */
    private void doFaceChallenge(final WNBridgeRequest request) {
        // Without a network or with a finished host, nothing starts; the page gets no reply, and
        // only the network case shows a toast.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.net_unavailable_exception_msg);
            return;
        }
        if (isFinish()) {
            return;
        }

        String sessionid = request.getStringParams("sessionid");
        // The face type sent to the SDK is the verifyType parameter itself ("6" when called from
        // verifyChallenge), not a separate facetype field.
        String facetype = request.getStringParams("verifyType");

        Bundle params = new Bundle();
        params.putString("orderId", sessionid);
        params.putString("faceType", facetype);
        // The user id and PPU are blank here, unlike faceVerify, so the session id is the only
        // identifier passed.
        params.putString("userId", "");
        params.putString("ppu", "");

        // Kept in a final local so the callback can read getFaceAppId from the same instance that
        // ran the check.
        final FaceApiAuth faceAuth = new FaceApiAuth();
        try {
        faceAuth.start(params, new IFaceVerify.CallBack() {
            @Override
            public void onResult(int i, int i1) {
                // Results 0 and any code other than 1 or 3 both go to the server with the verify
                // code as a string. The server, not the SDK, decides whether the challenge passed.
                if (i == 0) {
                    doChallengeRequest(request, faceAuth.getFaceAppId(), String.valueOf(i1));
                    LOGGER.d(TAG, "人脸挑战成功");
                } else if (i == 1) {
                    sendCallback(request, 0, quote("cancel"));
                    LOGGER.d(TAG, "人脸挑战取消");
                } else if (i == 3) {
                    sendCallback(request, 0, quote("not_support"));
                    ToastUtils.showToast("暂不支持，请选择其他认证方式");
                    LOGGER.d(TAG, "不支持人脸挑战");
                } else {
                    doChallengeRequest(request, faceAuth.getFaceAppId(), String.valueOf(i1));
                    LOGGER.d(TAG, "人脸挑战失败" + i1);
                }
            }
        });
        } catch (Exception e) {
            LOGGER.d(TAG, "error" + e);
            sendCallback(request, 0, quote("face verify exception"));
        }
    }

    /**
     * Reads sessionid, ext, verifyType and challengeToken from the original request, and sends
     * them with the face app id and verify code to the face-challenge endpoint.
     */
    private void doChallengeRequest(final WNBridgeRequest request, String faceAppId, String verifyCode) {
        String sessionid = request.getStringParams("sessionid");
        String ext = request.getStringParams("ext");
        String verifyType = request.getStringParams("verifyType");
        String challengeToken = request.getStringParams("challengeToken");
        // Loading starts here. On success it is cleared by requestDirectUrl's callbacks; on
        // failure handleFailure clears it.
        onLoading();
        // A newer challenge cancels the pending one so that two results cannot both reach the
        // page.
        if (challengeRequest != null) {
            challengeRequest.cancel();
        }
        challengeRequest = ApiRequests.faceChallenge(faceAppId, verifyType, verifyCode, ext, sessionid, challengeToken,
                new ResponseCallback<PassportCommonBean>() {
                    @Override
                    public void onSuccess(PassportCommonBean passportCommonBean) {
                        if (passportCommonBean.isSucc()) {
                            // A successful challenge is not yet a login; the server's direct URL
                            // has to be fetched by requestDirectUrl.
                            requestDirectUrl(request, passportCommonBean.getDirectUrl());
                        } else {
                            handleFailure(passportCommonBean);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        handleFailure(null);
                    }

                    // Uses the server message and falls back to the -132 message when there is no
                    // bean or its message is empty. For example, a network failure gives a null
                    // bean, so the -132 text is both toasted and sent with status 0.
                    private void handleFailure(PassportCommonBean passportCommonBean) {
                        String errorMsg = passportCommonBean != null ? passportCommonBean.getMsg() : "";
                        if (TextUtils.isEmpty(errorMsg)) {
                            errorMsg = ErrorCode.getErrorMsg(-132);
                        }
                        LOGGER.d(TAG, errorMsg);
                        onLoadFinished();
                        ToastUtils.showToast(errorMsg);
                        sendCallback(request, 0, quote(errorMsg));
                    }
                }).execute();
    }


    /**
     * 获取一键登录信息并发起挑战请求
     */
    private void doGatewayChallenge(final WNBridgeRequest request) {
        // With no network, the user sees a toast and the page gets no reply. Otherwise loading
        // starts before the gateway info is fetched.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.net_unavailable_exception_msg);
            return;
        }
        final String challengeToken = request.getStringParams("challengeToken");
        onLoading();
        LoginClient.fetchGatewayInfo(new LoginClient.IGatewayCallBack() {
            @Override
            public void onGatewayCallBack(GatewayInfoBean gatewayInfoBean) {
                // A null bean or a non-zero code ends the flow with the -132 message. The
                // gateway's own message is only logged.
                if (gatewayInfoBean == null || gatewayInfoBean.getCode() != 0) {
                    String errorMsg = ErrorCode.getErrorMsg(-132);
                    LOGGER.d(TAG, gatewayInfoBean != null ? gatewayInfoBean.getMsg() : errorMsg);
                    onLoadFinished();
                    ToastUtils.showToast(errorMsg);
                    sendCallback(request, 0, quote(errorMsg));
                    return;
                }
                // Cancelled inside the callback, right before the replacement is built, so only
                // the newest gateway request can reach requestDirectUrl.
                if (gatewayRequest != null) {
                    gatewayRequest.cancel();
                }
                // Sends the app id from LoginConfig, the gateway session id, the page's challenge
                // token and the gateway data.
                gatewayRequest = ApiRequests.gatewayChallenge(LoginConfig.appId, gatewayInfoBean.getSessionId(), challengeToken, gatewayInfoBean.getData(),
                        new ResponseCallback<PassportCommonBean>() {
                            @Override
                            public void onSuccess(PassportCommonBean passportCommonBean) {
                                if (passportCommonBean.isSucc()) {
                                    requestDirectUrl(request, passportCommonBean.getDirectUrl());
                                } else {
                                    handleFailure(passportCommonBean);
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                handleFailure(null);
                            }

                            // Same message rule as the face flow: the server message when present,
                            // else the -132 text, followed by clearing loading, a toast and a
                            // status-0 reply.
                            private void handleFailure(PassportCommonBean passportCommonBean) {
                                String errorMsg = passportCommonBean != null ? passportCommonBean.getMsg() : "";
                                if (TextUtils.isEmpty(errorMsg)) {
                                    errorMsg = ErrorCode.getErrorMsg(-132);
                                }
                                LOGGER.d(TAG, errorMsg);
                                onLoadFinished();
                                ToastUtils.showToast(errorMsg);
                                sendCallback(request, 0, quote(errorMsg));
                            }
                        }).execute();
            }
        });
    }


    /**
     * Final step shared by the face and gateway challenges. It follows the direct URL and forwards
     * the outcome to the page without closing the screen.
     */
    private void requestDirectUrl(final WNBridgeRequest request, String directUrl) {
        // Returns with only a log line when the host is finished, so the caller's loading state is
        // not cleared and the page gets no reply.
        if (isFinish()) {
            LOGGER.e(TAG, "Activity is recycled");
            return;
        }

        // Cancels any earlier direct-url request from either challenge flow before starting this
        // one.
        if (directUrlRequest != null) {
            directUrlRequest.cancel();
        }

        directUrlRequest = ApiRequests.redirect(directUrl, new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean passportCommonBean) {
                // Loading is cleared before branching. On success the login completes through
                // UserCenter; on failure the server message is toasted. In both cases the raw JSON
                // goes to the page.
                onLoadFinished();
                if (passportCommonBean.isSucc()) {
                    UserCenter.getInstance().handleLoginSuccess(passportCommonBean);
                } else {
                    String errorMsg = passportCommonBean.getMsg();
                    LOGGER.d(TAG, errorMsg);
                    ToastUtils.showToast(errorMsg);
                }
                sendCallback(request, passportCommonBean.getJsonResult());
            }

            @Override
            public void onFailure(Exception e) {
                LOGGER.d(TAG, e == null ? "" : e.getMessage());
                onLoadFinished();
                // A network failure uses the error message for code 1, shown as a toast and sent
                // with status 0.
                String errorMsg = ErrorCode.getErrorMsg(1);
                ToastUtils.showToast(errorMsg);
                sendCallback(request, 0, quote(errorMsg));
            }
        }).execute();
    }


    /**
     * 是否支持H5调用Native
     */
    @JavascriptInterface
    public void isSupportJsCallNative(@NonNull final WNBridgeRequest request) {
    }
}
