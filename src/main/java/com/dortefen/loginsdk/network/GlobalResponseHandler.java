/*
 * Examines parsed responses before they reach a request's callback and decides whether the SDK
 * takes over the flow itself. handleResponse first updates ticket and device-id state. For
 * PassportCommonBean results on globally handled URLs it then tries, in order, the third-party
 * change-bind dialog, the third-party bind page, and the action- or code-based verify and web-jump
 * flows. The first handler that claims the response stops the chain, and a claimed response is
 * withheld from the caller. For the change-bind dialog, the outcome arrives later through
 * WuBaRequest.deliverResult. The static fields alertBusiness and directLogin are shared across
 * calls.
 */
package com.dortefen.loginsdk.network;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortefen.loginsdk.activity.account.UserCommonWebActivity;
import com.dortefen.loginsdk.alert.AlertBusiness;
import com.dortefen.loginsdk.alert.DialogContentProvider;
import com.dortefen.loginsdk.alert.IDialogCallback;
import com.dortefen.loginsdk.challenge.ChallengeState;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.BaseResponse;
import com.dortefen.loginsdk.model.LoginActionBean;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.PreCallbackBean;
import com.dortefen.loginsdk.model.UserCenter;
import com.dortefen.loginsdk.model.ticket.TicketManager;
import com.dortefen.loginsdk.storage.LoginPreferences;
import com.dortefen.loginsdk.thirdapi.ThirdPartyUtils;
import com.dortefen.loginsdk.utils.ErrorCode;

/**
 * 全局处理handler,根据接口返回的的code确定服务器是否有挑战接口返回
 */
public class GlobalResponseHandler {

    private static final String TAG = "GlobalResponseHandler";

    /**
     * @return 返回是否处理接口返回的业务逻辑
     */
    public static boolean handleResponse(WuBaRequest reqRequest, Object responseData) {
        // A null result, as left by a failed request or parse, is never handled here, so the
        // caller's callback gets the error.
        if (responseData == null)
            return false;

        if (responseData instanceof BaseResponse) {
            // A response from the ticket reset URL clears the saved ticket. Any other BaseResponse
            // passes its action bean to TicketManager.insertOrReplace.
            if(reqRequest.getTask().getUrl().startsWith(ApiUrls.getTicketResetUrl())){
                LoginPreferences.saveTicket("");
            }else{
                TicketManager.getInstance().insertOrReplace(((BaseResponse) responseData).getActionBean());
            }
        }

        if (responseData instanceof PassportCommonBean) {
            PassportCommonBean passportCommonBean = (PassportCommonBean) responseData;
            // A non-empty device id is saved from every PassportCommonBean, even for the special
            // URLs that skip the handlers below.
            if (!TextUtils.isEmpty(passportCommonBean.getDeviceId())) {
                LoginPreferences.saveDeviceId(passportCommonBean.getDeviceId());
            }
            boolean hadHandle = false;
            // User-info, OAuth and non-global-handle requests skip all three handlers, so
            // hadHandle stays false and the caller sees the raw result. Otherwise each handler
            // runs only if the previous one did not claim the response.
            if (!isSpecialUrl(reqRequest)) {
                hadHandle = handleThirdChangeBind(reqRequest, passportCommonBean);
                if (!hadHandle)
                    hadHandle = handleThirdBind(passportCommonBean);
                if (!hadHandle)
                    hadHandle = handleActionBean(reqRequest, passportCommonBean);
            }
            // The outcome is also recorded on the bean itself, for code that reads the bean later.
            passportCommonBean.setHandleAction(hadHandle);
            return hadHandle;
        }

        return false;
    }

    private static boolean isSpecialUrl(WuBaRequest reqRequest) {
        final String userInfoUrl = ApiUrls.getUserInfoUrl();
        final String oauthUrl = ApiUrls.getOauthUrl();
        String requestUrl = reqRequest.getTask().getUrl();
        // These are prefix matches, so a user-info or OAuth URL followed by a query string still
        // counts as special.
        if (requestUrl.startsWith(userInfoUrl)) {
            return true;
        }
        if (requestUrl.startsWith(oauthUrl)) {
            return true;
        }
        if (!reqRequest.getTask().isGlobalHandle()) {
            return true;
        }
        return false;
    }

