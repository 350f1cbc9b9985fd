/*
 * Routes third-party requests by their operate code. handleRequest starts a QQ, Weibo or WeChat
 * SDK authorization, then passes the token or code it gets to UserCenter for a server login or
 * bind, and that outcome comes back through one InternalRequestListener. Each outcome is reported
 * twice: through RequestDispatcher, on channel 0 for login and 8 for bind, and through the
 * caller's optional ThirdAuthCallback. Only one listener is registered at a time, because every
 * server request first calls cancelInternalListener and the listener removes itself on any
 * outcome. Operate 14 and operates 26, 27, 32 and 39 skip the server login and dispatch on
 * channels 10 and 15 instead.
 */
package com.dortefen.loginsdk.thirdapi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.loginsdk.alert.AlertBusiness;
import com.dortefen.loginsdk.alert.IDialogCallback;
import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.model.LoginSDKBean;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.QQAuthInfoBean;
import com.dortefen.loginsdk.model.UserCenter;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.ResponseCallback;
import com.dortefen.loginsdk.network.WuBaRequest;
import com.dortefen.loginsdk.thirdapi.qqauth.IQQAuthCallback;
import com.dortefen.loginsdk.thirdapi.qqauth.QQAuthClient;
import com.dortefen.loginsdk.thirdapi.weiboauth.IWeiboAuth;
import com.dortefen.loginsdk.thirdapi.weiboauth.WeiboAuthInfoBean;
import com.dortefen.loginsdk.thirdapi.weiboauth.WeiboSignInAuth;
import com.dortefen.loginsdk.thirdapi.wxauth.IWXAuth;
import com.dortefen.loginsdk.thirdapi.wxauth.WxAuthClient;
import com.dortefen.loginsdk.utils.ErrorCode;

import java.lang.ref.WeakReference;

/**
 * app在新浪，QQ，微信中登录或绑定的总的调度入口。
 * <ul>
 * <li>负责三方登录或者绑定内部的几种引导数据的组装。</li>
 * <li>新浪，QQ，微信登录或绑定，在成功后第一时间的一个事件广播。</li>
 * <li>内部回到信息的转发工作，包括成功、失败、异常三种必要的回调</li>
 * </ul>
 */

public class ThirdManager {
    /**
     * Shared by every instance and used only by showInstallWxDialog.
     */
    private static AlertBusiness alertBusiness = new AlertBusiness();
    /**
     * The one listener now registered with UserCenter. Each login or bind request replaces it, and
     * cancelInternalListener clears it, so a reply to an earlier request cannot reach the
     * dispatcher after a newer request has started.
     */
    private InternalRequestListener internalListener;
    /**
     * The request started by requestThirdLogin, held so that a later call can cancel it before
     * issuing its own.
     */
    private WuBaRequest wuBaRequest;

    private final String TAG = "ThirdManager";
    private WxAuthHelper wxAuthHelper = new WxAuthHelper();
    /**
     * Read once, when the singleton is built. LoginConfig.context must therefore be set before the
     * first getInstance call, or this stays null and the browser launch in showInstallWxDialog
     * fails.
     */
    private Context mContext;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once even across threads.
     */
    private static class ThirdManagerHolder{
        static ThirdManager instance = new ThirdManager();
    }
    private ThirdManager(){
        mContext = LoginConfig.context;
    }

    public static ThirdManager getInstance(){
        return ThirdManagerHolder.instance;
    }

