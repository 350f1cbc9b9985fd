/*
 * Entry points that turn a share request into an Activity launch and report the outcome through
 * one static ShareListener. parseShareProtocol requires a URI whose path is /share and maps the
 * JSON in its params query parameter onto a ShareInfoBean. On failure it reports code 1001 or 1002
 * to ShareReporter and returns null. shareForHybrid, shareForNative and socialShare each store the
 * listener first, then start ShareMainActivity or SocialShareActivity, replacing any listener
 * still waiting. notifySuccess, notifyCancel and reportError each deliver to that listener and
 * then clear it; notifyStart leaves it in place so a final result can follow.
 */
package com.dortefen.commons.components.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.components.ShareReporter;
import com.dortefen.commons.components.share.model.ShareInfoBean;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享task提供给协议调用，以及给内部调用
 */
public class ShareUtil {

    private static final String TAG = "ShareUtil";


    /**
     * Process-wide state holding one pending listener; it keeps whatever the last caller passed
     * until a final notification sets it to null.
     */
    private static ShareListener listener;

    public static ShareInfoBean parseShareProtocol(String shareActionProtocol) {
        ShareInfoBean shareInfoBean = null;
        // Null or empty input reports 1001 with an empty protocol string and returns null.
        if (TextUtils.isEmpty(shareActionProtocol)) {
            //解析协议失败
            ShareReporter.reportShare(AppContextHolder.mAppContext, "",
                    TAG + "  parse shareActionProtocol is null",
                    1001);
            return shareInfoBean;
        }
        // Any exception from parsing the URI or the params JSON is reported as 1002 along with the
        // raw protocol, and the method returns null.
        try {
            Uri uri = Uri.parse(shareActionProtocol);
            shareInfoBean = parseShareUri(uri);
        } catch (Exception e) {
            //解析协议失败
            ShareReporter.reportShare(AppContextHolder.mAppContext, shareActionProtocol,
                    TAG + "  parse shareActionProtocol is error:" + e.getMessage(),
                    1002);
            return shareInfoBean;
        }
        return shareInfoBean;
    }

    private static ShareInfoBean parseShareUri(Uri uri) throws UnsupportedEncodingException, JSONException {
        // Only the path is checked, not the scheme or host. A wrong path reports 1002 and returns
        // null without throwing.
        if (!"/share".equals(uri.getPath())) {
            //解析协议失败
            ShareReporter.reportShare(AppContextHolder.mAppContext, uri.toString(),
                    TAG + " shareForNative parse shareActionProtocol is error",
                    1002);
            return null;
        }

        String reportInfo = uri.getQueryParameter("shareReportInfo");
        String dataJson = uri.getQueryParameter("params");
        // Any exception from reading the params value propagates to parseShareProtocol, which
        // reports it as 1002.
        JSONObject jsonObject = new JSONObject(dataJson);
        ShareInfoBean bean = new ShareInfoBean();
        // The opt getters return "", 0 or false for absent keys, so missing fields never fail the
        // parse. JSON keys differ from the setters: desc fills content, pic fills picUrl, and
        // userName fills the mini-program id.
        bean.setTitle(jsonObject.optString("title"));
        bean.setContent(jsonObject.optString("desc"));
        bean.setUrl(jsonObject.optString("url"));
        bean.setPicUrl(jsonObject.optString("pic"));
        bean.setShareto(jsonObject.optString("shareTo"));
        bean.setWxMiniAppPath(jsonObject.optString("path"));
        bean.setWxAppid(jsonObject.optString("wxAppid"));
        bean.setWxMiniAppId(jsonObject.optString("userName"));
        bean.setWxMiniProVersionType(jsonObject.optInt("wxMiniProVersionType"));
        bean.setWithShareTicket(jsonObject.optBoolean("withShareTicket"));
        bean.setExtraInfo(jsonObject.optString("extraInfo"));
        bean.setShareReportInfo(reportInfo);
        // The stored protocol is the re-serialised params JSON, not the original URI string.
        bean.setShareProtocol(jsonObject.toString());
        return bean;
    }

