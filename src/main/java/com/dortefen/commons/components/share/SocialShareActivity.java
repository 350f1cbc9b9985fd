/*
 * Reads a JSON share protocol from the "protocol" intent extra and turns each entry of its
 * "config" array into a ShareInfoBean. The beans are offered in a SocialShareBottomPopup, and the
 * screen then reports how the share ended and closes with no transition animation. The protocol's
 * "callback" becomes jsCallback, and its "shareReportInfo" is copied into every bean. A
 * ShareProgressDispatcher built in onCreate carries sender events to the inner listener, which
 * shows a toast and broadcasts on success, notifies through ShareUtil and finishes. Saved flags
 * let a recreated screen report a share that was sent but never answered as cancelled.
 */
package com.dortefen.commons.components.share;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.components.ShareReporter;
import com.dortefen.commons.components.share.ShareProgressDispatcher.ShareResult;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.components.share.popup.SocialShareBottomPopup;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.ToastUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SocialShareActivity extends AppCompatActivity {
    private static final String TAG = "SocialShareActivity";

    private static final String KEY_SHARE_SENT = "save_key_share_send";
    private static final String KEY_RECEIVED_RESULT = "save_key_received_result";
    private static final String KEY_JS_CALLBACK = "save_key_js_callback";

    /**
     * Same value as the literal onCreate uses to read the protocol.
     */
    public static final String EXTRA_PROTOCOL = "protocol";

    private ShareSender shareHandler;
    private ShareProgressDispatcher progressDispatcher;
    private SocialShareBottomPopup sharePopup;
    /**
     * Restored from saved state first, then overwritten by parseProtocol when the protocol has a
     * config array; a missing "callback" key gives an empty string, not null.
     */
    private String jsCallback;
    private boolean shareSent;
    private boolean receivedResult;

    private ShareProgressDispatcher.ShareProgressListener progressListener = new ShareProgressDispatcher.ShareProgressListener() {
        @Override
        public void onPrepare(@Nullable ShareResult shareResult) {
            Logger2.debug("shareProgressHandler", "begin prepare data");
        }

        @Override
        public void onSent(@Nullable ShareResult shareResult) {
            Logger2.debug("shareProgressHandler", "share send");
            // Once true, the next onResume finishes the screen without further notice.
            shareSent = true;
        }

        @Override
        public void onResult(@Nullable ShareResult shareResult) {
            receivedResult = true;
            Logger2.debug("shareProgressHandler", "receive share result");
            ToastUtils2.showToast("分享成功");
            String platform = null;
            ShareInfoBean bean = null;
            if (shareResult != null) {
                platform = shareResult.getPlatform();
                bean = shareResult.getShareInfoBean();
            }
            sendShareSuccessBroadcast(bean);
            ShareUtil.notifySuccess(bean, platform, jsCallback);
            finish();
        }

        @Override
        public void onCancel(@Nullable ShareResult shareResult) {
            Logger2.error("shareProgressHandler", "share cancel");
            String platform = null;
            ShareInfoBean bean = null;
            if (shareResult != null) {
                platform = shareResult.getPlatform();
                bean = shareResult.getShareInfoBean();
            }
            ShareUtil.notifyCancel(bean, platform, jsCallback);
            finish();
        }

        @Override
        public void onError(@Nullable ShareResult shareResult) {
            Logger2.error("shareProgressHandler", "share error");
            String platform = null;
            ShareInfoBean bean = null;
            if (shareResult != null) {
                platform = shareResult.getPlatform();
                bean = shareResult.getShareInfoBean();
            }
            // Code 1006 marks a failed share; the bean's protocol, the full JSON from the intent,
            // goes into the report.
            ShareUtil.reportError(bean, platform, jsCallback, bean == null ? "" : bean.getShareProtocol(), TAG + " share to " + platform + " failed", 1006);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);

        // restoreState may finish the activity, yet onCreate carries on and still parses and shows
        // the sheet.
        restoreState(savedInstanceState);
        // Built before the popup, so getProgressDispatcher already returns it while the sheet is
        // showing.
        progressDispatcher = new ShareProgressDispatcher(progressListener);

        ArrayList<ShareInfoBean> shareInfoBeans = null;
        if (getIntent() == null) {
            Logger2.error("initShare", "intent is null");
            // jsCallback here is at most a restored value, as the protocol has not been parsed.
            ShareUtil.reportError(null, null, jsCallback, "", "SocialShareActivity" + " intent is null", 1005);
            finish();
            return;
        } else {
            // parseProtocol returns null when the JSON is invalid or lacks config; showSharePopup
            // then reports that and finishes.
            shareInfoBeans = parseProtocol(getIntent().getStringExtra("protocol"));
        }
        showSharePopup(shareInfoBeans);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (shareHandler != null) {
            shareHandler.onNewIntent(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the target app after the share was sent closes the screen without a
        // notification; result, cancel and error events do the reporting.
        if (shareSent) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHandler != null) {
            shareHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The sender is released before the popup is dismissed, and the dismissal keeps the popup
        // window from outliving the activity.
        if (shareHandler != null) {
            shareHandler.onDestroy();
        }
        if (sharePopup != null) {
            sharePopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_SHARE_SENT, shareSent);
        outState.putString(KEY_JS_CALLBACK, jsCallback);
        outState.putBoolean(KEY_RECEIVED_RESULT, receivedResult);
        super.onSaveInstanceState(outState);
    }

    public ShareProgressDispatcher getProgressDispatcher() {
        return this.progressDispatcher;
    }

    /**
     * Once set, dismissing the popup stops finishing the activity, leaving that to the sender's
     * events or onResume.
     */
    public void setShareHandler(ShareSender shareHandler) {
        this.shareHandler = shareHandler;
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        shareSent = savedInstanceState.getBoolean(KEY_SHARE_SENT, false);
        receivedResult = savedInstanceState.getBoolean(KEY_RECEIVED_RESULT, false);
        jsCallback = savedInstanceState.getString(KEY_JS_CALLBACK);

        // Sent but unanswered at save time: report a cancel with a null bean and platform, using
        // the restored callback, and close.
        if (shareSent && !receivedResult) {
            Logger2.debug(TAG, "resume , go to finish");
            ShareUtil.notifyCancel(null, null, jsCallback);
            finish();
        }
    }

    private void showSharePopup(ArrayList<ShareInfoBean> shareInfoBeans) {
        if (shareInfoBeans == null || shareInfoBeans.size() == 0) {
            // Code 1001 covers an empty or missing list, which includes a parse failure already
            // reported with 1002; the JS callback is passed as null here.
            ShareUtil.reportError(null, null, null, "", "SocialShareActivity" + "initAndShowSharePop shareInfoBeans is null", 1001);
            finish();
            return;
        }
        sharePopup = new SocialShareBottomPopup(this);
        sharePopup.showShareList(shareInfoBeans);
        sharePopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // With no sender chosen yet, dismissing the sheet closes the screen.
                if (shareHandler == null) {
                    finish();
                }
            }
        });
    }

    private void sendShareSuccessBroadcast(ShareInfoBean shareInfoBean) {
        // 发送广播
        Intent intent = new Intent();
        intent.setAction(ShareActions.ACTION_GLOBAL_SHARE_SUCCESS);
        intent.putExtra(ShareActions.EXTRA_SHARE_BEAN, shareInfoBean);
        sendBroadcast(intent);
    }

    /**
     * Builds one bean per config entry; a missing string key becomes "", a missing
     * wxMiniProVersionType 0 and a missing withShareTicket false. For example
     * {"callback":"cb","shareReportInfo":"r","config":[{"shareTo":"wechat","title":"T"}]} yields
     * one bean with shareto "wechat", title "T", shareReportInfo "r" and the whole JSON as its
     * protocol, and sets jsCallback to "cb".
     */
    private ArrayList<ShareInfoBean> parseProtocol(String shareActionProtocol) {
        try {
            JSONObject protocolJson = new JSONObject(shareActionProtocol);
            JSONArray shareList = protocolJson.optJSONArray("config");
            // Without a config array the method returns null without any report, and jsCallback
            // keeps its restored value.
            if (shareList != null) {
                String shareReportInfo = protocolJson.optString("shareReportInfo");
                jsCallback = protocolJson.optString("callback");
                ArrayList<ShareInfoBean> shareInfoBeans = new ArrayList<>();
                for (int i = 0; i < shareList.length(); i++) {
                    // An entry that is not a JSON object throws, so the whole parse fails and no
                    // partial list is returned.
                    JSONObject shareInfoJson = shareList.getJSONObject(i);
                    ShareInfoBean shareInfoBean = new ShareInfoBean();
                    shareInfoBean.setTitle(shareInfoJson.optString("title"));
                    shareInfoBean.setContent(shareInfoJson.optString("desc"));
                    shareInfoBean.setUrl(shareInfoJson.optString("url"));
                    shareInfoBean.setWxAppid(shareInfoJson.optString("wxAppid"));
                    shareInfoBean.setPicUrl(shareInfoJson.optString("pic"));
                    shareInfoBean.setShareto(shareInfoJson.optString("shareTo"));
                    shareInfoBean.setWxMiniAppPath(shareInfoJson.optString("path"));
                    shareInfoBean.setWxMiniAppId(shareInfoJson.optString("userName"));
                    shareInfoBean.setWxMiniProVersionType(shareInfoJson.optInt("wxMiniProVersionType"));
                    shareInfoBean.setWithShareTicket(shareInfoJson.optBoolean("withShareTicket"));
                    shareInfoBean.setExtraInfo(shareInfoJson.optString("extraInfo"));
                    shareInfoBean.setType(shareInfoJson.optString("type"));
                    // Report info and protocol come from the top level, so every bean carries the
                    // same values.
                    shareInfoBean.setShareReportInfo(shareReportInfo);
                    shareInfoBean.setShareProtocol(protocolJson.toString());
                    shareInfoBeans.add(shareInfoBean);
                }
                return shareInfoBeans;
            }
        } catch (Exception e) {
            // Parse failures are reported with code 1002 through ShareReporter and the screen
            // finishes; the caller still gets null and reports it again with 1001.
            ShareReporter.reportShare(AppContextHolder.mAppContext, shareActionProtocol, "SocialShareActivity " + " parse shareActionProtocol is error:" + e.getMessage(), 1002);
            Logger2.error("Share", e.getMessage(), e);
            finish();
        }
        return null;
    }
}