    private static void handleOperateAction(WuBaRequest reqRequest, BaseResponse responseData) {
        // 运营动作暂不处理
    }

    /**
     * 处理code后的动作
     */
    private static boolean handleActionBean(WuBaRequest reqRequest, PassportCommonBean responseData) {
        // Chooses the follow-up flow from the action bean. It falls back to the response code when
        // there is no bean or its action is -1. Returns true when a verify page or a web jump was
        // started.
        UserCenter userCenter = UserCenter.getInstance();
        boolean act = false;

        if (responseData != null) {
            if(!TextUtils.isEmpty(responseData.getDeviceId())){
                LoginPreferences.saveDeviceId(responseData.getDeviceId());
            }
            // On the code path: 2 goes to the safeguard check, 3 to TelVerify, 18 to PhoneBind
            // without mobile or user name, a web-jump code to an operate-22 request, and 1537 to
            // ressure_password. Any other code leaves act false. ChallengeState records the result
            // either way.
            if (responseData.getActionBean() == null || responseData.getActionBean().getAction() == -1) {
                String loginSource = UserCenter.getInstance().getLoginSource();
                if (2 == responseData.getCode()) {
                    act = handleSafeGuard(reqRequest, responseData);
                } else if (3 == responseData.getCode()) {
                    userCenter.startVerifyPage(responseData.getMobile(), responseData.getToken(), responseData.getUserId(), "TelVerify", responseData.getWarnkey(), "", loginSource, responseData.getUname());
                    act = true;
                } else if (18 == responseData.getCode()) {
                    userCenter.startVerifyPage("", responseData.getToken(), responseData.getUserId(), "PhoneBind", responseData.getWarnkey(), "", loginSource, "");
                    act = true;
                } else if (responseData.isJumpToWebByCode()) {
                    // The web-jump branch sends the server's URL and title and counts as handled,
                    // so the caller's callback is skipped.
                    Request.Builder builder = new Request.Builder()
                            .setOperate(22)
                            .setJumpLoginUrl(responseData.getUrl())
                            .setJumpLoginTitle(responseData.getTitle());
                    RequestDispatcher.dispatch(LoginConfig.appContext, builder.create());
                    //通过code跳主站登录成功也算为内部成功
                    act = true;
                } else if(1537 == responseData.getCode()){
                    userCenter.startVerifyPage(responseData.getMobile(), responseData.getToken(), responseData.getUserId(), "ressure_password", responseData.getWarnkey(), "", loginSource, responseData.getUname());
                    act = true;
                }
                ChallengeState.setHandled(act);
                return act;
            }

            // Action values: 0 and 1 leave act false and ChallengeState untouched. 2 chooses by
            // challenge id. 3 marks ChallengeState handled but returns false, so the caller still
            // receives the response. 4 opens the web login as on the code path. Any other value
            // returns false.
            if (responseData.getActionBean().getAction() == 0) {
                // Do nothing
            } else if (responseData.getActionBean().getAction() == 1) {
                // Do nothing
            } else if (responseData.getActionBean().getAction() == 2) {
                act = handleCodeAction(reqRequest, responseData);
                ChallengeState.setHandled(act);
            } else if (responseData.getActionBean().getAction() == 3) {
                handleOperateAction(reqRequest, responseData);
                ChallengeState.setHandled(true);
            } else if (responseData.getActionBean().getAction() == 4) {
                Request.Builder builder = new Request.Builder()
                        .setOperate(22)
                        .setJumpLoginUrl(responseData.getUrl())
                        .setJumpLoginTitle(responseData.getTitle());
                RequestDispatcher.dispatch(LoginConfig.appContext, builder.create());
                //通过code跳主站登录成功也算为内部成功
                act = true;
                ChallengeState.setHandled(true);
            }
        }


        return act;
    }

