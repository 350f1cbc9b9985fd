/*
 * Phone verification-code login page. The user enters a number, and the page asks
 * PhoneCodeSenderPresenter to send a code. On success it opens VerifyCodeActivity with the
 * server's code type, token, label, countdown and code length. The page listens on
 * LoginCallbackDispatcher and finishes itself when a login succeeds, so it closes once the code
 * page completes login. It can also relaunch the flow as account login with the same params, and
 * any back press reports cancellation.
 */
package com.dortefen.loginsdk.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.LoginCallbackDispatcher;
import com.dortefen.loginsdk.internal.LoginEventAdapter;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.login.PhoneCodeSenderPresenter;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.VerifyMsgBean;
import com.dortefen.loginsdk.mvp.UIAction;
import com.dortefen.loginsdk.utils.ContentChecker;
import com.dortefen.loginsdk.utils.NetworkUtil;
import com.dortefen.loginsdk.utils.ToastUtils;
import com.dortefen.loginsdk.views.base.RequestLoadingView;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * 手机号动态码登录：输入手机号获取验证码，在验证码页完成登录；可切换到账号密码登录
 */
public class PhoneDynamicLoginActivity extends AccountBaseActivity implements View.OnClickListener {

    /** 账号密码登录的操作类型 */
    private static final int OPERATE_ACCOUNT_LOGIN = 35;

    private EditText phoneInput;
    private RequestLoadingView loadingView;
    private PhoneCodeSenderPresenter codeSender;
    /**
     * The number last submitted for a code. The sent-code action uses it, so the code page gets
     * the number that was actually sent even if the field has changed since.
     */
    private String phone;

    /**
     * Held in a field so the same instance can be removed in onDestroy; it is registered at the
     * end of onCreate.
     */
    private final LoginEventAdapter loginEventCallback = new LoginEventAdapter() {
        @Override
        public void onEventTypeZero(boolean isSuccess, String msg, PassportCommonBean bean) {
            // Failures are ignored and the page stays open; the isFinishing check avoids a second
            // finish.
            if (isSuccess && !isFinishing()) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsdk_phone_login);
        mRequest = RequestDispatcher.getRequest(getIntent());

        findViewById(R.id.title_left_btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(R.string.loginsdk_phone_login_title);
        findViewById(R.id.title_right_btn).setVisibility(View.GONE);
        phoneInput = (EditText) findViewById(R.id.loginsdk_phone);
        loadingView = (RequestLoadingView) findViewById(R.id.request_loading);
        findViewById(R.id.loginsdk_get_code).setOnClickListener(this);
        View toAccount = findViewById(R.id.loginsdk_to_account);
        toAccount.setOnClickListener(this);

        Bundle params = mRequest.getParams();
        // The account-login link is shown unless the params explicitly disable it; a missing key
        // defaults to true.
        if (!params.getBoolean(Request.KEY_ACCOUNT_LOGIN_SWITCH_ENABLE, true)) {
            toAccount.setVisibility(View.GONE);
        }
        String presetPhone = params.getString(Request.KEY_PHONE_NUMBER);
        if (!TextUtils.isEmpty(presetPhone)) {
            phoneInput.setText(presetPhone);
        }
        // Optional tip from the request params; the tip view stays hidden when the tip is absent
        // or empty.
        String tip = params.getString("com.dortefen:loginsdk:special_tip");
        if (!TextUtils.isEmpty(tip)) {
            TextView tipView = (TextView) findViewById(R.id.loginsdk_special_tip);
            tipView.setText(tip);
            tipView.setVisibility(View.VISIBLE);
        }

        codeSender = new PhoneCodeSenderPresenter(this);
        codeSender.attach(this);
        codeSender.addSMSCodeSentAction(new UIAction<Pair<Boolean, VerifyMsgBean>>() {
            @Override
            public void onUpdateUIElements(Pair<Boolean, VerifyMsgBean> result) {
                onLoadFinished();
                VerifyMsgBean bean = result.second;
                // Both a success flag and a bean are needed to open the code page. Otherwise the
                // server message, or a generic unavailable text, is toasted.
                if (result.first && bean != null) {
                    // mRequest is passed along so the code page continues this same request.
                    VerifyCodeActivity.start(PhoneDynamicLoginActivity.this, phone, bean.getSmsCodeType(),
                            bean.getTokenCode(), bean.getLabel(), bean.getCountdownTime(), false,
                            bean.getSmsCodeLength(), mRequest);
                } else {
                    ToastUtils.showToast(bean != null && !TextUtils.isEmpty(bean.getMsg()) ? bean.getMsg()
                            : getString(R.string.network_login_unuseable));
                }
            }
        });
        LoginCallbackDispatcher.addLoginEventListener(loginEventCallback);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        if (v.getId() == R.id.loginsdk_get_code) {
            // Stored before validation, so the later callback uses the same trimmed number.
            phone = phoneInput.getText().toString().trim();
            if (!ContentChecker.isPhoneValid(this, phone)) {
                return;
            }
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showToast(R.string.net_unavailable_exception_msg);
                return;
            }
            // Loading stays visible until the sent-code action calls onLoadFinished.
            onLoading();
            codeSender.requestPhoneCode(phone, "0");
        } else if (v.getId() == R.id.loginsdk_to_account) {
            // Launches a new request with the account-login operate type and a copy of this
            // request's params. It then closes this page so only the new flow remains.
            LoginClient.launch(this, new Request.Builder().setOperate(OPERATE_ACCOUNT_LOGIN)
                    .setExtra(mRequest.getParams()).create());
            finish();
        } else if (v.getId() == R.id.title_left_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onLoading() {
        loadingView.stateToLoading(getString(R.string.login_wait_alert));
    }

    @Override
    public void onLoadFinished() {
        loadingView.stateToNormal();
    }

    @Override
    public void onBackPressed() {
        // Every back press, including the title bar button, reports cancellation with an empty
        // message before the default handling runs.
        RequestDispatcher.notifyLoginCancelled("", mRequest);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        LoginCallbackDispatcher.removeLoginEventListener(loginEventCallback);
        codeSender.detach();
    }
}