    /**
     * Returns true for exactly the codes that handleRequest acts on: 6, 9, 10, 11, 14, 17, 18, 19,
     * 24, 25, 26, 27, 32 and 39. A null request or any other code gives false, so the two lists
     * must be changed together.
     */
    public static boolean isThirdOperate(Request request) {
        if (request != null) {
            if (request.getOperate() == 11) {
                return true;
            } else if (request.getOperate() == 18) {
                return true;
            } else if (request.getOperate() == 24) {
                return true;
            } else if (request.getOperate() == 17) {
                return true;
            } else if (request.getOperate() == 25) {
                return true;
            } else if (request.getOperate() == 19) {
                return true;
            } else if (request.getOperate() == 9) {
                return true;
            } else if (request.getOperate() == 10) {
                return true;
            } else if (request.getOperate() == 6) {
                return true;
            } else if (request.getOperate() == 14) {
                return true;
            } else if(request.getOperate() == 32 || request.getOperate() == 27
                    || request.getOperate() == 26|| request.getOperate() == 39){
                return true;
            }
        }
        return false;
    }

    /**
     * 入口，根据不同类型进行三方登录和绑定
     *
     * @param request
     * @param tpc     第三方登录回调
     */
    public void handleRequest(final Request request, final ThirdAuthCallback tpc) {
        // A null request or an unlisted code does nothing, and tpc is never called.
        if (request != null) {
            // For example, operate 17 becomes a QQ login, 9 a QQ bind, 6 a Weibo bind and 10 a
            // WeChat bind.
            if (request.getOperate() == 11 || request.getOperate() == 18) {
                //微信登录
                wxAuthHelper.authByWeixin("login", request, tpc);
            } else if (request.getOperate() == 10) {
                //微信绑定
                wxAuthHelper.authByWeixin("bind", request, tpc);
            } else if (request.getOperate() == 24 || request.getOperate() == 17) {
                //qq 登录
                loginByQQ(request, "login", tpc);
            } else if (request.getOperate() == 25 || request.getOperate() == 19) {
                //sina 登录
                loginByWeibo(request, "login", tpc);
            } else if (request.getOperate() == 9) {
                loginByQQ(request, "bind", tpc);
            } else if (request.getOperate() == 6) {
                loginByWeibo(request, "bind", tpc);
            } else if (request.getOperate() == 14) {
                // Operate 14 only fetches QQ auth data for the caller: there is no server login,
                // and tpc is not used.
                authWithQQ(request);
            } else if(request.getOperate() == 32 || request.getOperate() == 27
                    || request.getOperate() == 26|| request.getOperate() == 39){
                // These codes go to the server directly without an SDK authorization step, and tpc
                // is not passed on.
                requestThirdLogin(request);
            }
        }
    }

    /**
     * qq 登录，并且生成相应的 request
     *
     * @param request
     * @param loginOrBind
     * @param tpc         第三方登录回调
     */
    private void loginByQQ(final Request request, final String loginOrBind, final ThirdAuthCallback tpc) {
        // The result arrives later in the callback. Code 0 forwards the access token and openId to
        // the server. Code 1 becomes bean code -129 carrying the SDK message, and any other code
        // is copied into the bean as is. Every failure reaches both tpc and channel 0 or 8.
        QQAuthClient.getAuthInfo(new IQQAuthCallback() {
            @Override
            public void onAuthFinished(int resultCode, String msg, QQAuthInfoBean qqAuthInfo) {
                if (resultCode == 0) {
                    // On success qqAuthInfo is dereferenced without a null check, so the QQ client
                    // must supply it whenever resultCode is 0.
                    LOGGER.d(TAG, "loginByQQ", "QQ_openid = " + qqAuthInfo.getOpenId());
                    //请求实现QQ登录
                    loginByThirdToken(loginOrBind, qqAuthInfo.getAccess_token(), qqAuthInfo.getOpenId(), request, tpc);
                } else if (resultCode == 1) {
                    PassportCommonBean bean = new PassportCommonBean();
                    bean.setCode(-129);
                    bean.setMsg(msg);
                    if (tpc != null) {
                        tpc.onResult(false, msg);
                    }
                    // The comparison ignores case, and anything other than "login", including
                    // "bind", goes to channel 8.
                    if ("login".equalsIgnoreCase(loginOrBind)) {
                        RequestDispatcher.dispatch(0, false, bean.getMsg(), LoginBeanFactory.create(bean, request));
                    }else {
                        RequestDispatcher.dispatch(8, false, bean.getMsg(), LoginBeanFactory.create(bean, request));
                    }

                } else {
                    PassportCommonBean bean = new PassportCommonBean();
                    bean.setCode(resultCode);
                    bean.setMsg(msg);
                    if (tpc != null) {
                        tpc.onResult(false, msg);
                    }
                    if ("login".equalsIgnoreCase(loginOrBind)) {
                        RequestDispatcher.dispatch(0, false, bean.getMsg(), LoginBeanFactory.create(bean, request));
                    }else {
                        RequestDispatcher.dispatch(8, false, bean.getMsg(), LoginBeanFactory.create(bean, request));
                    }

                }
            }
        });
    }