    public static void shareForHybrid(Context context, ShareInfoBean shareInfo, String jsCallback, ShareListener listener) {
        // The listener is stored before the null check so the 1003 error from reportError reaches
        // it and then clears it.
        ShareUtil.listener = listener;
        Intent intent = new Intent(context, ShareMainActivity.class);
        if (null == shareInfo) {
            // The error carries jsCallback as callbackJs; the Intent created above is simply
            // dropped.
            reportError(null, null, jsCallback, "", "ShareUtil shareForHybird shareInfoBean is null", 1003);
            return;
        }
        // The whole bean travels in one extra, which requires ShareInfoBean to be Parcelable or
        // Serializable for putExtra to accept it.
        intent.putExtra("share_bean_list", shareInfo);
        intent.putExtra("share_js_callback", jsCallback);
        //分享工作模式：2为hybrid
        intent.putExtra("share_work_mode", 2);
        context.startActivity(intent);
    }

    public static void shareForNative(Context context, ShareInfoBean shareInfo, ShareListener listener) {
        // As in shareForHybrid, the listener is stored before the check so the 1003 error reaches
        // this caller.
        ShareUtil.listener = listener;
        if (null == shareInfo) {
            reportError(null, null, null, "", "ShareUtil shareForNative shareInfoBean is null", 1003);
            return;
        }
        Intent intent = new Intent(context, ShareMainActivity.class);
        intent.putExtra("share_bean_list", shareInfo);
        //分享工作模式：1为native
        intent.putExtra("share_work_mode", 1);
        context.startActivity(intent);
    }

    public static void socialShare(Context context, String protocol, ShareListener listener) {
        ShareUtil.listener = listener;
        Intent shareIntent = new Intent(context, SocialShareActivity.class);
        // An empty protocol reports 1001 to the stored listener. Otherwise the protocol is not
        // parsed here, only forwarded to SocialShareActivity.
        if (TextUtils.isEmpty(protocol)) {
            reportError(null, null, null, protocol, TAG + " socialShare shareActionProtocol is null",
                    1001);
            return;
        }
        shareIntent.putExtra("protocol", protocol);
        context.startActivity(shareIntent);
    }

    /**
     * Reports first, then calls onError and clears the listener. A second final notification for
     * the same share therefore finds no listener and is dropped.
     */
    public static void reportError(ShareInfoBean shareInfo, String callbackKeyWords, String callbackJs, String protocol, String errorMessage, int errorCode) {
        ShareReporter.reportShare(AppContextHolder.mAppContext, protocol, errorMessage, errorCode);
        //回调监听
        ShareListener listener = ShareUtil.listener;
        if (null != listener) {
            listener.onError(shareInfo, callbackKeyWords, callbackJs, errorMessage);
            ShareUtil.listener = null;
        }
    }

    public static void notifySuccess(ShareInfoBean shareInfo, String callbackKeyWords, String callbackJs) {
        //通知监听者，分享成功了
        ShareListener listener = ShareUtil.listener;
        if (null != listener) {
            listener.onSuccess(shareInfo, callbackKeyWords, callbackJs);
            ShareUtil.listener = null;
        }
    }

    public static void notifyCancel(ShareInfoBean shareInfo, String callbackKeyWords, String callbackJs) {
        //通知监听者，分享取消了
        ShareListener listener = ShareUtil.listener;
        if (null != listener) {
            listener.onCancel(shareInfo, callbackKeyWords, callbackJs);
            ShareUtil.listener = null;
        }
    }

    /**
     * Unlike the other notifiers, this keeps the listener so the final success, cancel or error
     * can still reach it.
     */
    public static void notifyStart(ShareInfoBean shareInfo, String callbackKeyWords, String callbackJs) {
        ShareListener listener = ShareUtil.listener;
        if (null != listener) {
            listener.onStart(shareInfo, callbackKeyWords, callbackJs);
        }
    }

    /**
     * Each callback receives the bean and callback strings passed to the notify methods; onError
     * also gets the message that was sent to ShareReporter.
     */
    public interface ShareListener {

        void onStart(ShareInfoBean shareInfo, String callbackKeyWords, String callbackJs);


        void onSuccess(ShareInfoBean shareInfo, String callbackKeyWords, String callbackJs);

        void onCancel(ShareInfoBean shareInfo, String callbackKeyWords, String callbackJs);

        void onError(ShareInfoBean shareInfo, String callbackKeyWords, String callbackJs, String message);
    }


}
