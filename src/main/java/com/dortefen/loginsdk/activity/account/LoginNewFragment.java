/*
 * Account-and-password login screen shown inside a host activity. onCreateView builds the form,
 * applies the register-enable and remembered-name arguments, and registers the presenter actions.
 * The login button validates input and network, shows loading and calls AccountLoginPresenter.
 * Results come back through the registered action, which restores the form and forwards success or
 * failure only to a host implementing LoginEventListener2. switchHostPage is shared with
 * PhoneRegisterFragment to flip between login and register in either host activity.
 */
package com.dortefen.loginsdk.activity.account;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.activity.IPageAction;
import com.dortefen.loginsdk.external.OnBackListener;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.LoginEventListener2;
import com.dortefen.loginsdk.login.AccountLoginPresenter;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.mvp.UIAction;
import com.dortefen.loginsdk.utils.ContentChecker;
import com.dortefen.loginsdk.utils.NetworkUtil;
import com.dortefen.loginsdk.utils.ToastUtils;
import com.dortefen.loginsdk.views.base.RequestLoadingView;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * 账号密码登录页。承载页实现了LoginEventListener2时把登录结果交给它，否则由页面自己监听登录结果关闭
 */
public class LoginNewFragment extends Fragment implements IPageAction, OnBackListener, View.OnClickListener {

    private EditText userNameInput;
    private EditText passwordInput;
    private RequestLoadingView loadingView;
    private AccountLoginPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.loginsdk_account_login, container, false);
        userNameInput = (EditText) root.findViewById(R.id.loginsdk_username);
        passwordInput = (EditText) root.findViewById(R.id.loginsdk_password);
        loadingView = (RequestLoadingView) root.findViewById(R.id.request_loading);
        root.findViewById(R.id.loginsdk_login_button).setOnClickListener(this);
        View toRegister = root.findViewById(R.id.loginsdk_to_register);
        toRegister.setOnClickListener(this);

        Bundle args = getArguments();
        if (args != null) {
            // The register link stays visible unless the arguments explicitly set the flag to
            // false; a missing key defaults to true.
            if (!args.getBoolean(Request.KEY_REGIST_ENABLE, true)) {
                toRegister.setVisibility(View.GONE);
            }
            String rememberName = args.getString(Request.KEY_LOGIN_REMEMBER_NAME);
            // Prefills only a non-empty remembered name; otherwise the field keeps whatever the
            // layout set.
            if (!TextUtils.isEmpty(rememberName)) {
                userNameInput.setText(rememberName);
            }
        }

        // Created with each view and detached in onDestroyView, so a recreated view gets a fresh
        // presenter.
        presenter = new AccountLoginPresenter(getActivity());
        presenter.attach(this);
        presenter.addLoginResponseAction(new UIAction<Pair<Boolean, PassportCommonBean>>() {
            @Override
            public void onUpdateUIElements(Pair<Boolean, PassportCommonBean> result) {
                onLoadFinished();
                // The message falls back to an empty string when the bean is null, so reports from
                // this path never carry null.
                String msg = result.second != null ? result.second.getMsg() : "";
                if (result.first) {
                    report(LoginEventListener2.ACTION_SUCCESS, msg);
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showToast(msg);
                    }
                    // Only the password is cleared on failure; the user name is kept for a retry.
                    passwordInput.setText("");
                    report(LoginEventListener2.ACTION_FAILURE, msg);
                }
            }
        });
        presenter.addImageCodeCancelAction(new UIAction<String>() {
            @Override
            public void onUpdateUIElements(String msg) {
                onLoadFinished();
                // An image-code cancel ends the attempt. Loading is cleared, and the check-failed
                // text is shown when the message is empty.
                ToastUtils.showToast(TextUtils.isEmpty(msg) ? getString(R.string.login_check_fail) : msg);
            }
        });
        return root;
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        if (v.getId() == R.id.loginsdk_login_button) {
            // The user name is trimmed, but the password is taken as typed, so leading or trailing
            // spaces in it are kept.
            String userName = userNameInput.getText().toString().trim();
            String password = passwordInput.getText().toString();
            Activity activity = getActivity();
            // Invalid input stops here, before the network check and before any loading is shown.
            if (!ContentChecker.isUserNameAndPasswordValid(activity, userName, password)) {
                return;
            }
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showToast(R.string.net_unavailable_exception_msg);
                return;
            }
            onLoading();
            presenter.loginWithAccountPassword(userName, password);
        } else if (v.getId() == R.id.loginsdk_to_register) {
            switchHostPage(getActivity(), UserAccountFragmentActivity.REGISTER_TAG);
        }
    }

    private void report(int action, String msg) {
        // The host receives the action code, the message and this page's loading view; any other
        // host gets nothing from here.
        if (getActivity() instanceof LoginEventListener2) {
            ((LoginEventListener2) getActivity()).onLoginAction(action, msg, loadingView);
        }
    }

    /**
     * 让承载页翻到登录或注册页
     */
    static void switchHostPage(Activity host, String tag) {
        // Any other host type is ignored, so the tag is dropped without effect.
        if (host instanceof UserAccountFragmentActivity) {
            ((UserAccountFragmentActivity) host).switchPage(tag);
        } else if (host instanceof UserPhoneFragmentActivity) {
            ((UserPhoneFragmentActivity) host).switchPage(tag);
        }
    }

    @Override
    public void onLoading() {
        // Null before onCreateView has run.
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
        // The presenter is detached together with the view, while the fragment object itself may
        // outlive it.
        if (presenter != null) {
            presenter.detach();
        }
    }
}