    /**
     * 微博登录，并且生成相应的 request
     *
     * @param request
     * @param tpc     第三方登录回调
     */
    private void loginByWeibo(final Request request, final String loginOrBind, final ThirdAuthCallback tpc) {
        WeiboSignInAuth.authorize(new IWeiboAuth.IWeiboAuthCalback() {
            @Override
            public void onWeiBoAuthFinished(int resultCode, String msg, WeiboAuthInfoBean authInfo) {
                LOGGER.d(TAG, "onWeiboAuthFinished resultCode:" + resultCode + "msg:" + msg + authInfo);
                // The channel defaults to 0 and becomes 8 only when loginOrBind equals "bind"
                // exactly. TextUtils.equals is case-sensitive, unlike the equalsIgnoreCase checks
                // elsewhere.
                int operate = 0;
                if(TextUtils.equals(loginOrBind, "bind")){
                    operate = 8;
                }
                // Result codes 0 to 4 are handled. Any other code matches no branch and is
                // reported to neither tpc nor the dispatcher.
                if (resultCode == 0) {//认证成功
                    // A valid session forwards token, refresh token, uid and consumer key to the
                    // server. An invalid one only tells tpc and dispatches nothing.
                    if (authInfo.isSessionValid()) {
                        String token = authInfo.getToken();
                        String refreshToken = authInfo.getRefreshToken();
                        String uid = authInfo.getUid();
                        String consumerKey = authInfo.getConsumerKeySina();
                        //请求登录接口
                        loginBySina(loginOrBind, token, refreshToken, uid, consumerKey, request, tpc);
                    } else {
                        if (tpc != null) {
                            tpc.onResult(false, msg);
                        }
                    }
                } else if (resultCode == 1) {//用户取消登录
                    // The dispatched text comes from ErrorCode for -129, while tpc gets the SDK's
                    // own msg, so the two receivers can see different text.
                    PassportCommonBean bean = new PassportCommonBean();
                    bean.setCode(-129);
                    bean.setMsg(ErrorCode.getErrorMsg(-129));
                    if (tpc != null) {
                        tpc.onResult(false, msg);
                    }
                    RequestDispatcher.dispatch(operate, false, bean.getMsg(), LoginBeanFactory.create(bean, request));
                } else if (resultCode == 2) {//登录错误
                    PassportCommonBean bean = new PassportCommonBean();
                    bean.setCode(resultCode);
                    bean.setMsg(msg);
                    if (tpc != null) {
                        tpc.onResult(false, msg);
                    }
                    RequestDispatcher.dispatch(operate, false, bean.getMsg(), LoginBeanFactory.create(bean, request));
                } else if (resultCode == 3) {//=未初始化SINA 的情况
                    // Codes 3 and 4 dispatch fixed text with code -1, while tpc still receives the
                    // SDK's msg.
                    PassportCommonBean bean = new PassportCommonBean();
                    bean.setCode(-1);
                    bean.setMsg("未初始化SINA模块");
                    if (tpc != null) {
                        tpc.onResult(false, msg);
                    }
                    RequestDispatcher.dispatch(operate, false, bean.getMsg(), LoginBeanFactory.create(bean, request));
                } else if (resultCode == 4) {//=未安装app 的情况
                    PassportCommonBean bean = new PassportCommonBean();
                    bean.setCode(-1);
                    bean.setMsg("未安装新浪微博APP");
                    if (tpc != null) {
                        tpc.onResult(false, msg);
                    }
                    RequestDispatcher.dispatch(operate, false, bean.getMsg(), LoginBeanFactory.create(bean, request));
                }
            }
        });
    }

