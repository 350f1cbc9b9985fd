/*
 * One-tap login with the device's own number. On open it shows loading and asks LoginClient for
 * the phone info. A failed lookup forwards to phone code login with the same request params and
 * closes this screen; a successful one stores the info and shows its message as the number.
 * Tapping login sends the stored session id and data to the presenter. The presenter's result
 * either closes the screen or toasts the server message, and going back reports a cancelled login
 * before closing.
 */
package com.dortefen.loginsdk.activity.account.gatewaylogin;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.activity.account.AccountBaseActivity;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.login.GatewayLoginPresenter;
import com.dortefen.loginsdk.model.GatewayInfoBean;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.mvp.UIAction;
import com.dortefen.loginsdk.utils.ToastUtils;
import com.dortefen.loginsdk.views.base.RequestLoadingView;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * 本机号码一键登录：取号后确认登录；取号失败时转到手机号动态码登录
 */
public class GatewayLoginActivity extends AccountBaseActivity implements View.OnClickListener {

    /** 手机动态码登录的操作类型 */
    private static final int OPERATE_PHONE_LOGIN = 21;

    private RequestLoadingView loadingView;
    private GatewayLoginPresenter presenter;
    /**
     * Null until the lookup succeeds. Taps on the login button are ignored while it is null, so
     * tapping during loading does nothing.
     */
    private GatewayInfoBean gatewayInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsdk_gateway_login);
        mRequest = RequestDispatcher.getRequest(getIntent());
        findViewById(R.id.title_left_btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(R.string.loginsdk_gateway_login_title);
        findViewById(R.id.title_right_btn).setVisibility(View.GONE);
        loadingView = (RequestLoadingView) findViewById(R.id.request_loading);
        findViewById(R.id.loginsdk_gateway_login).setOnClickListener(this);

        presenter = new GatewayLoginPresenter(this);
        presenter.attach(this);
        presenter.addGatewayLoginAction(new UIAction<Pair<Boolean, PassportCommonBean>>() {
            @Override
            public void onUpdateUIElements(Pair<Boolean, PassportCommonBean> result) {
                // Success closes the screen. A failure with a body toasts its message, and a
                // failure without one only clears loading.
                loadingView.stateToNormal();
                if (result.first) {
                    finish();
                } else if (result.second != null) {
                    ToastUtils.showToast(result.second.getMsg());
                }
            }
        });

        // Loading covers the lookup started just below. The callback clears it unless the screen
        // is already finishing.
        loadingView.stateToLoading();
        LoginClient.fetchPhoneInfo(null, new LoginClient.IGatewayCallBack() {
            @Override
            public void onGatewayCallBack(GatewayInfoBean info) {
                // The user may have left the page while the lookup ran.
                if (isFinishing()) {
                    return;
                }
                loadingView.stateToNormal();
                // Only code 0 counts as a successful lookup. A null info or any other code, for
                // example -1, leaves for phone login.
                if (info == null || info.getCode() != 0) {
                    switchToPhoneLogin();
                    return;
                }
                gatewayInfo = info;
                ((TextView) findViewById(R.id.loginsdk_gateway_phone)).setText(info.getMsg());
            }
        });
    }

    /**
     * The phone login request carries this screen's params. It leaves through finish, not
     * onBackPressed, so no cancellation is reported on this path.
     */
    private void switchToPhoneLogin() {
        LoginClient.launch(this, new Request.Builder().setOperate(OPERATE_PHONE_LOGIN)
                .setExtra(mRequest.getParams()).create());
        finish();
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        // Both the button id and a stored gatewayInfo are required. Without the info the click
        // falls through and does nothing.
        if (v.getId() == R.id.loginsdk_gateway_login && gatewayInfo != null) {
            loadingView.stateToLoading();
            presenter.gatewayLogin(gatewayInfo.getSessionId(), gatewayInfo.getData());
        } else if (v.getId() == R.id.title_left_btn) {
            // The title button goes through onBackPressed so that it also sends the cancel
            // notification.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The cancellation is reported before the screen closes, for both the system back key and
        // the title button.
        RequestDispatcher.notifyLoginCancelled("", mRequest);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }
}
