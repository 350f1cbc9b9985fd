/*
 * Hosts the login and registration pages in one container and swaps between them. onCreate picks
 * the first page from the "tag" extra, then wires a CardFlipper so that switchPage starts a flip
 * animation whose callbacks call switchFragment to replace the fragment in the container. Each
 * fragment is created once, given the request params, and reused on later swaps. The activity adds
 * a login event listener in onCreate and removes it in onDestroy. A successful type-zero event
 * closes the page, and several failure events tell the current fragment that loading has finished.
 */
package com.dortefen.loginsdk.activity.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.activity.ActivityUtils;
import com.dortefen.loginsdk.activity.IPageAction;
import com.dortefen.loginsdk.external.OnBackListener;
import com.dortefen.loginsdk.internal.LoginCallbackDispatcher;
import com.dortefen.loginsdk.internal.LoginEventAdapter;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.animation.CardFlipper;
import com.dortefen.loginsdk.login.animation.FlipCallback;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.UserCenter;

/**
 * 登录注册页
 */
public class UserAccountFragmentActivity extends AccountBaseActivity {

    public static final String TAG = UserAccountFragmentActivity.class.getSimpleName();
    public static final String TAG_KEY = "tag";
    public static final String LOGIN_TAG = "login";
    public static final String REGISTER_TAG = "register";
    public static final String FROM_PUBLISH_KEY = "from_publish";

    /**
     * Created lazily by switchFragment and reused on later swaps instead of being rebuilt.
     */
    LoginNewFragment loginFragment;
    PhoneRegisterFragment registerFragment;

    private CardFlipper pageSwitcher;
    /**
     * Cancelled in onDestroy if set, so neither countdown keeps running after the activity is
     * gone.
     */
    CountDownTimer resendTimer;
    CountDownTimer retryTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dropping the saved fragment state before super.onCreate stops the FragmentManager from
        // restoring old fragments, so only the fragment chosen below ends up in the container.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsdk_account_fragment_group);
        mRequest = RequestDispatcher.getRequest(getIntent());
        ActivityUtils.acitvityTransition(this, R.anim.loginsdk_push_left_in, R.anim.loginsdk_push_left_out);
        // 默认显示注册登录页
        String tag = getIntent().getStringExtra(TAG_KEY);
        // The check ignores case, so "Register" or "REGISTER" opens the registration page; any
        // other value, including a missing extra, opens login.
        if (REGISTER_TAG.equalsIgnoreCase(tag)) {
            switchFragment(true);
        } else {
            switchFragment(false);
        }
        // The flipper animates the container, and its callbacks, not switchPage itself, perform
        // the actual fragment swap.
        pageSwitcher = new CardFlipper((ViewGroup) findViewById(R.id.container), this);
        pageSwitcher.setCallback(new FlipCallback() {
            @Override
            public void onFlipToRegister() {
                switchFragment(true);
            }

            @Override
            public void onFlipToLogin() {
                switchFragment(false);
            }

            @Override
            public void onFlipStart() {
            }

            @Override
            public void onFlipEnd() {
            }
        });
        // Paired with removeLoginEventListener in onDestroy, so the listener stops receiving
        // events once the activity is destroyed.
        LoginCallbackDispatcher.addLoginEventListener(mLoginEventCallback);
    }

    /**
     * 切换Fragment
     *
     * @param register 是否是注册页
     */
    private void switchFragment(boolean register) {
        Fragment fragment = register ? registerFragment : loginFragment;
        if (fragment == null) {
            if (register) {
                fragment = new PhoneRegisterFragment();
                registerFragment = (PhoneRegisterFragment) fragment;
            } else {
                fragment = new LoginNewFragment();
                loginFragment = (LoginNewFragment) fragment;
            }
            // Arguments are set only when the fragment is first created, so a reused fragment
            // keeps the params it got then.
            fragment.setArguments(RequestDispatcher.getRequest(getIntent()).getParams());
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        // commitAllowingStateLoss lets the swap run even when it is triggered after the activity
        // state was saved, instead of throwing IllegalStateException; that transaction may then be
        // lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume so the keyboard stays hidden whenever the window comes back, not
        // only on first show.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * 切换登录/注册页
     *
     * @param tag LOGIN_TAG或REGISTER_TAG
     */
    public void switchPage(String tag) {
        // 隐藏掉键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Closing the keyboard needs the window token of the focused view; with nothing focused
        // there is nothing to hide.
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Tags are compared with case here, unlike the extra check in onCreate; any other string
        // hides the keyboard but does not flip.
        if (REGISTER_TAG.equals(tag)) {
            // 启动翻转动画
            pageSwitcher.flipContainer(0, 0f, -90f);
        } else if (LOGIN_TAG.equals(tag)) {
            // 启动翻转动画
            pageSwitcher.flipContainer(-1, 0f, 90f);
        }
    }

    /**
     * Returns true only when the visible fragment implements OnBackListener and reports that it
     * consumed the back press.
     */
    private boolean onBack() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (!(fragment instanceof OnBackListener)) {
            return false;
        }
        OnBackListener onBackListener = (OnBackListener) fragment;
        return onBackListener.onBack();
    }

    @Override
    public void onBackPressed() {
        // When no fragment consumes back, the request is reported as cancelled and the login type
        // reset before the activity closes.
        if (!onBack()) {
            RequestDispatcher.notifyLoginCancelled("", mRequest);
            UserCenter.getInstance().resetLoginType();
            super.onBackPressed();
        }
    }

    @Override
    protected void notifyLoadFinished() {
        // Forwards the end of loading to whichever fragment is currently in the container, if it
        // implements IPageAction.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof IPageAction) {
            IPageAction page = (IPageAction) fragment;
            page.onLoadFinished();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LOGGER.d("UserAccountFragmentActivity", "onDestroy");

        if (this.resendTimer != null) {
            this.resendTimer.cancel();
        }
        if (this.retryTimer != null) {
            this.retryTimer.cancel();
        }

        // 恢复登录注册类型
        UserCenter.getInstance().resetLoginType();
        LoginCallbackDispatcher.removeLoginEventListener(mLoginEventCallback);
    }


    /**
     * A successful type-zero event closes the page, and the finishing and destroyed checks keep
     * finish from running on an activity that is already closing or gone. Neg3, Neg1, Neg2 and
     * Neg11 run the adapter's default handling first and then end the loading state of the current
     * page.
     */
    private LoginEventAdapter mLoginEventCallback = new LoginEventAdapter() {
        @Override
        public void onEventTypeZero(boolean successed, String type, PassportCommonBean reason) {
            if (successed) {
                if (UserAccountFragmentActivity.this.isFinishing()) {
                    return;
                }
                if (UserAccountFragmentActivity.this.isDestroyed()) {
                    return;
                }
                finish();
            }
        }

        @Override
        public void onEventTypeNeg3(boolean successed, String type, PassportCommonBean reason) {
            super.onEventTypeNeg3(successed, type, reason);
            notifyLoadFinished();
        }

        @Override
        public void onEventTypeNeg1(boolean successed, String type, PassportCommonBean reason) {
            super.onEventTypeNeg1(successed, type, reason);
            notifyLoadFinished();
        }

        @Override
        public void onEventTypeNeg2(boolean successed, String type, PassportCommonBean reason) {
            super.onEventTypeNeg2(successed, type, reason);
            notifyLoadFinished();
        }

        @Override
        public void onEventTypeNeg11(boolean successed, String type, PassportCommonBean reason) {
            super.onEventTypeNeg11(successed, type, reason);
            notifyLoadFinished();
        }
    };
}