    /**
     * 请求微博登录或绑定
     *
     * @param operate
     * @param accessToken
     * @param refreshToken
     * @param uid
     * @param consumerKey
     */
    private void loginBySina(String operate, String accessToken, String refreshToken, String uid, String consumerKey, Request request, ThirdAuthCallback tpc) {
        // The old listener is dropped and the new one registered before the request is sent, so
        // only this request's reply, however quickly it arrives, is seen.
        cancelInternalListener();
        internalListener = new InternalRequestListener(operate, this, request, tpc);
        UserCenter.getInstance().addRequestListener(internalListener);
        UserCenter.getInstance().requestSinaLoginOrBind(operate, accessToken, refreshToken, uid, consumerKey);
    }

    /**
     * Same listener swap as loginBySina. Here operate is the "login" or "bind" string, passed
     * unchanged to UserCenter and the listener.
     */
    private void loginByThirdToken(String operate, String accessToken, String openId, Request request, ThirdAuthCallback tpc) {
        cancelInternalListener();
        internalListener = new InternalRequestListener(operate, this, request, tpc);
        UserCenter.getInstance().addRequestListener(internalListener);
        UserCenter.getInstance().requestQQLoginOrBind(operate, accessToken, openId);
    }

    /**
     * 获取QQ授权信息并回调给调用方
     *
     * @param request
     */
    private void authWithQQ(final Request request) {
        // If the QQ module is not injected, the request fails at once on channel 10 without
        // contacting QQ.
        if (QQAuthClient.isInject()) {
            QQAuthClient.getAuthInfo(new IQQAuthCallback() {
                @Override
                public void onAuthFinished(int resultCode, final String msg, final QQAuthInfoBean authInfo) {
                    // On success the message is replaced by the "openId|token|nickname|head"
                    // string from buildAuthInfo, and on failure the SDK's msg is kept. The bean's
                    // code is never set on either path.
                    String realMsg = msg;
                    if (resultCode == 0) {
                        realMsg = ThirdPartyUtils.buildAuthInfo(authInfo);
                    }
                    PassportCommonBean bean = new PassportCommonBean();
                    bean.setMsg(realMsg);
                    LoginSDKBean loginSDKBean = LoginBeanFactory.create(bean, request);
                    // The null guard is needed because on failure the client may pass no auth
                    // info.
                    LOGGER.d(TAG, "loginByQQ", "QQ_openid = " + (authInfo != null ? authInfo.getOpenId() : null));
                    RequestDispatcher.dispatch(10, resultCode == 0, realMsg, loginSDKBean);
                }
            });
        } else {
            LOGGER.d(TAG, "getQQAuthInfo: QQAuthClient.isInject() is false");
            PassportCommonBean bean = new PassportCommonBean();
            bean.setMsg("未初始化QQ模块");
            RequestDispatcher.dispatch(10, false, "未初始化QQ模块",
                    LoginBeanFactory.create(bean, request));
        }
    }

    /**
     * Public entry for account-access login or bind. It uses the same single-listener flow as the
     * QQ, Weibo and WeChat requests and reports through InternalRequestListener.
     */
    public void loginOrBindByAccount(String operate, Request request, String coe, String appId, ThirdAuthCallback tpc) {
        LOGGER.d(TAG, "loginOrBindByAccountAccess:coe:" + coe + ":appid:" + appId);
        cancelInternalListener();
        internalListener = new InternalRequestListener(operate, this, request, tpc);
        UserCenter.getInstance().addRequestListener(internalListener);
        UserCenter.getInstance().requestAccountAccessLoginOrBind(operate, coe, appId);
    }