    /**
     * 挑战code处理方式
     */
    private static boolean handleCodeAction(WuBaRequest reqRequest, PassportCommonBean responseData) {
        // Opens the same verify pages as the code path, keyed by challenge id: 0 is safeguard, 1
        // TelVerify, 2 PhoneBind (here with the user name), 3 ressure_password. Unknown ids return
        // false.
        boolean act = false;

        if (responseData != null && responseData.getActionBean() != null) {
            if(!TextUtils.isEmpty(responseData.getDeviceId())){
                LoginPreferences.saveDeviceId(responseData.getDeviceId());
            }
            LoginActionBean actionBean = responseData.getActionBean();
            UserCenter userCenter = UserCenter.getInstance();
            String loginSource = UserCenter.getInstance().getLoginSource();

            if (actionBean.getChallengeId() == 0) {
                act = handleSafeGuard(reqRequest, responseData);
            } else if (actionBean.getChallengeId() == 1) {
                userCenter.startVerifyPage(responseData.getMobile(), responseData.getToken(), responseData.getUserId(), "TelVerify", responseData.getWarnkey(), "", loginSource, responseData.getUname());
                act = true;
            } else if (actionBean.getChallengeId() == 2) {
                userCenter.startVerifyPage("", responseData.getToken(), responseData.getUserId(), "PhoneBind", responseData.getWarnkey(), "", loginSource, responseData.getUname());
                act = true;
            } else if (actionBean.getChallengeId() == 3) {
                userCenter.startVerifyPage(responseData.getMobile(), responseData.getToken(), responseData.getUserId(), "ressure_password", responseData.getWarnkey(), "", loginSource, responseData.getUname());
                act = true;
            }
        }
        return act;
    }

    private static boolean needMobile(WuBaRequest reqRequest, PassportCommonBean responseData) {
        // Only an exact needMobile of 1 counts. The request argument is not read.
        return responseData.getNeedMobile() == 1;
    }

    /**
     * 处理安全验证
     */
    private static boolean handleSafeGuard(WuBaRequest reqRequest, PassportCommonBean responseData) {
        // Always starts a verify page and returns true. It opens PassportSafeGuard when needMobile
        // is 1 and ResetPWD for any other value.
        boolean act = false;
        UserCenter userCenter = UserCenter.getInstance();
        String loginSource = UserCenter.getInstance().getLoginSource();

        if (needMobile(reqRequest, responseData)) {
            userCenter.startVerifyPage(responseData.getMobile(), responseData.getToken(), responseData.getUserId(), "PassportSafeGuard", responseData.getWarnkey(), "", loginSource, responseData.getUname());
            act = true;
        } else {
            userCenter.startVerifyPage(responseData.getMobile(), responseData.getToken(), responseData.getUserId(), "ResetPWD", responseData.getWarnkey(), "", loginSource, responseData.getUname());
            act = true;
        }
        return act;
    }

    /**
     * 处理第三方绑定手机号
     */
    private static boolean handleThirdBind(PassportCommonBean responseData) {
        boolean act = false;
        // Only code 1538 opens the bind page, which gets the auth token along with the mobile and
        // token.
        if (1538 == (responseData).getCode()) {
            UserCenter userCenter = UserCenter.getInstance();
            userCenter.startBindPage("ThirdBindRegisterFragment", responseData.getMobile(), responseData.getToken(), responseData.getAuthToken());
            act = true;
        }

        return act;
    }

