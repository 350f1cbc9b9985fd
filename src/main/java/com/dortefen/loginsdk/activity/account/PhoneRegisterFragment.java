/*
 * Phone registration screen. The user requests an SMS code, waits out a 60-second countdown on the
 * code button, then submits the number and code. Three presenters work together:
 * PhoneCodeSenderPresenter sends the code and returns a token, TimerPresenter drives the button
 * countdown, and PhoneLoginPresenter submits number, code and token. tokenCode is the state shared
 * between the send and submit steps. Results go to a host that implements LoginEventListener2.
 */
package com.dortefen.loginsdk.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.activity.IPageAction;
import com.dortefen.loginsdk.external.OnBackListener;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.LoginEventListener2;
import com.dortefen.loginsdk.login.PhoneCodeSenderPresenter;
import com.dortefen.loginsdk.login.PhoneLoginPresenter;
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
 * 手机号注册页：手机号与短信验证码提交后，服务端为新号码注册账号并登录
 */
public class PhoneRegisterFragment extends Fragment implements IPageAction, OnBackListener, View.OnClickListener {

    /**
     * Countdown length in milliseconds: 60 * 1000 = 60000, so one minute passes before a code can
     * be requested again.
     */
    private static final long COUNTDOWN_MILLIS = 60 * 1000L;

    private EditText phoneInput;
    private EditText codeInput;
    private Button getCodeButton;
    private RequestLoadingView loadingView;
    private PhoneCodeSenderPresenter codeSender;
    private PhoneLoginPresenter phoneLoginPresenter;
    private TimerPresenter timerPresenter;
    /**
     * Token returned with the last sent code. It starts empty, so submitting before any code was
     * sent passes an empty token.
     */
    private String tokenCode = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.loginsdk_phone_register, container, false);
        phoneInput = (EditText) root.findViewById(R.id.loginsdk_phone);
        codeInput = (EditText) root.findViewById(R.id.loginsdk_sms_code);
        getCodeButton = (Button) root.findViewById(R.id.loginsdk_get_code);
        loadingView = (RequestLoadingView) root.findViewById(R.id.request_loading);
        getCodeButton.setOnClickListener(this);
        root.findViewById(R.id.loginsdk_register_button).setOnClickListener(this);
        root.findViewById(R.id.loginsdk_to_login).setOnClickListener(this);
        if (getArguments() != null) {
            String phone = getArguments().getString(Request.KEY_PHONE_NUMBER);
            if (!TextUtils.isEmpty(phone)) {
                phoneInput.setText(phone);
            }
        }
        // The presenters are built after the views exist, because their actions touch
        // getCodeButton and codeInput.
        bindPresenters();
        return root;
    }

    private void bindPresenters() {
        codeSender = new PhoneCodeSenderPresenter(getActivity());
        codeSender.attach(this);
        codeSender.addSMSCodeSentAction(new UIAction<Pair<Boolean, VerifyMsgBean>>() {
            @Override
            public void onUpdateUIElements(Pair<Boolean, VerifyMsgBean> result) {
                onLoadFinished();
                if (result.first && result.second != null) {
                    // A new send replaces the earlier token, so only the latest code's token is
                    // submitted.
                    tokenCode = result.second.getTokenCode();
                    getCodeButton.setEnabled(false);
                    // timerPresenter is assigned later in bindPresenters, but before any click can
                    // trigger this action.
                    timerPresenter.startCounting(COUNTDOWN_MILLIS);
                }
                // Any server message is shown, even on success. Only a failure with no message
                // falls back to the generic text.
                if (result.second != null && !TextUtils.isEmpty(result.second.getMsg())) {
                    ToastUtils.showToast(result.second.getMsg());
                } else if (!result.first) {
                    ToastUtils.showToast(R.string.network_login_unuseable);
                }
            }
        });

        timerPresenter = new TimerPresenter();
        // Attached to the activity rather than the fragment, unlike the other two presenters.
        timerPresenter.attach(getActivity());
        timerPresenter.addTimerCountDownAction(new UIAction<Integer>() {
            @Override
            public void onUpdateUIElements(Integer seconds) {
                // Zero marks the end: the button is re-enabled with retry text. Any other value,
                // for example 42, shows the remaining seconds in the counting text.
                if (seconds == 0) {
                    getCodeButton.setEnabled(true);
                    getCodeButton.setText(R.string.sms_request_retry);
                } else {
                    getCodeButton.setText(getString(R.string.sms_request_counting, seconds));
                }
            }
        });

        phoneLoginPresenter = new PhoneLoginPresenter(getActivity());
        phoneLoginPresenter.attach(this);
        phoneLoginPresenter.addLoginResponseAction(new UIAction<Pair<Boolean, PassportCommonBean>>() {
            @Override
            public void onUpdateUIElements(Pair<Boolean, PassportCommonBean> result) {
                onLoadFinished();
                String msg = result.second != null ? result.second.getMsg() : "";
                if (result.first) {
                    report(LoginEventListener2.ACTION_SUCCESS, msg);
                } else {
                    // An empty failure message falls back to the check-failed text, and the code
                    // field is cleared so a new code must be typed.
                    ToastUtils.showToast(TextUtils.isEmpty(msg) ? getString(R.string.login_check_fail) : msg);
                    codeInput.setText("");
                    report(LoginEventListener2.ACTION_FAILURE, msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        // Read and trimmed on every click, including the switch-to-login click, which does not use
        // it.
        String phone = phoneInput.getText().toString().trim();
        if (v.getId() == R.id.loginsdk_get_code) {
            // Validation runs first, so an invalid number is rejected before the network check can
            // show its toast.
            if (!ContentChecker.isPhoneValid(getActivity(), phone) || !checkNetwork()) {
                return;
            }
            onLoading();
            codeSender.requestPhoneCode(phone, "0");
        } else if (v.getId() == R.id.loginsdk_register_button) {
            String code = codeInput.getText().toString().trim();
            // The number and code are validated together; the token is not checked here.
            if (!ContentChecker.isPhoneAndSMSCodeValid(getActivity(), phone, code) || !checkNetwork()) {
                return;
            }
            onLoading();
            phoneLoginPresenter.loginWithPhone(phone, code, tokenCode);
        } else if (v.getId() == R.id.loginsdk_to_login) {
            // Goes through switchHostPage, so the switch to the login tag works with either host
            // activity.
            LoginNewFragment.switchHostPage(getActivity(), UserAccountFragmentActivity.LOGIN_TAG);
        }
    }

    private boolean checkNetwork() {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.net_unavailable_exception_msg);
            return false;
        }
        return true;
    }

    private void report(int action, String msg) {
        if (getActivity() instanceof LoginEventListener2) {
            ((LoginEventListener2) getActivity()).onLoginAction(action, msg, loadingView);
        }
    }

    @Override
    public void onLoading() {
        if (loadingView != null) {
            loadingView.stateToLoading(getString(R.string.login_wait_alert));
        }
    }

    @Override
    public void onLoadFinished() {
        if (loadingView != null) {
            loadingView.stateToNormal();
        }
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All three presenters are detached with the view and rebuilt in the next onCreateView.
        codeSender.detach();
        phoneLoginPresenter.detach();
        timerPresenter.detach();
    }
}