    /**
     * Static, so it keeps the manager only through a WeakReference. On each of its three outcomes
     * it first unregisters itself through the manager, if the manager is still reachable, then
     * dispatches and finally calls tpc.
     */
    private static class InternalRequestListener implements UserCenter.UserCenterCallback {
        private final String listenerTag = "InternalRequestListener";
        String action;
        Request mRequest;
        ThirdAuthCallback callback;
        WeakReference<ThirdManager> thirdManager;

        public InternalRequestListener(String operate, ThirdManager manager, Request request, ThirdAuthCallback tpc) {
            // Calling request.toString() here means a null request throws at construction.
            LOGGER.d(listenerTag, "loginOrBind :" + operate + "thirdManager == nul is :" + (manager == null) + request.toString());
            this.action = operate;
            mRequest = request;
            callback = tpc;
            thirdManager = new WeakReference<ThirdManager>(manager);
        }

        @Override
        public void doRequestSuccess(final PassportCommonBean bean) {
            final ThirdManager manager = thirdManager.get();
            if (manager != null) {
                manager.cancelInternalListener();
            }
            // getPlatformNameByOperate returns null for codes outside its table, and
            // updateBindStatus then does nothing.
            ThirdPartyUtils.updateBindStatus(ThirdPartyUtils.getPlatformNameByOperate(mRequest), true);
            LOGGER.d(listenerTag, "doRequestSuccess :" + action + "thirdManager == nul is :" + (manager == null) + mRequest.toString());
            if ("login".equalsIgnoreCase(action)) {
                DeviceIdentity.saveLoginOperate(mRequest.getOperate());
                RequestDispatcher.dispatch(0, true, bean.getMsg(), LoginBeanFactory.create(bean, mRequest));
            } else {
                RequestDispatcher.dispatch(8, true, bean.getMsg(), LoginBeanFactory.create(bean, mRequest));
            }
            if (callback != null) {
                callback.onResult(true, bean.getMsg());
            }
        }

        @Override
        public void doRequestWrong(PassportCommonBean bean) {
            final ThirdManager manager = thirdManager.get();
            if (manager != null) {
                manager.cancelInternalListener();
            }
            LOGGER.d(listenerTag, "doRequestWrong :" + action + "thirdManager == nul is :" + (manager == null) + mRequest.toString());
            // A null bean is replaced by a default: -102 for login and -128 for anything else,
            // each with ErrorCode's message.
            if (bean == null) {
                bean = new PassportCommonBean();
                if ("login".equalsIgnoreCase(action)) {
                    bean.setCode(-102);
                    bean.setMsg(ErrorCode.getErrorMsg(-102));
                } else {
                    bean.setCode(-128);
                    bean.setMsg(ErrorCode.getErrorMsg(-128));
                }
            }
            if ("login".equalsIgnoreCase(action)) {
                RequestDispatcher.dispatch(0, false, bean.getMsg(), LoginBeanFactory.create(bean, mRequest));
            } else {
                RequestDispatcher.dispatch(8, false, bean.getMsg(), LoginBeanFactory.create(bean, mRequest));
            }

            if (callback != null) {
                callback.onResult(false, bean.getMsg());
            }
        }