    /**
     * 处理第三方更换绑定
     */
    private static AlertBusiness alertBusiness;
    /**
     * Static and overwritten by each change-bind response, so it is copied into isDirectLogin
     * before the dialog callbacks capture it.
     */
    private static boolean directLogin;
    /**
     * Shows a confirmation dialog when the server marks the response as a third-party change-bind,
     * and returns true at once. The caller's callback therefore waits for the user's choice, which
     * each button later reports through reqRequest.
     */
    private static boolean handleThirdChangeBind(final WuBaRequest<PassportCommonBean> reqRequest, final PassportCommonBean responseData) {
        boolean act = false;
        final PassportCommonBean bean = responseData;
        if (responseData.isThirdChangeBind()) {
            // A new AlertBusiness replaces the static one on every change-bind response.
            alertBusiness = new AlertBusiness();
            final String platformName = ThirdPartyUtils.getPlatformDisplayName(UserCenter.getInstance().getLoginSource());
            final String platformNickName = bean.getSocialNickName();
            String title = "提示";
            String negativeBtnText = "取消";
            String positiveBtnText = "继续";
            // Direct-login mode needs all three of: code 1548, a third-party login source, and a
            // request URL that does not contain the bind URL. In that mode the title is emptied
            // and the buttons become change-and-login and direct-login. Every other case keeps the
            // prompt title with cancel and continue.
            if (bean.getCode() == 1548) {
                if (isThirdPartyType(UserCenter.getInstance().getLoginSource())) {
                    boolean isBind = reqRequest.getTask().getUrl().contains(ApiUrls.getBindUrl());
                    if (isBind) {
                        directLogin = false;
                    } else {
                        directLogin = true;
                        title = "";
                        positiveBtnText = "换绑并登录";
                        negativeBtnText = "直接登录";
                    }
                } else {
                    directLogin = false;
                }
            } else {
                directLogin = false;
            }
            // This local copy fixes the mode for this dialog, because a later response can
            // reassign the static field before the user taps.
            final boolean isDirectLogin = directLogin;
            alertBusiness.showDialog(title, positiveBtnText, negativeBtnText,
                    new IDialogCallback() {
                @Override
                public void onPositiveBtnClick() {
                    sendPositiveRequest(UserCenter.getInstance().getLoginSource(), bean.getToken(), reqRequest);
                }

                @Override
                public void onNegativeBtnClick() {
                    // Outside direct-login mode the negative button cancels: the caller gets a
                    // fresh bean with code -142 and its matching error message, with no dialog
                    // action set.
                    if (!isDirectLogin) {
                        LOGGER.d(TAG, "取消换绑");
                        if (reqRequest != null) {
                            PassportCommonBean result = new PassportCommonBean();
                            result.setCode(-142);
                            result.setMsg(ErrorCode.getErrorMsg(-142));
                            reqRequest.deliverResult(result, null);
                        }
                    } else {
                        LOGGER.d(TAG, "直接登录");
                        sendNegativeRequest(UserCenter.getInstance().getLoginSource(), bean.getToken(), reqRequest);
                    }
                }

                @Override
                public void onBackClick() {
                    // Back always cancels, even in direct-login mode. It tags the result with
                    // CANCEL so callers can tell it apart from the cancel button.
                    LOGGER.d(TAG, "取消换绑");
                    if (reqRequest != null) {
                        PassportCommonBean result = new PassportCommonBean();
                        result.setCode(-142);
                        result.setMsg(ErrorCode.getErrorMsg(-142));
                        result.setDialogAction(PassportCommonBean.dialogAction.CANCEL);
                        reqRequest.deliverResult(result, null);
                    }
                }
            }, new DialogContentProvider() {
                @Override
                public View createContentView(@NonNull Activity context) {
                    // Repeats the 1548, third-party and bind-URL tests from the button setup, so
                    // the message matches the buttons. The two branch sets must change together.
                    String hintMsg;
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    if (bean.getCode() == 1548) {
                        if (isThirdPartyType(UserCenter.getInstance().getLoginSource())) {
                            boolean isBind = reqRequest.getTask().getUrl().contains(ApiUrls.getBindUrl());
                            if (isBind) {
                                hintMsg = "您的" + platformName + "已绑定其他账号，重新绑定后原账号绑定信息会丢失，是否继续？";
                                builder.append(hintMsg);
                            } else {
                                if (!TextUtils.isEmpty(platformNickName)) {
                                    hintMsg = "该账号已绑定" + platformName +"\"" + platformNickName + "\"确认换绑吗？";
                                    // The span runs from the first quote to just past the last, so
                                    // the nickname and both its quotes are black and bold. For
                                    // nickname Tom it covers the five characters "Tom" including
                                    // the quotes.
                                    int start = hintMsg.indexOf("\"");
                                    int end = hintMsg.lastIndexOf("\"") + 1;
                                    builder.append(hintMsg);
                                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                } else {
                                    hintMsg = "该账号已绑定其他" + platformName +" 确认换绑吗？";
                                    builder.append(hintMsg);
                                }
                            }
                        } else {
                            hintMsg = "您的手机号已绑定其他"+ platformName +"，您是否需要换绑为当前" + platformName;
                            builder.append(hintMsg);
                        }
                    } else {
                        hintMsg = "您的" + platformName + "已绑定其他账号，重新绑定后原账号绑定信息会丢失，是否继续？";
                        builder.append(hintMsg);
                    }
                    // setTextSize(18) uses sp, while the 30 extra line spacing and the 15 side
                    // padding are raw pixels. Top and bottom padding keep their defaults.
                    TextView textView = new TextView(context);
                    textView.setText(builder);
                    textView.setTextSize(18);
                    textView.setLineSpacing(30, 1);
                    textView.setPadding(15, textView.getPaddingTop(), 15, textView.getPaddingBottom());
                    LOGGER.d(TAG,"lineSpacingExtra:"+ textView.getLineSpacingExtra() + ",lineSpacingMultiplier:"+(textView.getLineSpacingMultiplier()));
                    textView.setTextColor(Color.parseColor("#333333"));
                    return textView;
                }
            });
            act = true;
        }
        return act;
    }

