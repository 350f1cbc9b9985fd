/*
 * Shows a web page for account operations and reports how it was closed. start packs the title and
 * URL into an operate-22 Request; handleIntent, run from onCreate and again from onNewIntent,
 * reads them back with a jump type and opens the page. getType maps the request's operate code to
 * the type number reported on back, or for operate 22 derives it from the URL text. Jump type 2
 * ends the fill-user-info flow on close, while other types reset the login type and send cancel
 * callbacks.
 */
package com.dortefen.loginsdk.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.activity.ActivityUtils;
import com.dortefen.loginsdk.activity.IWebPageAction;
import com.dortefen.loginsdk.activity.LoginBaseWebActivity;
import com.dortefen.loginsdk.external.LoginH5ProtocolHandler;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.LoginCallbackDispatcher;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.model.LoginSDKBean;
import com.dortefen.loginsdk.model.UserCenter;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * 通用WebView页
 */
public class UserCommonWebActivity extends LoginBaseWebActivity implements View.OnClickListener, IWebPageAction {
    private static final String TAG = "UserCommonWebActivity";

    private Request mRequest;
    private LoginH5ProtocolHandler protocolHandler;

    /**
     * Stays -1 when the intent carries no jump type; 1 skips the cancel notice on the close button
     * and 2 marks the fill-user-info flow.
     */
    private int jumpType = -1;

    public static void start(Context context, String jumpTitle, String jumpUrl, int jumpType) {
        Intent intent = new Intent(context, UserCommonWebActivity.class);
        Request request = new Request.Builder().setOperate(22).setJumpLoginUrl(jumpUrl).setJumpLoginTitle(jumpTitle).create();
        intent.putExtra("request", request);
        intent.putExtra("com.dortefen:loginsdk:web_jump_type", jumpType);
        // NEW_TASK is required because the activity is started from the application context, which
        // has no task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mLoginWebView != null) {
            // The protocol handler is created only when the base class supplied a web view, and is
            // released in onDestroy.
            protocolHandler = new LoginH5ProtocolHandler(mLoginWebView);
            mLoginWebView.setH5ProtocolHandler(protocolHandler);
            protocolHandler.setWebPageAction(this);
        }
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        mRequest = RequestDispatcher.getRequest(intent);
        // Without params, mTitle and mUrl keep their previous values, so a new intent without them
        // reopens the old page.
        if (mRequest != null && mRequest.getParams() != null) {
            mTitle = mRequest.getParams().getString("com.dortefen:loginsdk:web_jump_title");
            mUrl = mRequest.getParams().getString("com.dortefen:loginsdk:web_jump_url");
        }
        jumpType = intent.getIntExtra("com.dortefen:loginsdk:web_jump_type", -1);
        onMatchPage(mUrl, mTitle);
    }

    @Override
    protected void hideSoftInput() {
        // 空实现，不隐藏输入法
    }

    /**
     * Operate 22 is resolved from the URL: one containing "modifypwd" gives 18, one containing
     * "setpassword" gives 22 and anything else gives 17. Operate codes not listed also give 17.
     */
    public int getType() {
        int cellType;
        switch (mRequest.getOperate()) {
            case 3:
                cellType = 3;
                LOGGER.d(TAG, "getType:BIND_PHONE");
                break;
            case 5:
                cellType = 4;
                LOGGER.d(TAG, "getType:UNBIND_PHONE");
                break;
            case 22:
                if (!TextUtils.isEmpty(mUrl) && (mUrl.contains("showmodifypwd")
                        || mUrl.contains("modifypwd"))) {
                    cellType = 18;
                } else if (!TextUtils.isEmpty(mUrl) && mUrl.contains("setpassword")) {
                    cellType = 22;
                } else {
                    cellType = 17;
                }
                break;
            case 37:
                cellType = 22;
                LOGGER.d(TAG, "getType:SET_PWD");
                break;
            case 36:
                cellType = 18;
                LOGGER.d(TAG, "getType:MODIFY_PWD");
                break;
            case 40:
                cellType = 29;
                LOGGER.d(TAG, "getType:H5_BIZ_FUNCTION");
                break;
            case 41:
                cellType = 30;
                LOGGER.d(TAG, "getType:ACCOUNT_APPEAL");
                break;
            default:
                cellType = 17;
                break;
        }
        return cellType;
    }

    @Override
    public void onClick(View view) {
        WmdaAgent.onViewClick(view);
        // 左上角，关闭事件
        if (view.getId() == R.id.title_left_btn) {
            // Jump type 2 only ends the fill-user-info flow. All others reset the login type, send
            // -2 through LoginCallbackDispatcher, and report a cancel unless the jump type is 1.
            if (this.jumpType == 2) {
                UserCenter.getInstance().finishFillUserInfo();
                finish();
            } else {
                if (this.jumpType != 1) {
                    RequestDispatcher.notifyLoginCancelled("", mRequest);
                }
                ActivityUtils.closeDialogAcitvityTrans(this);
                UserCenter.getInstance().resetLoginType();
                LoginCallbackDispatcher.notifyCallback(-2, true, "", null);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (jumpType == 2) {
            UserCenter.getInstance().finishFillUserInfo();
        } else {
            UserCenter.getInstance().resetLoginType();
            LoginSDKBean loginBean = LoginBeanFactory.build("", mRequest);
            // Operate 22 always reports 17 here rather than the URL-derived type from getType.
            if (mRequest.getOperate() != 22) {
                RequestDispatcher.notifyCallback(getType(), false, "", loginBean);
            } else {
                if (mRequest != null) {
                    LOGGER.log("page finished:" + mRequest.toString());
                }
                RequestDispatcher.notifyCallback(17, false, "", loginBean);
            }
            // Sent after the RequestDispatcher result, for every jump type except 2.
            LoginCallbackDispatcher.notifyCallback(-1, true, "", null);

        }
    }

    @Override
    public void setActivityTitle(String title) {
        // Titles starting with "http" are ignored, so a page that reports its URL as its title
        // leaves the existing title in place.
        if (title != null && !title.startsWith("http")) {
            mTitleText.setText(title);
        }
    }

    @Override
    public void onLoading() {
        // The destroyed and finishing checks keep late page events from touching the loading view
        // of a closing activity.
        if (mLoadingView != null && !isDestroyed() && !isFinishing()) {
            mLoadingView.stateToLoading();
        }
    }

    @Override
    public void onLoadFinished() {
        if (mLoadingView != null && !isDestroyed() && !isFinishing()) {
            mLoadingView.stateToNormal();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulled after destroy so the handler is not released twice.
        if (protocolHandler != null) {
            protocolHandler.destroy();
            protocolHandler = null;
        }
    }

    public int getJumpType() {
        return jumpType;
    }
}