        @Override
        public void doRequestWithException(Exception e) {
            final ThirdManager manager = thirdManager.get();
            if (manager != null) {
                manager.cancelInternalListener();
            }
            LOGGER.d(listenerTag, "doRequestWithException :" + action + "thirdManager == nul is :" + (manager == null) + mRequest.toString());
            PassportCommonBean bean = new PassportCommonBean();
            if ("login".equalsIgnoreCase(action)) {
                bean.setCode(-102);
                bean.setMsg(ErrorCode.getErrorMsg(-102));
                RequestDispatcher.dispatch(0, false, bean.getMsg(), LoginBeanFactory.create(bean, mRequest));
            } else {
                bean.setCode(-128);
                bean.setMsg(ErrorCode.getErrorMsg(-128));
                RequestDispatcher.dispatch(8, false, bean.getMsg(), LoginBeanFactory.create(bean, mRequest));
            }
            if (callback != null) {
                callback.onResult(false, bean.getMsg());
            }
        }
    }

    /**
     * An inner, non-static class so it can reach the manager's internalListener, TAG, mContext and
     * cancelInternalListener.
     */
    class WxAuthHelper {
        public void authByWeixin(final String operate, final Request request, final ThirdAuthCallback tpc) {
            LOGGER.d(TAG, "WxAuthHelper.auth() , loginOrBind:" + operate);
            // Result 0 with state "wx_auth" is the web-authorization path: the code goes to
            // sendWebAuthCode, the result goes out on channel 16, and tpc is never called. Result
            // 0 with any other state starts a server login or bind.
            WxAuthClient.auth(operate, new IWXAuth.Callback() {
                @Override
                public void onResult(int resultCode, String authCode, String state) {
                    if (resultCode == 0) {//成功
                        //成功--- 包装成 Request, 并请求
                        LOGGER.d(TAG, "WxAuthHelper.auth().onSuccess() , state:" + state);
                        if ("wx_auth".equals(state)) {
                            LOGGER.d("LOGIN_SDK", "微信web授权回调");
                            sendWebAuthCode(authCode);
                        } else {
                            wxTokenRequest(authCode, operate, request, tpc);
                        }
                    } else {//失败
                        LOGGER.d(TAG, "WxAuthHelper.auth().onError() , resultCode:" + resultCode + " , state:" + state);
                        boolean isLogin = "login".equalsIgnoreCase(operate);
                        String log_msg;
                        PassportCommonBean bean = new PassportCommonBean();
                        // Here "login" is matched ignoring case, so every other operate string
                        // reports on channel 8.
                        int opType = isLogin ? 0 : 8;
                        if (resultCode == 3) {// 未初始化微信的情况
                            bean.setCode(-1);
                            bean.setMsg("未初始化微信模块");
                            log_msg = "未初始化微信模块";
                        } else if (resultCode == 4) {//未安装微信
                            // The install prompt is shown before the failure is reported, and the
                            // failure is still dispatched whatever the user chooses.
                            showInstallWxDialog();
                            bean.setCode(-1);
                            bean.setMsg("未安装微信客户端");
                            log_msg = "未安装微信客户端";
                        }else if(resultCode == 1){
                            bean.setCode(-129);
                            log_msg = isLogin ? "登录取消" : "绑定取消";
                            bean.setMsg(log_msg);
                        }else {
                            bean.setCode(-128);
                            log_msg = isLogin ? "登录失败" : "绑定失败";
                            bean.setMsg(log_msg);
                        }
                        // In this path tpc and the dispatcher receive the same text, because
                        // log_msg always equals the bean's message.
                        if (tpc != null) {
                            tpc.onResult(false, log_msg);
                        }
                        RequestDispatcher.dispatch(opType, false, bean.getMsg(), LoginBeanFactory.create(bean, request));
                    }
                }
            });
        }

        /**
         * 微信登录或微信绑定的请求
         *
         * @param code
         * @param operate
         * @param tpc
         */
        private void wxTokenRequest(String code, String operate, Request request, ThirdAuthCallback tpc) {
            LOGGER.d(TAG, "WxAuthHelper.wxTokenRequest() , loginOrBind = " + operate);
            // Same listener swap as the QQ and Weibo requests. ThirdManager.this is the outer
            // manager that the listener later calls back.
            cancelInternalListener();
            internalListener = new InternalRequestListener(operate, ThirdManager.this, request, tpc);
            UserCenter.getInstance().addRequestListener(internalListener);
            UserCenter.getInstance().requestWeixinLoginOrBind(operate, code);
        }

