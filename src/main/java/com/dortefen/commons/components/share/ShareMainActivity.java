/*
 * Shows a share bottom sheet for the single ShareInfoBean passed in the intent, then reports how
 * the share ended and closes itself with no transition animation. onCreate restores saved flags,
 * reads the work mode, bean and optional JS callback from the intent, creates the
 * ShareProgressDispatcher and shows the popup, in that order. Progress events reach the inner
 * listener through that dispatcher. A ShareSender registered through setShareHandler gets the
 * forwarded onNewIntent, onActivityResult and onDestroy calls. The shareSent and receivedResult
 * flags and the callback are saved with the instance state, so a recreated screen can spot a share
 * that got no answer.
 */
package com.dortefen.commons.components.share;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dortefen.commons.components.share.ShareProgressDispatcher.ShareResult;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.components.share.popup.ShareBottomPopup;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.ToastUtils2;

public class ShareMainActivity extends AppCompatActivity {
    private static final String TAG = "ShareMainActivity";

    public static final String EXTRA_SHARE_BEAN_LIST = "share_bean_list";
    public static final String EXTRA_JS_CALLBACK = "share_js_callback";
    public static final String EXTRA_WORK_MODE = "share_work_mode";
    /**
     * Only WORK_MODE_WITH_CALLBACK makes initShare read EXTRA_JS_CALLBACK; any other value,
     * including the default used when the extra is absent, leaves jsCallback as restored or null.
     */
    public static final int WORK_MODE_DEFAULT = 1;
    public static final int WORK_MODE_WITH_CALLBACK = 2; // 带有js回调


    private static final String KEY_SHARE_SENT = "save_key_share_send";
    private static final String KEY_RECEIVED_RESULT = "save_key_received_result";
    private static final String KEY_JS_CALLBACK = "save_key_js_callback";

    private ShareSender shareHandler;
    private ShareProgressDispatcher progressDispatcher;
    private ShareInfoBean shareInfoBean;
    private ShareBottomPopup sharePopup;
    private String jsCallback;
    /**
     * Boxed, and null until parseWorkMode runs; the == checks in initShare unbox it only after it
     * has been set.
     */
    private Integer workMode;
    /**
     * Set by onSent; once true, the next onResume closes the screen, so coming back from the
     * target app ends this activity.
     */
    private boolean shareSent;
    /**
     * Set only by onResult, so after recreation it separates a share that was answered from one
     * that was sent and never answered.
     */
    private boolean receivedResult;

    private ShareProgressDispatcher.ShareProgressListener progressListener = new ShareProgressDispatcher.ShareProgressListener() {
        @Override
        public void onPrepare(@Nullable ShareResult shareResult) {
            Logger2.debug("shareProgressHandler", "begin prepare data");
        }

        @Override
        public void onSent(@Nullable ShareResult shareResult) {
            Logger2.debug("shareProgressHandler", "share send");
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
            // Error code 1006 marks a failed share, while initShare uses 1005 for a missing intent
            // or bean; the protocol string is empty when no bean came with the result.
            ShareUtil.reportError(bean, platform, jsCallback, bean == null ? "" : bean.getShareProtocol(), TAG + " share to " + platform + " failed", 1006);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing 0, 0 before super.onCreate turns off the enter animation; finish does the same
        // for the exit.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);

        Logger2.debug("lynet_start", getClass().getSimpleName());

        // restoreState may call finish, but finish does not end onCreate, so the later steps still
        // run in that pass.
        restoreState(savedInstanceState);
        initShare(getIntent());
        // The dispatcher exists before the popup is shown, so getProgressDispatcher returns it
        // while the sheet is on screen.
        initProgressDispatcher();
        showSharePopup();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(shareHandler != null){
            shareHandler.onNewIntent(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This closes the screen without notifying anyone; only a result, cancel or error event,
        // or restoreState, reports the outcome.
        if (shareSent) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(shareHandler != null){
            shareHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The sender is released first, then the popup is dismissed so its window does not outlive
        // the activity.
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
     * Once a sender is set, dismissing the popup no longer finishes the activity; its progress
     * events or onResume do instead.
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

        // A saved share that was sent but never answered is reported as cancelled with a null bean
        // and platform, and the screen closes.
        if (shareSent && !receivedResult) {
            Logger2.debug(TAG, "resume , go to finish");
            ShareUtil.notifyCancel(null, null, jsCallback);
            finish();
        }
    }

    private void initProgressDispatcher() {
        progressDispatcher = new ShareProgressDispatcher(progressListener);
    }

    private void initShare(Intent intent) {
        if (intent == null) {
            Logger2.error("initShare", "intent is null");
            // jsCallback here holds only a value restored from saved state, if any, because the
            // intent has not been read yet.
            ShareUtil.reportError(null, null, jsCallback, "", "ShareMainActivity" + "intent is null", 1005);
            finish();
            return;
        }

        parseWorkMode(intent);

        boolean hasInfo = parseShareInfoBean(intent);
        if (!hasInfo) {
            Logger2.error("initShare", "shareinfobean list is null");
            // The callback is read before reporting, so the JS side of a WORK_MODE_WITH_CALLBACK
            // caller still gets the error.
            if(workMode == WORK_MODE_WITH_CALLBACK){
                parseJsCallback(intent);
            }
            ShareUtil.reportError(null, null, jsCallback, "", TAG + " shareinfobean list is null", 1005);
            finish();
            return;
        }

        if(workMode == WORK_MODE_WITH_CALLBACK){
            parseJsCallback(intent);
        }
    }

    private boolean parseWorkMode(Intent intent){
        workMode = intent.getIntExtra(EXTRA_WORK_MODE, WORK_MODE_DEFAULT);
        return true;
    }

    private boolean parseShareInfoBean(Intent intent) {
        try {
            // Any exception while reading the parcelable is logged and treated the same as a
            // missing bean.
            shareInfoBean = intent.getParcelableExtra(EXTRA_SHARE_BEAN_LIST);
            if (shareInfoBean != null) return true;
        } catch (Exception e) {
            Logger2.error("initShareInfoBeanList", "get shareinfobean from intent error", e);
        }
        return false;
    }

    /**
     * An absent extra leaves jsCallback unchanged and returns true; a present but empty one
     * becomes "jscallback" and returns false; callers ignore the result. For example, an extra of
     * "" makes later notifications target "jscallback".
     */
    private boolean parseJsCallback(Intent intent) {
        if (intent.hasExtra(EXTRA_JS_CALLBACK)) {
            jsCallback = intent.getStringExtra(EXTRA_JS_CALLBACK);
            if (TextUtils.isEmpty(jsCallback)) {
                jsCallback = "jscallback";
                return false;
            }
        }
        return true;
    }

    private void showSharePopup() {
        sharePopup = new ShareBottomPopup(this);
        sharePopup.showWithInfo(shareInfoBean);
        sharePopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // With no sender set yet, dismissing the sheet closes the screen; once a sender is
                // set, its events decide when to finish.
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
}
