/*
 * Resets a forgotten password with an SMS code: the user enters a phone number, asks for a code,
 * then submits the code together with a new password. Each click checks the input and the network,
 * shows the loading view and passes the request to one of three presenters. Each presenter reports
 * back through a UIAction registered in onCreate, which clears the loading view and updates the
 * screen. The token code returned with a sent SMS is kept in a field and passed unchanged to the
 * reset request, so it stays empty unless a code was sent from this screen. The presenters are
 * attached in onCreate and detached in onDestroy.
 */
package com.dortefen.loginsdk.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.login.PhoneCodeSenderPresenter;
import com.dortefen.loginsdk.login.RetrievePasswordPresenter;
import com.dortefen.loginsdk.login.TimerPresenter;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.VerifyMsgBean;
import com.dortefen.loginsdk.mvp.UIAction;
import com.dortefen.loginsdk.utils.ContentChecker;
import com.dortefen.loginsdk.utils.NetworkUtil;
import com.dortefen.loginsdk.utils.ToastUtils;
import com.dortefen.loginsdk.views.base.RequestLoadingView;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * 用手机验证码找回密码：设置新密码后直接登录
 */
public class PhoneRetrievePasswordActivity extends AccountBaseActivity implements View.OnClickListener {

    /**
     * Resend cooldown handed to the timer after a successful send: 60 * 1000 = 60000 ms.
     */
    private static final long COUNTDOWN_MILLIS = 60 * 1000L;

    private EditText phoneInput;
    private EditText codeInput;
    private EditText passwordInput;
    private Button getCodeButton;
    private RequestLoadingView loadingView;
    private PhoneCodeSenderPresenter codeSender;
    private RetrievePasswordPresenter retrievePresenter;
    private TimerPresenter timerPresenter;
    /**
     * Set only by a successful code send. Until then the empty string is what retrievePassword
     * receives.
     */
    private String tokenCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsdk_retrieve_password);
        // mRequest is read by the base class, so it is taken from the launching intent before any
        // click can happen.
        mRequest = RequestDispatcher.getRequest(getIntent());
        findViewById(R.id.title_left_btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(R.string.loginsdk_retrieve_password_title);
        findViewById(R.id.title_right_btn).setVisibility(View.GONE);
        phoneInput = (EditText) findViewById(R.id.loginsdk_phone);
        codeInput = (EditText) findViewById(R.id.loginsdk_sms_code);
        passwordInput = (EditText) findViewById(R.id.loginsdk_password);
        getCodeButton = (Button) findViewById(R.id.loginsdk_get_code);
        loadingView = (RequestLoadingView) findViewById(R.id.request_loading);
        getCodeButton.setOnClickListener(this);
        findViewById(R.id.loginsdk_submit).setOnClickListener(this);

        codeSender = new PhoneCodeSenderPresenter(this);
        codeSender.attach(this);
        codeSender.addSMSCodeSentAction(new UIAction<Pair<Boolean, VerifyMsgBean>>() {
            @Override
            public void onUpdateUIElements(Pair<Boolean, VerifyMsgBean> result) {
                onLoadFinished();
                // Only a successful send that also carries a body stores the token and starts the
                // countdown. The button then stays disabled until the timer reports zero.
                if (result.first && result.second != null) {
                    tokenCode = result.second.getTokenCode();
                    getCodeButton.setEnabled(false);
                    timerPresenter.startCounting(COUNTDOWN_MILLIS);
                }
                // A non-empty server message is shown whether the send succeeded or failed. A
                // failed send with no body or an empty message shows the generic network string,
                // and a successful send with no message shows nothing.
                if (result.second != null && !TextUtils.isEmpty(result.second.getMsg())) {
                    ToastUtils.showToast(result.second.getMsg());
                } else if (!result.first) {
                    ToastUtils.showToast(getString(R.string.network_login_unuseable));
                }
            }
        });
        // The SMS action above refers to timerPresenter. That action can only run after a click,
        // and onCreate has finished by then, so the field is already set.
        timerPresenter = new TimerPresenter();
        timerPresenter.attach(this);
        timerPresenter.addTimerCountDownAction(new UIAction<Integer>() {
            @Override
            public void onUpdateUIElements(Integer seconds) {
                // At zero the button is enabled again and shows the retry text. Any other value is
                // formatted into the counting string, for example 42 gives that string with 42
                // filled in.
                if (seconds == 0) {
                    getCodeButton.setEnabled(true);
                    getCodeButton.setText(R.string.sms_request_retry);
                } else {
                    getCodeButton.setText(getString(R.string.sms_request_counting, seconds));
                }
            }
        });
        retrievePresenter = new RetrievePasswordPresenter(this);
        retrievePresenter.attach(this);
        retrievePresenter.addRetrievePasswordAction(new UIAction<Pair<Boolean, PassportCommonBean>>() {
            @Override
            public void onUpdateUIElements(Pair<Boolean, PassportCommonBean> result) {
                onLoadFinished();
                // On success the screen just closes. A failure with a body toasts the server
                // message, and a failure without one shows nothing.
                if (result.first) {
                    finish();
                } else if (result.second != null) {
                    ToastUtils.showToast(result.second.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        // The phone number is trimmed for every button. The password read below is not trimmed, so
        // leading and trailing spaces count as part of it.
        String phone = phoneInput.getText().toString().trim();
        if (v.getId() == R.id.loginsdk_get_code) {
            // The phone check runs first, so an invalid number returns before the network toast
            // can appear. Loading is shown only after both checks pass.
            if (!ContentChecker.isPhoneValid(this, phone) || !checkNetwork()) {
                return;
            }
            onLoading();
            codeSender.requestPhoneCode(phone, "0");
        } else if (v.getId() == R.id.loginsdk_submit) {
            String code = codeInput.getText().toString().trim();
            String password = passwordInput.getText().toString();
            // Submit needs a valid phone and code, and a password that passes both ContentChecker
            // password checks, before the network is checked. Any failure returns with the screen
            // unchanged.
            if (!ContentChecker.isPhoneAndSMSCodeValid(this, phone, code)
                    || ContentChecker.isPasswordTooSimple(this, password)
                    || ContentChecker.checkIsStrContainCHI(this, password)
                    || !checkNetwork()) {
                return;
            }
            onLoading();
            retrievePresenter.retrievePassword(phone, password, code, tokenCode);
        } else if (v.getId() == R.id.title_left_btn) {
            onBackPressed();
        }
    }

    /**
     * Shows its own toast when offline, so callers only need to return on false.
     */
    private boolean checkNetwork() {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.net_unavailable_exception_msg);
            return false;
        }
        return true;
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
    protected void onDestroy() {
        super.onDestroy();
        // Each detach pairs with an attach in onCreate.
        codeSender.detach();
        retrievePresenter.detach();
        timerPresenter.detach();
    }
}