        /**
         * 向服务器发送微信登录的code
         *
         * @param authCode
         */
        private void sendWebAuthCode(String authCode) {
            // This request is kept only in a local variable, unlike wuBaRequest. Success sends the
            // server's result code, as a string, as the message on channel 16, and error sends
            // "-1".
            WuBaRequest request = ApiRequests.sendWxAuthCode(authCode, new ResponseCallback<PassportCommonBean>() {
                @Override
                public void onSuccess(PassportCommonBean result) {
                    RequestDispatcher.dispatchMessage(16, true,
                            String.valueOf(result.getCode()));
                }

                @Override
                public void onError(Exception e) {
                    RequestDispatcher.dispatchMessage(16, false,
                            String.valueOf(-1));
                }
            });
            request.execute();
        }

        private void showInstallWxDialog() {
            if (alertBusiness != null) {
                alertBusiness.showDialog("提示", "您尚未安装微信，是否现在下载安装",
                        "是", "否", new IDialogCallback() {

                            @Override
                            public void onPositiveBtnClick() {
                                try {
                                    Intent viewIntent = new Intent(
                                            "android.intent.action.VIEW");
                                    Uri loadUrl = Uri
                                            .parse("http://weixin.qq.com/m");
                                    viewIntent.setData(loadUrl);
                                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // FLAG_ACTIVITY_NEW_TASK lets mContext, which need not be an
                                    // Activity, start the browser. Any failure, such as no handler
                                    // or a null context, is printed and swallowed.
                                    mContext.startActivity(viewIntent);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onNegativeBtnClick() {
                            }

                            @Override
                            public void onBackClick() {
                            }
                        });
            }
        }
    }

    /**
     * Calling this with no listener registered does nothing. Otherwise the listener is removed
     * from UserCenter and the field cleared, so the next request starts from an empty slot.
     */
    private void cancelInternalListener() {
        if (internalListener != null) {
            LOGGER.d(TAG, "cancelRequestListener");
            UserCenter.getInstance().removeRequestListener(internalListener);
            internalListener = null;
        }
    }

    /**
     * Cancels any pending request so that only the latest reports. The result goes out on channel
     * 15, and it counts as success only when the code is 0. On success the platform's bind state
     * is saved as false.
     */
    public void requestThirdLogin(final Request request) {
        if (wuBaRequest != null) {
            wuBaRequest.cancel();
            wuBaRequest = null;
        }
        wuBaRequest = ApiRequests.requestThirdLoginInfo(ThirdPartyUtils.getPlatformNameByOperate(request), new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean result) {
                PassportCommonBean dealResult = result;
                // A null result is treated as failure with code -144. For example, a null body
                // dispatches success=false with ErrorCode's -144 message.
                if (dealResult == null) {
                    dealResult = new PassportCommonBean();
                    dealResult.setCode(-144);
                    dealResult.setMsg(ErrorCode.getErrorMsg(-144));
                }
                boolean success = false;
                if (dealResult.getCode() == 0) {
                    success = true;
                }
                if (success) {
                    ThirdPartyUtils.updateBindStatus(ThirdPartyUtils.getPlatformNameByOperate(request), false);
                }
                RequestDispatcher.dispatch(15, success, dealResult.getMsg(), LoginBeanFactory.create(dealResult, request));
            }

            @Override
            public void onError(Exception e) {
                PassportCommonBean bean = new PassportCommonBean();
                bean.setCode(-144);
                bean.setMsg(ErrorCode.getErrorMsg(-144));
                RequestDispatcher.dispatch(15, false, bean.getMsg(), LoginBeanFactory.create(bean, request));
            }
        }).execute();
    }

}
