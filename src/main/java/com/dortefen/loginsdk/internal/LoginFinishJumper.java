/*
 * Ends a login screen. dismiss stops the loading view, optionally starts a follow-up activity
 * named in the request parameters, and finishes the activity. The activity is held weakly, so once
 * it is collected dismiss does nothing, not even resetting the loading view.
 */
package com.dortefen.loginsdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.LoginSDKBean;
import com.dortefen.loginsdk.views.base.RequestLoadingView;

import java.lang.ref.WeakReference;

/**
 * 登录完成后关闭当前界面，并按请求参数跳转到指定页面
 */
@Deprecated
public class LoginFinishJumper {

    WeakReference<Activity> mActivity;

    Request mRequest;
    RequestLoadingView mLoadingView;
    LoginSDKBean loginBean;

    public LoginFinishJumper(Activity activity, RequestLoadingView loadingView, Request request, LoginSDKBean loginBean) {
        mActivity = new WeakReference<>(activity);
        mLoadingView = loadingView;
        mRequest = request;
        this.loginBean = loginBean;
    }

    public void dismiss() {
        if (mActivity.get() != null) {
            Activity activity = mActivity.get();
            LOGGER.log("dismiss ui components");
            if (mLoadingView != null) {
                mLoadingView.stateToNormal();
            }

            // The value is a class name resolved in the app's own package; a missing or empty
            // value means no jump.
            String finishJumpProtocol = mRequest.getParams().getString("com.dortefen:loginsdk:login_finish_jump");
            LOGGER.log("finishJumpProtocol:" + finishJumpProtocol);
            if (!TextUtils.isEmpty(finishJumpProtocol)) {
                try {
                    Intent intent = new Intent();
                    // An explicit component is used, and the login bean travels under the same key
                    // as the parameter. Any exception from starting it, such as an unknown class,
                    // is logged and swallowed so finish still runs.
                    intent.setClassName(activity.getPackageName(), finishJumpProtocol);
                    intent.putExtra("com.dortefen:loginsdk:login_finish_jump", loginBean);
                    activity.startActivity(intent);
                    LOGGER.log("login success jump:" + finishJumpProtocol);
                } catch (Exception e) {
                    LOGGER.log("login success jump with exception", e);
                }
            }
            // Finishes whether the jump was skipped, succeeded or threw.
            activity.finish();
        }
    }

}
