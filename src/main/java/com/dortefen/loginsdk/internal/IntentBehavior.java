/*
 * Builds the explicit Intents that open the login SDK's screens, each static factory targeting one
 * activity class and passing a Request under the "request" extra. Most factories forward the
 * caller's Request unchanged. The web-page factories instead build a fresh Request whose URL comes
 * from ApiUrls, keeping at most the caller's operate value. The createIntentForOperateN methods
 * are thin aliases that delegate to those factories. Nothing is stored between calls; the only
 * side effect is in getH5BizFunctionIntent, which reports invalid input through RequestDispatcher
 * before returning null.
 */
package com.dortefen.loginsdk.internal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dortefen.loginsdk.activity.account.AuthLoginActivity;
import com.dortefen.loginsdk.activity.account.PhoneDynamicLoginActivity;
import com.dortefen.loginsdk.activity.account.PhoneRetrievePasswordActivity;
import com.dortefen.loginsdk.activity.account.SocialBindActivity;
import com.dortefen.loginsdk.activity.account.UserAccountFragmentActivity;
import com.dortefen.loginsdk.activity.account.UserAccountListActivity;
import com.dortefen.loginsdk.activity.account.UserCommonWebActivity;
import com.dortefen.loginsdk.activity.account.UserPhoneFragmentActivity;
import com.dortefen.loginsdk.activity.account.gatewaylogin.GatewayLoginActivity;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.network.ApiUrls;
import com.dortefen.loginsdk.utils.ErrorCode;

public class IntentBehavior {
    private static final String TAG = "IntentBehavior";

