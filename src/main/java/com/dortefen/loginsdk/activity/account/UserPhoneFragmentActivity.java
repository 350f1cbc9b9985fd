/*
 * Hosts the login and register fragments in one container and flips between them with a card
 * animation. onCreate reads the Request from the intent. On a fresh start it adds the login
 * fragment when the operate code is 15 and the register fragment otherwise, and it sets up a
 * CardFlipper on the container. switchPage starts a flip, and the flip callbacks call
 * replaceFragment to swap the fragment for the target page. Back presses go first to the current
 * fragment, which must implement OnBackListener. Login results coming from the fragments through
 * onLoginAction are forwarded to RequestDispatcher with the same mRequest.
 */
package com.dortefen.loginsdk.activity.account;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.activity.LoginBaseFragmentActivity;
import com.dortefen.loginsdk.external.OnBackListener;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.internal.LoginEventListener2;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.login.animation.CardFlipper;
import com.dortefen.loginsdk.login.animation.FlipCallback;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.views.base.RequestLoadingView;

/**
 * 登录注册切换的Activity
 */
public class UserPhoneFragmentActivity extends LoginBaseFragmentActivity implements LoginEventListener2 {

    public static final String LOGIN_TYPE = "login";
    public static final String LOGIN_58_TYPE = "login_58";
    public static final String REGISTER_TYPE = "register";
    /**
     * Built in onCreate after the content view is set. switchPage depends on it, so it must not be
     * called before onCreate.
     */
    private CardFlipper pageSwitcher;
    Request mRequest;
    CountDownTimer mCountDownTimer;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsdk_account_fragment_group);
        Intent intent = getIntent();
        mRequest = RequestDispatcher.getRequest(intent);
        // On recreation the fragment manager restores the earlier fragment, so one is added only
        // on a fresh start; otherwise two would be stacked in the container.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (mRequest.getOperate() == 15) {
                FinanceLoginFragment loginFragment = new FinanceLoginFragment();
                // Both fragments get the request's params as their arguments, both here and in
                // replaceFragment.
                loginFragment.setArguments(mRequest.getParams());
                ft.add(R.id.container, loginFragment);

            } else {
                FinanceRegisteFragment registerFrag = new FinanceRegisteFragment();
                registerFrag.setArguments(mRequest.getParams());
                ft.add(R.id.container, registerFrag);

            }

            ft.commit();
        }
        // The animation does not swap the fragments itself. It reports through the callback, and
        // replaceFragment does the swap when the flip reaches the target page.
        pageSwitcher = new CardFlipper((ViewGroup) findViewById(R.id.container), this);
        pageSwitcher.setCallback(new FlipCallback() {

            @Override
            public void onFlipToRegister() {
                replaceFragment(REGISTER_TYPE);
            }

            @Override
            public void onFlipToLogin() {
                replaceFragment(LOGIN_TYPE);
            }

            @Override
            public void onFlipStart() {

            }

            @Override
            public void onFlipEnd() {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // If the fragment handles back itself, nothing else happens. Otherwise the activity closes
        // and the caller hears of a cancellation with an empty message.
        if (!onBack()) {
            super.onBackPressed();
            RequestDispatcher.notifyLoginCancelled("", mRequest);
        }
    }

    @Override
    public void onLoginAction(int action, String params, RequestLoadingView... views) {
        switch (action) {

        case 0:
            // The returned timer is kept so that onDestroy can cancel it if the activity goes away
            // before the delay ends.
            mCountDownTimer = RequestDispatcher.dismissLoadingAfterDelay(this, LoginBeanFactory.createLoginSuccessBean(null, mRequest), mRequest);
            break;
        case 1:
            RequestDispatcher.notifyInstantError(params, mRequest);
            break;

        case 2:
            RequestDispatcher.notifyLoginCancelled(params, mRequest);
            // A cancel closes the page as well as notifying. Success and error leave it open.
            finish();
            break;

        }
    }

    public boolean onBack() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            return false;
        } else {
            // Any fragment placed in the container must implement OnBackListener, or this cast
            // throws ClassCastException.
            return ((OnBackListener) fragment).onBack();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * 切换到指定Fragment动画；
     */
    public void switchPage(String desiredFragment) {

        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        // The focused view gives the window token that the keyboard is hidden from. If nothing has
        // focus, the keyboard is left as it is.
        View ctrl = getCurrentFocus();
        if (ctrl != null) {
            imm.hideSoftInputFromWindow(ctrl.getWindowToken(), 0);
        }

        /**
         * 目标页是注册页，当前是登录页；
         */
        if (REGISTER_TYPE.equals(desiredFragment)) {

            // Going to register uses target -90 and index 0. Login and login_58 use +90 and index
            // -1, so the two directions flip opposite ways.
            pageSwitcher.flipContainer(0, 0.0f, -90.0f);

        }
        /**
         * 目标页是登录页，当前是注册页；
         */
        else if (LOGIN_TYPE.equals(desiredFragment)) {
            pageSwitcher.flipContainer(-1, 0.0f, 90.0f);

        }
        /**
         * 登录页目标页是58登录
         */
        else if (LOGIN_58_TYPE.equals(desiredFragment)) {
            // login_58 starts the same flip as login. The flip then ends in onFlipToLogin, so the
            // plain login fragment is what gets shown.
            pageSwitcher.flipContainer(-1, 0.0f, 90.0f);

        }

    }

    /**
     * Called from the flip callbacks. A type other than register or login commits an empty
     * transaction and changes nothing.
     */
    private void replaceFragment(String desiredFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        /**
         * 目标页是注册页，当前是登录页；
         */
        if (REGISTER_TYPE.equals(desiredFragment)) {

            FinanceRegisteFragment registerFrag = new FinanceRegisteFragment();
            registerFrag.setArguments(mRequest.getParams());
            ft.replace(R.id.container, registerFrag);

        }
        /**
         * 目标页是登录页，当前是注册页；
         */
        else if (LOGIN_TYPE.equals(desiredFragment)) {
            FinanceLoginFragment loginFragment = new FinanceLoginFragment();
            loginFragment.setArguments(mRequest.getParams());
            ft.replace(R.id.container, loginFragment);
        }

        // This runs from animation callbacks, which can fire after the state has been saved. Plain
        // commit would throw IllegalStateException in that case.
        ft.commitAllowingStateLoss();
    }

}