    private static boolean isThirdPartyType(String loginSource) {
        // Case-insensitive match against three source names. loginSource must not be null, since
        // equalsIgnoreCase is called on it.
        return loginSource.equalsIgnoreCase("weixin") || loginSource.equalsIgnoreCase("qq") || loginSource.equalsIgnoreCase("sina");
    }

    /**
     * 取消换绑
     */
    private static void sendNegativeRequest(String loginSource, String token, final WuBaRequest<PassportCommonBean> reqRequest) {
        // Sends the direct-login request for the direct-login button and forwards the outcome
        // through the original request. Success is tagged NEGATIVE_BTN; failure arrives as the
        // exception with a null result.
        ApiRequests.requestDirectLogin(loginSource, token, new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean result) {
                if (reqRequest != null) {
                    result.setDialogAction(PassportCommonBean.dialogAction.NEGATIVE_BTN);
                    reqRequest.deliverResult(result, null);
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                if (reqRequest != null) {
                    reqRequest.deliverResult(null, e);
                }
            }
        }).execute();
    }

    /**
     * 换绑
     */
    private static void sendPositiveRequest(String loginSource, String token, final WuBaRequest<PassportCommonBean> reqRequest) {
        // Sends the change-bind request for the positive button. Success is tagged POSITIVE_BTN
        // and delivered through the original request, so its callback sees it as that request's
        // result. Failures arrive as the exception.
        ApiRequests.requestChangeBind(loginSource, token, new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean result) {
                if (reqRequest != null) {
                    result.setDialogAction(PassportCommonBean.dialogAction.POSITIVE_BTN);
                    reqRequest.deliverResult(result, null);
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                if (reqRequest != null) {
                    reqRequest.deliverResult(null, e);
                }
            }
        }).execute();
    }

    /**
     * 是否需要完善个人信息
     */
    public static boolean isFillUserInfo(PassportCommonBean response) {
        // True only when the pre-callback status is 1, its key equals bootpageurl ignoring case,
        // and its value is non-empty. A status-1 bean with any other key or an empty value is
        // logged and returns false.
        if (response != null && response.getPreCallbackBean() != null && response.getPreCallbackBean().getStatus() == 1) {
            PreCallbackBean preCallbackBean = response.getPreCallbackBean();
            if ("bootpageurl".equalsIgnoreCase(preCallbackBean.getArgKey()) && !TextUtils.isEmpty(preCallbackBean.getArgValue())) {
                return true;
            } else {
                LOGGER.d(TAG, "isFillUserInfo: getArgKey or getArgValue is exception");
            }
        }
        return false;
    }

    /**
     * 启动完善个人信息页
     */
    public static void launchFillUserInfo(PassportCommonBean response) {
        // Does nothing unless isFillUserInfo passes. The argValue is opened as the page URL from
        // the application context.
        if (isFillUserInfo(response)) {
            String url = response.getPreCallbackBean().getArgValue();
            LOGGER.d(TAG, "launchFillUserInfo: url :" + url);
            UserCommonWebActivity.start(LoginConfig.appContext, "",url, 2);
        }
    }
}
