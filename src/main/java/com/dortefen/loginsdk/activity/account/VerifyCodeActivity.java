/*
 * Shows the screen where the user enters an SMS or voice verification code for a mobile number,
 * then logs in with it. start packs the number, code type, token code, countdown, code length and
 * Request into the intent. onCreate builds the presenters, reads that data, starts a countdown and
 * binds the UI actions. Typing a code of the expected length submits the login on its own. Each
 * resend replaces mTokenCode, so a later login always uses the newest token. The page finishes
 * when login succeeds here, or when the global login listener reports a result from elsewhere.
 * onDestroy detaches the presenters and removes the listener.
 */
package com.dortefen.loginsdk.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.activity.IPageAction;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.LoginCallbackDispatcher;
import com.dortefen.loginsdk.internal.LoginEventAdapter;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.data.LoginStateManager;
import com.dortefen.loginsdk.tracker.LoginTracker;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.PhoneCodeSenderPresenter;
import com.dortefen.loginsdk.login.PhoneLoginPresenter;
import com.dortefen.loginsdk.login.TimerPresenter;
import com.dortefen.loginsdk.login.VoiceCountingLayoutInflater;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.VerifyMsgBean;
import com.dortefen.loginsdk.mvp.UIAction;
import com.dortefen.loginsdk.utils.DeviceUtils;
import com.dortefen.loginsdk.utils.FollowKeyboardProtocolController;
import com.dortefen.loginsdk.utils.LoginProtocolController;
import com.dortefen.loginsdk.utils.NetworkUtil;
import com.dortefen.loginsdk.utils.ToastUtils;
import com.dortefen.loginsdk.views.base.RequestLoadingView;
import com.dortefen.loginsdk.views.widget.VerifyInputView;
import com.dortefen.wmda.autobury.WmdaAgent;

/**
 * 验证码页面
 */
public class VerifyCodeActivity extends AccountBaseActivity implements View.OnClickListener, IPageAction {

    /**
     * Only checked in onActivityResult, where it is just logged.
     */
    static final int REQUEST_CODE_FILL_PROFILE = 101;
    private String mMobile;
    private String mTokenCode;
    private TextView verifyCodeTip;
    private TextView mobileText;
    private TextView getVerifyCodeButton;
    private LinearLayout voiceVerifyLayout;
    private VerifyInputView verifyInput;
    private PhoneCodeSenderPresenter phoneCodeSender, voiceCodeSender;

    private int verifyCodeType;
    private int countDownTime;

    private boolean isShowVoiceVerify;

    private final long COUNTDOWN_SECONDS = 60;
    /**
     * 60 seconds × 1000 = 60000 ms. Every start of the countdown uses this length, whatever
     * countDownTime says.
     */
    private final long SMS_COUNTING_MILLS = COUNTDOWN_SECONDS * 1000;
    /**
     * Drives updateGetCodeButton. It is true from a successful resend until the tick with param 0.
     */
    private boolean mIsCountingOn;
    private TimerPresenter mCountDownTimerPresenter;
    private PhoneLoginPresenter phoneLoginPresenter;
    private RequestLoadingView mLoadingView;
    private VoiceCountingLayoutInflater voiceCountingLayout = new VoiceCountingLayoutInflater();
    private FollowKeyboardProtocolController followKeyboardController;

    private String TAG = "VerifyCodeActivity";

    private int smsCodeLength;

