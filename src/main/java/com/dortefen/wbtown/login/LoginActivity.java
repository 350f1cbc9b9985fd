/*
 * Login screen offering two modes, account and password or phone number with an SMS code, both
 * behind an agreement checkbox. Clicks and text changes are sent to LoginViewModel, and many
 * LiveData observers turn its state back into view changes: which container is shown, loading and
 * enabled states, toasts, the SMS countdown, autofill and a re-auth popup. On a successful login
 * it jumps to jumpUrl, which is a default page or the back view taken from the "protocol" intent
 * extra. The login presenter from LoginFactory is handed to the view model, and the activity
 * destroys it in onDestroy.
 */
package com.dortefen.wbtown.login;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.JumpUriParser;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.components.dragback.DragBackManager;
import com.dortefen.wbtown.components.login.LoginFactory;
import com.dortefen.wbtown.components.login.contract.LoginPresenter;
import com.dortefen.wbtown.components.views.CountDownButton;
import com.dortefen.wbtown.components.views.LoadingButton;
import com.dortefen.wbtown.components.views.popup.CenterConfirmPopup;
import com.dortefen.wbtown.login.model.LoginState;
import com.dortefen.wbtown.login.model.LoginTypeEnum;
import com.dortefen.wbtown.login.viewmodels.LoginViewModel;
import com.dortefen.wmda.autobury.WmdaAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    public static final String BACK_TO_KEY = "backto";
    public static final String REAUTH_KEY = "reauth";

    @BindView(R.id.text_choose_login_by_wuba)
    TextView chooseLoginBy58Button;

    @BindView(R.id.wuba_login_container)
    LinearLayout wubaLoginContainer;

    @BindView(R.id.input_58username)
    EditText usernameInput;

    @BindView(R.id.input_58password)
    EditText passwordInput;

    @BindView(R.id.button_login_by_wuba)
    LoadingButton loginBy58Button;

    @BindView(R.id.text_choose_login_by_phone)
    TextView chooseLoginByPhoneButton;

    @BindView(R.id.smslogin_container)
    LinearLayout phoneLoginContainer;

    @BindView(R.id.input_phone_number)
    EditText phoneNumberInput;

    @BindView(R.id.input_login_sms_code)
    EditText smsCodeInput;

    @BindView(R.id.button_reqeust_sms_code)
    CountDownButton requestSMSCodeButton;

    @BindView(R.id.button_login_by_phone)
    LoadingButton loginByPhoneButton;

    @BindView(R.id.text_join_town)
    TextView joinTownText;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    private CenterConfirmPopup confirmPopup;

    private LoginViewModel loginViewModel;
    private LoginPresenter loginSdk;
    /**
     * Deep link opened after a successful login; handleJumpIntent may replace it with the back
     * view from the incoming protocol, and observeLoginResult reads it only at success time.
     */
    private String jumpUrl = "btown://jump/core/main";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void handleIntent(Intent intent, Bundle bundle) {
        registerDragBack();

        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        loginSdk = LoginFactory.createLoginComponent(this, loginViewModel);
        if (!loginSdk.isLoggingIn()) {
            Toast.makeText(this, R.string.login_tip_sdk_error, Toast.LENGTH_SHORT).show();
            finish();
        }
        loginViewModel.setLoginService(loginSdk);
        // Observers are attached before selectWubaLoginType and loadLastLoginUsernameAndPhone, so
        // the values those calls produce reach the views.
        observeLoginType(loginViewModel);
        observeLoading(loginViewModel);
        observeLoginResult(loginViewModel);
        observeLoginBy58Enabled(loginViewModel);
        observeLoginByPhoneEnabled(loginViewModel);
        observeSmsButtonEnabled(loginViewModel);
        observeCountDown(loginViewModel);
        observeToast(loginViewModel);
        observeErrorToast(loginViewModel);
        observeNoPermission(loginViewModel);
        observeAutoFill(loginViewModel);
        // The popup must exist before handleJumpIntent, because a re-auth request there leads to a
        // reauth username value, and the observer for that value calls confirmPopup.isShowing().
        initAuthFailedPopup();
        loginViewModel.selectWubaLoginType();
        loginViewModel.loadLastLoginUsernameAndPhone();
        // This reads getIntent() and not the intent parameter.
        handleJumpIntent(getIntent());
        setupAgreementText();

    }

    private void setupAgreementText() {
        SpannableString userAgreementSpannableString = new SpannableString("《用户协议》");
        userAgreementSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WmdaAgent.onViewClick(widget);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.user_agreement)));
                // resolveActivity returning null means no installed activity can view the link,
                // and startActivity would throw ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    ToastUtils2.show("您没有浏览器可以打开该网址");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4F7BB3")); // 设置字体颜色
            }
        }, 0, userAgreementSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privacyAgreementSpannableString = new SpannableString("《隐私协议》");
        privacyAgreementSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WmdaAgent.onViewClick(widget);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.privacy_agreement)));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    ToastUtils2.show("您没有浏览器可以打开该网址");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4F7BB3")); // 设置字体颜色
            }
        }, 0, privacyAgreementSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAgreement.setText("我已阅读并同意");
        tvAgreement.append(userAgreementSpannableString);
        tvAgreement.append("和");
        tvAgreement.append(privacyAgreementSpannableString);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The null check covers destruction before handleIntent has assigned the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginSdk != null) {
            loginSdk.destroy();
        }
    }

    /**
     * Back sends the whole task to the background instead of finishing, so the user cannot return
     * to a screen that needs a login.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @OnClick({R.id.text_choose_login_by_wuba, R.id.text_choose_login_by_phone})
    public void loginTypeChooseClickHandler(View view) {
        int viewId = view.getId();

        if (viewId == R.id.text_choose_login_by_wuba) {
            loginViewModel.selectWubaLoginType();
        }

        if (viewId == R.id.text_choose_login_by_phone) {
            loginViewModel.selectPhoneLoginType();
        }
    }

    @OnClick(R.id.button_login_by_wuba)
    public void loginBy58ClickHandler(View view) {
        // Both login buttons are gated on the agreement checkbox, with a toast when it is
        // unchecked; requesting an SMS code is not gated.
        if (!isAgreementChecked()) return;

        String username = usernameInput.getText().toString();
        String password = passwordInput.getText().toString();
        loginViewModel.loginByWuba(username, password);
    }

    @OnClick(R.id.button_reqeust_sms_code)
    public void requestSMSCodeClickHandler(View view) {
        String phoneNumber = phoneNumberInput.getText().toString();
        loginViewModel.requestSmsCode(phoneNumber);
    }

    @OnClick(R.id.button_login_by_phone)
    public void loginByPhoneClickHandler(View view) {
        if (!isAgreementChecked()) return;

        String phoneNumber = phoneNumberInput.getText().toString();
        String verifyCode = smsCodeInput.getText().toString();
        loginViewModel.loginByPhone(phoneNumber, verifyCode);
    }

    private boolean isAgreementChecked() {
        boolean checked = cbAgreement.isChecked();
        if (!checked) {
            ToastUtils2.show("请先阅读并同意《用户协议》和《隐私协议》");
        }
        return checked;
    }

    @OnClick(R.id.text_join_town)
    public void joinTownClickHandler(View view) {
        openJoinTown();
    }

    /**
     * Runs on every edit to either field and re-reads both fields, so validation always sees the
     * current pair. The result comes back through getWubaInputValid and enables or disables the
     * account login button.
     */
    @OnTextChanged({R.id.input_58username, R.id.input_58password})
    public void usernameAndPasswordChangedHandler(CharSequence s, int start, int count, int after) {
        String username = usernameInput.getText().toString();
        String password = passwordInput.getText().toString();
        loginViewModel.validateWubaInput(username, password);
    }

    /**
     * Same pattern for the phone pair; the view model's outputs drive the phone login button and,
     * through getPhoneNumberValid, the SMS button.
     */
    @OnTextChanged({R.id.input_phone_number, R.id.input_login_sms_code})
    public void phoneAndSMSCodeChangedHandler(CharSequence s, int start, int count, int after) {
        String phoneNumber = phoneNumberInput.getText().toString();
        String verifyCode = smsCodeInput.getText().toString();
        loginViewModel.validatePhoneAndSmsCode(phoneNumber, verifyCode);
    }

    private void observeLoginType(LoginViewModel viewModel) {
        viewModel.getLoginType().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                applyLoginType((LoginTypeEnum) o);
            }

            // A null or unknown type matches neither branch and leaves visibility as it is. The
            // keyboard is hidden with the phone field's window token, which works for any view in
            // this window. In phone mode the keyboard is shown only if the phone field actually
            // took focus.
            public void applyLoginType(@Nullable LoginTypeEnum loginType) {
                if (loginType == LoginTypeEnum.WUBA) {
                    wubaLoginContainer.setVisibility(View.VISIBLE);
                    phoneLoginContainer.setVisibility(View.GONE);
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(phoneNumberInput.getWindowToken(), 0);
                }

                if (loginType == LoginTypeEnum.PHONE) {
                    phoneLoginContainer.setVisibility(View.VISIBLE);
                    wubaLoginContainer.setVisibility(View.GONE);
                    if (phoneNumberInput.requestFocus()) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(phoneNumberInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        });
    }

    /**
     * Confirming opens the join page in the same way as the join text, and cancelling only
     * dismisses.
     */
    private void initAuthFailedPopup() {
        confirmPopup = new CenterConfirmPopup(LoginActivity.this);
        confirmPopup.setTitle(R.string.login_auth_failed_popup_title);
        confirmPopup.setCancelText(R.string.login_auth_failed_cancel);
        confirmPopup.setConfirmText(R.string.login_auth_failed_confirm);
        confirmPopup.setConfirmTextColor(getResources().getColor(R.color.button_enable_bg_color));
        confirmPopup.setConfirmActionListener(new CenterConfirmPopup.ConfirmActionListener() {
            @Override
            public void onConfirm() {
                openJoinTown();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void observeLoading(LoginViewModel viewModel) {
        viewModel.getLoading().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                applyLoading((Boolean) o);
            }

            // While loading, both mode switches and both login buttons are disabled and spinners
            // are shown. When loading ends, all four are re-enabled, including a login button
            // whose input may be invalid, until the next validation result arrives.
            public void applyLoading(@Nullable Boolean loading) {
                if (loading) {
                    chooseLoginBy58Button.setEnabled(false);
                    chooseLoginByPhoneButton.setEnabled(false);
                    loginBy58Button.setEnabled(false);
                    loginByPhoneButton.setEnabled(false);
                    loginBy58Button.showLoading();
                    loginByPhoneButton.showLoading();
                } else {
                    chooseLoginByPhoneButton.setEnabled(true);
                    chooseLoginBy58Button.setEnabled(true);
                    loginBy58Button.setEnabled(true);
                    loginByPhoneButton.setEnabled(true);
                    loginBy58Button.hideLoading();
                    loginByPhoneButton.hideLoading();
                }
            }
        });
    }

    private void observeLoginBy58Enabled(LoginViewModel viewModel) {
        viewModel.getWubaInputValid().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                applyLoginByWubaEnabled((Boolean) o);
            }

            // setClickable is set together with setEnabled, so a disabled button also drops click
            // events.
            public void applyLoginByWubaEnabled(@Nullable Boolean enabled) {
                if (enabled) {
                    loginBy58Button.setEnabled(true);
                    loginBy58Button.setClickable(true);
                } else {
                    loginBy58Button.setEnabled(false);
                    loginBy58Button.setClickable(false);
                }

            }
        });
    }

    private void observeLoginByPhoneEnabled(LoginViewModel viewModel) {
        viewModel.getPhoneInputValid().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                applyLoginByPhoneEnabled((Boolean) o);
            }

            public void applyLoginByPhoneEnabled(@Nullable Boolean enabled) {
                if (enabled) {
                    loginByPhoneButton.setEnabled(true);
                    loginByPhoneButton.setClickable(true);
                } else {
                    loginByPhoneButton.setEnabled(false);
                    loginByPhoneButton.setClickable(false);
                }
            }
        });
    }

    private void observeSmsButtonEnabled(LoginViewModel viewModel) {
        viewModel.getPhoneNumberValid().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                applySmsButtonEnabled((Boolean) o);
            }

            public void applySmsButtonEnabled(@Nullable Boolean enabled) {
                if (enabled) {
                    requestSMSCodeButton.setEnabled(true);
                    requestSMSCodeButton.setClickable(true);
                } else {
                    requestSMSCodeButton.setEnabled(false);
                    requestSMSCodeButton.setClickable(false);
                }
            }
        });
    }

    private void observeToast(LoginViewModel viewModel) {
        viewModel.getWubaErrorMessage().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showToastIfPresent((String) o);
            }

            // Null or empty messages are ignored, so clearing the error value does not show a
            // blank toast.
            public void showToastIfPresent(@Nullable String message) {
                if (TextUtils.isEmpty(message)) {
                    return;
                } else {
                    ToastUtils2.show(message);
                }
            }
        });
    }

    private void observeErrorToast(LoginViewModel viewModel) {
        viewModel.getPhoneErrorMessage().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showToastIfPresent((String) o);
            }

            public void showToastIfPresent(@Nullable String message) {
                if (TextUtils.isEmpty(message)) {
                    return;
                } else {
                    ToastUtils2.show(message);
                }
            }
        });
    }

    private void observeNoPermission(LoginViewModel viewModel) {
        viewModel.getReauthUsername().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showReauthPopup((String) o);
            }

            // The isShowing check stops repeated values from reopening the popup or changing its
            // content while it is open.
            public void showReauthPopup(@Nullable String reAuthUserName) {
                if (!confirmPopup.isShowing()) {
                    confirmPopup.setContent("由于账号" + reAuthUserName + "未开通站长权限,无法继续访问。请确认账号后重新登录。");
                    confirmPopup.show();
                }
            }
        });
    }

    private void observeLoginResult(LoginViewModel viewModel) {
        viewModel.getLoginSuccess().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleLoginResult((Boolean) o);
            }

            // On success jumpUrl is parsed into a jump entity with finish set, so this activity
            // closes after the jump. On failure only a generic error toast is shown.
            public void handleLoginResult(@Nullable Boolean success) {
                if (success) {
                    JumpEntity jumpEntity = JumpUriParser.parseUri(Uri.parse(jumpUrl));
                    jumpEntity.setFinish(true);
                    PageTransferManager.jump(LoginActivity.this, jumpEntity.toJumpUri());
                } else {
                    ToastUtils2.show(getResources().getString(R.string.login_result_error));
                }
            }
        });
    }

    private void observeCountDown(LoginViewModel loginViewModel) {
        // When the countdown ends, the phone number is validated again so the SMS button's enabled
        // state matches the current input instead of staying disabled.
        requestSMSCodeButton.setCountDownListener(new CountDownButton.CountDownListener() {
            @Override
            public void onFinish() {
                String phoneNumber = phoneNumberInput.getText().toString();
                loginViewModel.validatePhoneNumber(phoneNumber);
            }
        });

        loginViewModel.getSmsCodeSent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleCountDown((Boolean) o);
            }

            public void handleCountDown(@Nullable Boolean show) {
                // stop() before start() restarts the countdown from the beginning if a code is
                // sent while a countdown is still running.
                if (show) {
                    requestSMSCodeButton.stop();
                    requestSMSCodeButton.start();
                }
            }
        });
    }

    private void observeAutoFill(LoginViewModel loginViewModel) {
        loginViewModel.getLastLoginPhone().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                fillPhone((String) o);
            }

            // setText fires the text watchers, so an autofilled value also triggers
            // phoneAndSMSCodeChangedHandler and its validation. The cursor is then moved to the
            // end, for example to position 11 for an 11-digit number.
            public void fillPhone(@Nullable String lastLoginPhone) {
                if (!TextUtils.isEmpty(lastLoginPhone)) {
                    phoneNumberInput.setText(lastLoginPhone);
                    phoneNumberInput.setSelection(lastLoginPhone.length());
                }
            }
        });

        loginViewModel.getLastLoginUsername().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                fillUsername((String) o);
            }

            public void fillUsername(@Nullable String usernameValue) {
                if (!TextUtils.isEmpty(usernameValue)) {
                    usernameInput.setText(usernameValue);
                    usernameInput.setSelection(usernameValue.length());
                }
            }
        });
    }

    /**
     * A missing intent, or a missing or empty protocol extra, keeps the default jumpUrl. Any
     * exception from parsing is logged, and jumpUrl keeps whatever value it had before the failing
     * step.
     */
    private void handleJumpIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            String protocol = intent.getStringExtra("protocol");
            if (TextUtils.isEmpty(protocol)) {
                return;
            }

            LoginState loginState = LoginStateParser.parse(protocol);

            jumpUrl = loginState.getBackView();
            // Loading the reauth username publishes it to getReauthUsername, which opens the
            // permission popup set up in initAuthFailedPopup.
            if (loginState.getNeedReAuth()) {
                loginViewModel.loadReauthUsername();
            }
        } catch (Exception e) {
            Logger2.error("handleJumpParam", "reslove jump params error", e);
        }
    }

    /**
     * Opens the join page as a link page that needs no login, passing ApiClient.wbestUrl as the
     * "url" parameter. If put fails, the params are an empty JSON object, "{}".
     */
    private void openJoinTown() {
        JumpEntity itown = new JumpEntity();
        itown.setTradeline("core").setPagetype("link").setLogin(false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", ApiClient.wbestUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        itown.setParams(jsonObject.toString());
        PageTransferManager.jump(LoginActivity.this, itown.toJumpUri());
    }

    private void registerDragBack() {
        DragBackManager.getInstance().finishOthers(getClass());
    }
}
