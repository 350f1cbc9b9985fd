/*
 * Shows the signed-in account and the requesting app id, and on confirm asks AuthPresenter for
 * authorization. The outcome arrives through the action registered in onCreate, which restores the
 * loading view, toasts a failure message and closes the page. A missing login, or a back press
 * before any result, reports failure through RequestDispatcher under AUTH. The finished flag keeps
 * a back press from adding a second report.
 */
package com.dortefen.loginsdk.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.data.LoginStateManager;
import com.dortefen.loginsdk.data.TokenStore;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.login.AuthPresenter;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.mvp.UIAction;
import com.dortefen.loginsdk.utils.ErrorCode;
import com.dortefen.loginsdk.utils.NetworkUtil;
import com.dortefen.loginsdk.utils.ToastUtils;
import com.dortefen.loginsdk.views.base.RequestLoadingView;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * 以当前登录账号为其他应用授权：确认后向登录服务申请授权，结果以AUTH回调接入方
 */
public class AuthLoginActivity extends AccountBaseActivity implements View.OnClickListener {

    private RequestLoadingView loadingView;
    private AuthPresenter authPresenter;
    private String authAppId;
    /**
     * Set once a failure has been reported or the auth action has run. onBackPressed reports only
     * while it is still false.
     */
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsdk_auth_login);
        mRequest = RequestDispatcher.getRequest(getIntent());
        // The requesting app id comes from the entrance id param and defaults to an empty string
        // when absent.
        authAppId = mRequest.getParams().getString(Request.KEY_ENTRANCE_ID, "");

        findViewById(R.id.title_left_btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(R.string.loginsdk_auth_title);
        findViewById(R.id.title_right_btn).setVisibility(View.GONE);
        loadingView = (RequestLoadingView) findViewById(R.id.request_loading);
        findViewById(R.id.loginsdk_auth_confirm).setOnClickListener(this);

        // Checked before the presenter is created, so this early exit leaves authPresenter null;
        // onDestroy allows for that.
        if (!LoginStateManager.getInstance().isLogin()) {
            ToastUtils.showToast(R.string.loginsdk_auth_need_login);
            notifyResult(false, getString(R.string.loginsdk_auth_need_login), null);
            finish();
            return;
        }
        // The nickname is preferred, with a fallback to the user name when the nickname is null or
        // empty.
        String account = TokenStore.getInstance().getNickname();
        if (TextUtils.isEmpty(account)) {
            account = TokenStore.getInstance().getUserName();
        }
        ((TextView) findViewById(R.id.loginsdk_auth_tip)).setText(
                getString(R.string.loginsdk_auth_tip, account, authAppId));

        authPresenter = new AuthPresenter(this);
        authPresenter.attach(this);
        authPresenter.addRequestAuthAction(new UIAction<Pair<Boolean, PassportCommonBean>>() {
            @Override
            public void onUpdateUIElements(Pair<Boolean, PassportCommonBean> result) {
                loadingView.stateToNormal();
                finished = true;
                // A failure with no bean closes quietly, and a success shows no toast here.
                if (!result.first && result.second != null) {
                    ToastUtils.showToast(result.second.getMsg());
                }
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        if (v.getId() == R.id.loginsdk_auth_confirm) {
            // With no network the request is not sent and the loading view stays in its normal
            // state.
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showToast(R.string.net_unavailable_exception_msg);
                return;
            }
            loadingView.stateToLoading();
            authPresenter.requestAuth(authAppId);
        } else if (v.getId() == R.id.title_left_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Only the first back press reports, and only if the auth action has not run. Later
        // presses go straight to the default handling.
        if (!finished) {
            finished = true;
            notifyResult(false, ErrorCode.getErrorMsg(-129), null);
        }
        super.onBackPressed();
    }

    private void notifyResult(boolean success, String msg, PassportCommonBean bean) {
        finished = true;
        // The bean, which may be null here, is wrapped together with this page's request.
        RequestDispatcher.notifyCallback(RequestDispatcher.AUTH, success, msg, LoginBeanFactory.create(bean, mRequest));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate exited early because no user was logged in.
        if (authPresenter != null) {
            authPresenter.detach();
        }
    }
}