    /**
     * Opens UserAccountFragmentActivity with the caller's Request. createRegisterIntent targets
     * the same activity and differs only by the "tag" extra, which it sets to "register".
     */
    public static Intent createAccountIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, UserAccountFragmentActivity.class);
        intent.putExtra("request", request);
        return intent;
    }

    public static Intent createRegisterIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, UserAccountFragmentActivity.class);
        intent.putExtra("request", request);
        intent.putExtra("tag", "register");
        return intent;
    }

    /**
     * The incoming request is never read. The new Request carries operate 3, the bind URL from
     * ApiUrls and an empty title. The "BIND" extra is "bind", which lets UserCommonWebActivity
     * tell this case apart from createUnbindIntent.
     */
    public static Intent createBindIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, UserCommonWebActivity.class);
        String url = ApiUrls.getBindUrl();
        intent.putExtra("BIND", "bind");
        Request newRequest = new Request.Builder().setOperate(3).setJumpLoginUrl(url).setJumpLoginTitle("").create();
        intent.putExtra("request", newRequest);
        return intent;
    }

    /**
     * Mirrors createBindIntent with operate 5, the unbind URL and "BIND" set to "unbind"; again
     * nothing from the caller's Request is copied.
     */
    public static Intent createUnbindIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, UserCommonWebActivity.class);
        intent.putExtra("BIND", "unbind");
        String url = ApiUrls.getUnbindUrl();
        Request newRequest = new Request.Builder().setOperate(5).setJumpLoginUrl(url).setJumpLoginTitle("").create();
        intent.putExtra("request", newRequest);
        return intent;
    }

    @Deprecated
    public static Intent createSocialBindIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, SocialBindActivity.class);
        intent.putExtra("request", request);
        return intent;
    }

    public static Intent createPhoneFragmentIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, UserPhoneFragmentActivity.class);
        intent.putExtra("request", request);
        return intent;
    }

    public static Intent createRetrievePasswordIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, PhoneRetrievePasswordActivity.class);
        intent.putExtra("request", request);
        return intent;
    }

    public static Intent createPhoneDynamicLoginIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, PhoneDynamicLoginActivity.class);
        intent.putExtra("request", request);
        return intent;
    }

    /**
     * Unlike the other factories that open UserCommonWebActivity, this one passes the caller's
     * Request through as is, so the URL and title are whatever the caller set.
     */
    public static Intent createCommonWebIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, UserCommonWebActivity.class);
        intent.putExtra("request", request);
        return intent;
    }

    public static Intent createAccountListIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, UserAccountListActivity.class);
        intent.putExtra("request", request);
        return intent;
    }

    public static Intent createAuthLoginIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, AuthLoginActivity.class);
        intent.putExtra("request", request);
        return intent;
    }

    /**
     * Only the operate value is copied from the caller. Its params and any URL it holds are
     * dropped, the URL comes from ApiUrls.getWebUrl(), and no title is set.
     */
    public static Intent createWebIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, UserCommonWebActivity.class);
        String url = ApiUrls.getWebUrl();

        Request newRequest = new Request.Builder().setOperate(request.getOperate()).setJumpLoginUrl(url).create();
        intent.putExtra("request", newRequest);
        return intent;
    }

    /**
     * 获取一个内嵌H5业务功能的Intent对象
     *
     * @return 该Intent通过request参数中的参数com.wuba:loginsdk:function_id的合法性来判断，
     * 如果参数com.wuba:loginsdk:function_id由两段以"-"连接组成，
     * 且参数com.wuba:loginsdk:entrance_id不为空，则返回的Intent不为空，否则返回null，同时回调29
     */
    public static Intent getH5BizFunctionIntent(Context anchor, Request request) {
        // Both values come from the request's params bundle, so getParams() must be non-null here
        // or this line throws.
        String fid = request.getParams().getString("com.dortefen:loginsdk:function_id");
        String entranceid = request.getParams().getString("com.dortefen:loginsdk:entrance_id");
        String[] ids = null;
        String errMsg = "";
        boolean availableFid = true;

        // Each failed check only clears availableFid, so the fid and entrance checks both run and
        // a single failure report is sent at the end.
        if (TextUtils.isEmpty(fid)) {
            LOGGER.d(TAG, "getH5BizFunctionIntent: fid is null or empty");
            errMsg = "";
            availableFid = false;
        } else {
            // fid "a-b" splits into two parts and passes. "a-b-c" gives three parts and "ab" gives
            // one, so both are rejected. String.split drops trailing empty strings, so "a-" yields
            // only "a" and is rejected too, while "-b" yields an empty first id and passes.
            ids = fid.split("-");
            if (ids == null || ids.length != 2) {
                LOGGER.d(TAG, fid);
                errMsg = "";
                availableFid = false;
            }
        }

        // Checked independently of fid, so a valid fid with an empty entrance id still takes the
        // failure path.
        if (TextUtils.isEmpty(entranceid)) {
            LOGGER.d(TAG, "getH5BizFunctionIntent: entranceId is null or empty");
            availableFid = false;
            errMsg = "";
        }

        if (availableFid) {
            // With fid "a-b" and entranceid "e", the format arguments are "a", "b", "a-e" and "e".
            // ids is non-null here because availableFid can stay true only when the split branch
            // ran.
            String url = String.format(ApiUrls.getH5BizFunctionUrlFormat(), ids[0], ids[1],
                    ids[0] + "-" + entranceid, entranceid);
            Intent intent = new Intent(anchor, UserCommonWebActivity.class);
            // As in createWebIntent, only the caller's operate survives into the new Request; the
            // function and entrance ids reach the page solely through the URL.
            Request newRequest = new Request.Builder()
                    .setOperate(request.getOperate())
                    .setJumpLoginUrl(url)
                    .create();
            intent.putExtra("request", newRequest);
            return intent;
        }

        // Failure path: a bean with code -104 is built for the callback, and the method returns
        // null, so callers get no Intent to start.
        PassportCommonBean passportCommonBean = new PassportCommonBean();
        passportCommonBean.setCode(-104);
        // errMsg is empty on every path that reaches this point, so the message always comes from
        // ErrorCode.getErrorMsg(-104).
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = ErrorCode.getErrorMsg(-104);
        }
        // The same message is stored in the bean and passed to RequestDispatcher.notifyCallback
        // with type 29 and success false, together with a bean that LoginBeanFactory builds from
        // the original request.
        passportCommonBean.setMsg(errMsg);
        //回调
        RequestDispatcher.notifyCallback(29, false, errMsg, LoginBeanFactory.create(passportCommonBean, request));
        return null;
    }

    /**
     * Always returns null, the same result getH5BizFunctionIntent gives for invalid input.
     */
    public static Intent createUnsupportedIntent(Context anchor, Request request) {
        return null;
    }

    public static Intent createGatewayLoginIntent(Context anchor, Request request) {
        Intent intent = new Intent(anchor, GatewayLoginActivity.class);
        intent.putExtra("request", request);
        return intent;
    }

    /**
     * Same shape as createWebIntent, but the URL comes from ApiUrls.getUrlK(). The UrlL and UrlU
     * variants below differ only in which ApiUrls getter they call.
     */
    public static Intent createWebIntentWithUrlK(Context anchor, Request request) {
        Intent intent = new Intent(anchor, UserCommonWebActivity.class);
        String url = ApiUrls.getUrlK();

        Request newRequest = new Request.Builder().setJumpLoginUrl(url).setOperate(request.getOperate()).create();
        intent.putExtra("request", newRequest);
        return intent;
    }

    public static Intent createWebIntentWithUrlL(Context anchor, Request request) {
        Intent intent = new Intent(anchor, UserCommonWebActivity.class);
        String url = ApiUrls.getUrlL();

        Request newRequest = new Request.Builder().setJumpLoginUrl(url).setOperate(request.getOperate()).create();
        intent.putExtra("request", newRequest);
        return intent;
    }

    public static Intent createWebIntentWithUrlU(Context anchor, Request request) {
        Intent intent = new Intent(anchor, UserCommonWebActivity.class);
        String url = ApiUrls.getUrlU();

        Request newRequest = new Request.Builder().setJumpLoginUrl(url).setOperate(request.getOperate()).create();
        intent.putExtra("request", newRequest);
        return intent;
    }

    /** 解绑手机 */
    public static Intent createIntentForOperate5(Context anchor, Request request) {
        // The request passed in has no effect, because createUnbindIntent builds its own Request.
        return createUnbindIntent(anchor, request);
    }

    /** 找回密码 */
    public static Intent createIntentForOperate20(Context anchor, Request request) {
        return createRetrievePasswordIntent(anchor, request);
    }

    /** web登录页 */
    public static Intent createIntentForOperate31(Context anchor, Request request) {
        return createWebIntent(anchor, request);
    }

    /** 以本服务账号为其他应用授权 */
    public static Intent createIntentForOperate34And38(Context anchor, Request request) {
        return createAuthLoginIntent(anchor, request);
    }

    /** 修改密码 */
    public static Intent createIntentForOperate36(Context anchor, Request request) {
        return createWebIntentWithUrlK(anchor, request);
    }

    /** 设置密码 */
    public static Intent createIntentForOperate37(Context anchor, Request request) {
        return createWebIntentWithUrlL(anchor, request);
    }

    /** 内嵌H5业务功能 */
    public static Intent createIntentForOperate40(Context anchor, Request request) {
        // Can return null after sending the failure callback; see getH5BizFunctionIntent.
        return getH5BizFunctionIntent(anchor, request);
    }

    /** 账号申诉 */
    public static Intent createIntentForOperate41(Context anchor, Request request) {
        return createWebIntentWithUrlU(anchor, request);
    }
}