    /**
     * Registered globally in onCreate and removed in onDestroy. Without the removal, a finished
     * activity would stay reachable from LoginCallbackDispatcher.
     */
    private LoginEventAdapter mLoginEventCallback = new LoginEventAdapter() {

        @Override
        public void onEventTypeZero(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {
            // The isFinishing and isDestroyed checks keep finish from being called twice, for
            // example when this page's own login callback has already closed it.
            if (isSuccess && !VerifyCodeActivity.this.isFinishing() && !VerifyCodeActivity.this.isDestroyed()) {
                VerifyCodeActivity.this.finish();
            }
        }

        @Override
        public void onEventTypeNeg4(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {
            super.onEventTypeNeg4(isSuccess, msg, passportCommonBean);
            handleLoginEvent();
        }

        @Override
        public void onEventTypeNeg5(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {
            super.onEventTypeNeg5(isSuccess, msg, passportCommonBean);
            handleLoginEvent();
        }

        @Override
        public void onEventTypeNeg6(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {
            super.onEventTypeNeg6(isSuccess, msg, passportCommonBean);
            handleLoginEvent();
        }

        @Override
        public void onEventTypeNeg16(boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {
            super.onEventTypeNeg16(isSuccess, msg, passportCommonBean);
            handleLoginEvent();
        }
    };

    /**
     * 其他方式的登录已经完成，验证码页不再需要
     */
    private void handleLoginEvent() {
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    /**
     * isShowVoiceVerify controls whether a voice-code option appears later in the countdown.
     * smsLength sets the number of input boxes.
     */
    public static void start(Context context, String mobile, int verifyCodeType, String tokenCode, String label,
                             int countDownSeconds, boolean isShowVoiceVerify, int smsLength, Request request) {
        Intent intent = new Intent(context, VerifyCodeActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("verifyCodeType", verifyCodeType);
        intent.putExtra("tokencode", tokenCode);
        intent.putExtra("countDownTime", countDownSeconds);
        intent.putExtra("verifyCodeLabel", label);
        intent.putExtra("isShowVoiceVerify", isShowVoiceVerify);
        intent.putExtra("smscodelength", smsLength);
        intent.putExtra("request", request);
        // Needed because a caller may pass a non-activity context, as the voice-code callback does
        // with getApplicationContext.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code);

        LoginCallbackDispatcher.addLoginEventListener(mLoginEventCallback);
        mCountDownTimerPresenter = new TimerPresenter();
        phoneLoginPresenter = new PhoneLoginPresenter(this);
        phoneLoginPresenter.attach(this);

        phoneCodeSender = new PhoneCodeSenderPresenter(this);
        voiceCodeSender = new PhoneCodeSenderPresenter(this);
        // phoneCodeSender is attached later in bindPresenters. The voice sender is attached here
        // so that changeToVoiceType runs on an attached presenter.
        voiceCodeSender.attach(this);
        voiceCodeSender.changeToVoiceType();

        mRequest = RequestDispatcher.getRequest(getIntent());

        // The views must be found before initIntentData writes the number and the box count into
        // them.
        initTitleBar();

        initView();

        initIntentData();

        bindPresenters();
        followKeyboardController = new FollowKeyboardProtocolController(this, new Bundle(), LoginProtocolController.LOGIN_TIPS);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any loading overlay is cleared when the page leaves the screen, so it is not still
        // showing on return.
        onLoadFinished();
        DeviceUtils.hideSoftInputFromWindow(this);
    }

    /**
     * 初始化标题部分控件，隐藏右侧注册按钮
     */
    private void initTitleBar() {
        ImageButton bt=(ImageButton) findViewById(R.id.title_left_btn);
        bt.setVisibility(View.VISIBLE);
        bt.setOnClickListener(this);
        findViewById(R.id.title_left_btn).setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText("");

        Button register = (Button) findViewById(R.id.title_right_btn);
        register.setText(R.string.register_text);
        // INVISIBLE rather than GONE, so the title bar keeps its layout.
        register.setVisibility(View.INVISIBLE);
    }

    private void initView() {
        verifyCodeTip = (TextView) findViewById(R.id.verifyCodeTip);
        mobileText = (TextView) findViewById(R.id.mobileTxt);

        getVerifyCodeButton = (TextView) findViewById(R.id.getVerifyCode);
        getVerifyCodeButton.setOnClickListener(this);

        verifyInput = (VerifyInputView) findViewById(R.id.verifyInput);
        voiceVerifyLayout = (LinearLayout) findViewById(R.id.voiceVerifyLayout);
        TextView voiceVerifyTip = (TextView) findViewById(R.id.voiceVerifyTip);
        TextView getVoiceVerify = ((TextView) findViewById(R.id.getVoiceVerify));
        getVoiceVerify.setOnClickListener(this);

        Button loginBtn = (Button) findViewById(R.id.login_login_button);
        // Hidden because login starts automatically once the code is complete. Its click branch is
        // kept all the same.
        loginBtn.setVisibility(View.GONE);
        loginBtn.setOnClickListener(this);

        mLoadingView = (RequestLoadingView) findViewById(R.id.request_loading);
        mLoadingView.setOnButClickListener(null);

        verifyInput.setOnInputChangedListener(new VerifyInputView.OnInputChangedListener() {
            @Override
            public void onInputChanged(String inputText) {
                onCodeInputChanged(inputText);
            }
        });
        // With null the emptiness check fails, so this never submits. Intent data has not been
        // read yet at this point.
        onCodeInputChanged(null);
    }

    private void initIntentData() {
        Intent intent = getIntent();
        mTokenCode = intent.getStringExtra("tokencode");
        mMobile = intent.getStringExtra("mobile");
        verifyCodeType = intent.getIntExtra("verifyCodeType", 0);
        // Defaults: countDownTime is 10 and the code length is 6 when the caller gives nothing.
        countDownTime = intent.getIntExtra("countDownTime", 10);
        String verifyLabel = intent.getStringExtra("verifyCodeLabel");
        isShowVoiceVerify = intent.getBooleanExtra("isShowVoiceVerify", false);

        smsCodeLength = intent.getIntExtra("smscodelength", 6);

        mobileText.setText(mMobile);

         // Stays hidden until the timer tick chosen in bindPresenters calls showVoiceVerify.
         voiceVerifyLayout.setVisibility(View.INVISIBLE);

        // Type 3 and other types differ only in the tracking code reported. Both set the box count
        // from smsCodeLength.
        if (verifyCodeType == 3) {
            trackEvent(10113L);
            verifyInput.setBoxCount(smsCodeLength);
            verifyCodeTip.setText(String.format("", ""));
        } else {
            trackEvent(10108L);
            verifyInput.setBoxCount(smsCodeLength);
            verifyCodeTip.setText(String.format("", ""));
        }

        // 启动倒计时
        mCountDownTimerPresenter.startCounting(SMS_COUNTING_MILLS);
    }

    private void bindPresenters() {
        phoneCodeSender.attach(this);
        phoneCodeSender.addSMSCodeSentAction(new UIAction<Pair<Boolean, VerifyMsgBean>>() {
            @Override
            public void onUpdateUIElements(Pair<Boolean, VerifyMsgBean> param) {
                if (isFinishing()) {
                    return;
                }
                onLoadFinished();
                if (param.first && param.second != null) {

                    // 获取验证码过程
                    VerifyMsgBean vmc = param.second;

                    // 使用最新请求的tokencode
                    mTokenCode = vmc.getTokenCode();
                    // The new token is also stored in LoginStateManager, not only in this page's
                    // field.
                    LoginStateManager.getInstance().saveTokenCode(TAG, mTokenCode);

                    // 重新倒计时
                    mCountDownTimerPresenter.startCounting(SMS_COUNTING_MILLS);
                    mIsCountingOn = true;
                    updateGetCodeButton();

                    ToastUtils.showToast(param.second.getMsg());
                } else {
                    ToastUtils.showToast(param.second != null ? param.second.getMsg() : getString(R.string.network_login_unuseable));
                }
            }
        });

        mCountDownTimerPresenter.attach(this);
        mCountDownTimerPresenter.addTimerCountDownAction(new UIAction<Integer>() {
            @Override
            public void onUpdateUIElements(Integer param) {

                // Picks the tick on which the voice option appears. For countDownTime 15 it is 60
                // - 15 - 1 = 44. For 0 or less it is 59. For 60 or more it stays 0, so the option
                // shows on the last tick. For type 3, or when voice is off, the check below never
                // passes.
                long showVoiceVerifySecond = 0;
                if (verifyCodeType != 3 && isShowVoiceVerify) {
                    if (countDownTime <= 0) {
                        showVoiceVerifySecond = COUNTDOWN_SECONDS - 1;
                    } else if (countDownTime < COUNTDOWN_SECONDS) {
                        showVoiceVerifySecond = COUNTDOWN_SECONDS - countDownTime - 1;
                    }
                }

                // Only the 0 tick re-enables the resend button. Earlier ticks change only its
                // text.
                if (param == 0) {
                    mIsCountingOn = false;
                    getVerifyCodeButton.setText(R.string.sms_request_retry);
                    updateGetCodeButton();
                } else {
                    String text = getResources().getString(R.string.sms_request_counting, param);
                    getVerifyCodeButton.setText(text);
                }

                // Compared on every tick, so the layout appears once param equals the threshold
                // and then stays visible.
                if (verifyCodeType != 3 && isShowVoiceVerify && param == showVoiceVerifySecond) {
                    showVoiceVerify();
                }
            }
        });

        phoneLoginPresenter.addLoginResponseAction(new UIAction<Pair<Boolean, PassportCommonBean>>() {
            @Override
            public void onUpdateUIElements(Pair<Boolean, PassportCommonBean> param) {
                onLoadFinished();
                if (param.first) {
                    // The mobile number is saved only after a successful login.
                    DeviceIdentity.saveMobile(mMobile);
                    if (!isFinishing()) {
                        finish();
                    }
                } else {
                    // The input is emptied so the user can type a fresh code. Nothing is submitted
                    // again until the full length is reached.
                    verifyInput.clearInput();
                    if (param.second != null) {
                        ToastUtils.showToast(param.second.getMsg());
                    } else {
                        ToastUtils.showToast(R.string.login_check_fail);

                    }
                }
            }
        });

        // Unlike the SMS action, this clears the loading state before the isFinishing check.
        voiceCodeSender.addSMSCodeSentAction(new UIAction<Pair<Boolean, VerifyMsgBean>>() {
            @Override
            public void onUpdateUIElements(Pair<Boolean, VerifyMsgBean> param) {
                onLoadFinished();
                if (isFinishing()) {
                    return;
                }
                if (param.first && param.second != null) {

                    // 获取信息过程
                    VerifyMsgBean vmc = param.second;

                    // 使用最新请求的tokencode
                    mTokenCode = vmc.getTokenCode();
                    LoginStateManager.getInstance().saveTokenCode(TAG, mTokenCode);

                    // Type 3 pages resend in place. Other types open a new VerifyCodeActivity
                    // built from the response, with voice turned off so that page does not offer
                    // voice again.
                    if (verifyCodeType == 3) {
                        mCountDownTimerPresenter.startCounting(SMS_COUNTING_MILLS);
                        mIsCountingOn = true;
                        updateGetCodeButton();

                        ToastUtils.showToast(param.second.getMsg());

                    } else {
                        // 打开新的验证码页面
                        VerifyCodeActivity.start(
                                getApplicationContext(),
                                mMobile,
                                vmc.getSmsCodeType(),
                                vmc.getTokenCode(),
                                vmc.getLabel(),
                                vmc.getCountdownTime(),
                                false, vmc.getSmsCodeLength(), mRequest);
                    }

                } else {
                    ToastUtils.showToast(param.second != null ? param.second.getMsg() : getString(R.string.network_login_unuseable));
                }
            }
        });
    }

    private void updateGetCodeButton() {
        if (mIsCountingOn) {
            getVerifyCodeButton.setEnabled(false);
            getVerifyCodeButton.setClickable(false);
        } else {
            getVerifyCodeButton.setEnabled(true);
            getVerifyCodeButton.setClickable(true);
        }
    }

    private void onCodeInputChanged(String code) {
        boolean validCode;
        // Both branches apply the same rule: submit only when the text length equals
        // smsCodeLength. With length 6, "12345" waits and "123456" logs in.
        if (verifyCodeType == 3) {
            validCode = !TextUtils.isEmpty(code) && code.length() == smsCodeLength;
        } else {
            validCode = !TextUtils.isEmpty(code) && code.length() == smsCodeLength;
        }
        if (validCode) {

            if(!NetworkUtil.isNetworkAvailable())
            {
                ToastUtils.showToast(R.string.net_unavailable_exception_msg);
                return;

            }

            trackEvent(verifyCodeType == 3 ? 10114L : 10109L);
            DeviceUtils.hideSoftInputFromWindow(this);

            // The code is read from the view again instead of using the parameter. Both come from
            // the same input.
            String c = verifyInput.getTextString();
            loginWithPhone(mMobile, c, mTokenCode);
        }
    }

    private void showVoiceVerify() {
        voiceVerifyLayout.setVisibility(View.VISIBLE);
    }

    private void requestVoiceCode() {
        // No onLoading here, unlike requestSmsCode, so no loading overlay shows for a voice
        // request.
        voiceCodeSender.requestPhoneCode(mMobile, "0");
    }

    private void requestSmsCode() {
        onLoading();
        phoneCodeSender.requestPhoneCode(mMobile, "0");
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        if (v.getId() == R.id.getVoiceVerify) {
            // 点击语音验证
            if(!NetworkUtil.isNetworkAvailable())
            {
                ToastUtils.showToast(R.string.net_unavailable_exception_msg);
                return;

            }


            trackEvent(10110L);

            requestVoiceCode();

        } else if (v.getId() == R.id.getVerifyCode) {
            // 点击获取验证码

            if(!NetworkUtil.isNetworkAvailable())
            {
                ToastUtils.showToast(R.string.net_unavailable_exception_msg);
                return;

            }


            // On type 3 pages the resend button asks for a voice code, not an SMS.
            if (verifyCodeType == 3) {
                trackEvent(10115L);
                requestVoiceCode();
            } else {
                trackEvent(10111L);
                requestSmsCode();
            }

        } else if (v.getId() == R.id.login_login_button) {
            // 登录提交

            if(!NetworkUtil.isNetworkAvailable())
            {
                ToastUtils.showToast(R.string.net_unavailable_exception_msg);
                return;

            }


            trackEvent(verifyCodeType == 3 ? 10114L : 10109L);

            String c = verifyInput.getTextString();
            loginWithPhone(mMobile, c, mTokenCode);
        } else if (v.getId() == R.id.title_left_btn) {
            // The title back button and the system back both report the same exit tracking code.
            trackEvent(verifyCodeType == 3 ? 10116L : 10112L);
            finish();
        }
    }

    private void trackEvent(long eventCode) {
        LoginTracker.event(eventCode).setMobile(mMobile).report();
    }

    private void loginWithPhone(String mobile, String checkCode, String tokenCode) {
        // The overlay set here is cleared through onLoadFinished when the login response arrives
        // or when the page stops.
        mLoadingView.stateToLoading(getString(R.string.login_wait_alert));
        phoneLoginPresenter.loginWithPhone(mobile, checkCode, tokenCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILL_PROFILE) {
            LOGGER.d(TAG, "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoginCallbackDispatcher.removeLoginEventListener(mLoginEventCallback);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (phoneLoginPresenter != null) {
            phoneLoginPresenter.detach();
        }

        if (phoneCodeSender != null) {
            phoneCodeSender.detach();
        }

        if (voiceCountingLayout != null) {
            voiceCountingLayout.detach();
        }

        if (voiceCodeSender != null) {
            voiceCodeSender.detach();
        }
        if (followKeyboardController != null) {
            followKeyboardController.destroy();
        }
    }

    @Override
    public void onLoading() {
        if (mLoadingView != null) {
            mLoadingView.stateToLoading();
        }

    }

    @Override
    public void onLoadFinished() {
        if (mLoadingView != null) {
            mLoadingView.stateToNormal();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first. Tracking still runs afterwards because the instance
        // is still alive.
        super.onBackPressed();
        trackEvent(verifyCodeType == 3 ? 10116L : 10112L);
    }

}
