/*
 * Shows one account-flow fragment in a single container, chosen by the "function" string extra of
 * the launching intent, and passes it the extras that the chosen router method needs. A login
 * event listener is registered in onCreate and removed in onDestroy. A successful type-zero event
 * closes the activity, while the -1, -2 and -11 event types tell the hosted fragment that its page
 * has finished loading. Back presses go to the fragment first, and the activity closes and
 * dispatches a -11 callback only when the fragment does not handle them.
 */
package com.dortefen.loginsdk.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.activity.IPageAction;
import com.dortefen.loginsdk.activity.LoginBaseFragmentActivity;
import com.dortefen.loginsdk.external.OnBackListener;
import com.dortefen.loginsdk.internal.LoginCallbackDispatcher;
import com.dortefen.loginsdk.internal.LoginEventAdapter;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.router.Router;
import com.dortefen.loginsdk.utils.DeviceUtils;

public class JumpFunctionActivity extends LoginBaseFragmentActivity {

    /**
     * Added to the dispatcher on every onCreate, including after recreation, and removed in
     * onDestroy.
     */
    private LoginEventAdapter mLoginEventCallback = new LoginEventAdapter() {
        @Override
        public void onEventTypeZero(boolean isSuccess, String result, PassportCommonBean bean) {
            //首先确认是否成功
            if (isSuccess) {
                // Skips finish() when the activity is already finishing or destroyed, so a late
                // success event does not close it a second time.
                if (!isFinishing() && !isDestroyed()) {
                    finish();
                }

            }
        }

        @Override
        public void onEventTypeNeg1(boolean isSuccess, String result, PassportCommonBean bean) {
            // The adapter's base handling runs first, and only then is the hosted fragment told it
            // has loaded.
            super.onEventTypeNeg1(isSuccess, result, bean);
            notifyPageLoaded();
        }

        @Override
        public void onEventTypeNeg2(boolean isSuccess, String result, PassportCommonBean bean) {
            super.onEventTypeNeg2(isSuccess, result, bean);
            notifyPageLoaded();
        }

        @Override
        public void onEventTypeNeg11(boolean isSuccess, String result, PassportCommonBean bean) {
            super.onEventTypeNeg11(isSuccess, result, bean);
            notifyPageLoaded();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsdk_account_fragment_group);
        // A fragment is added only on a fresh start; after recreation the fragment manager
        // restores the old one, and adding again would stack a second fragment in the container.
        if (savedInstanceState == null) {
            Intent data = getIntent();
            String mobile = data.getStringExtra("mobile");
            String token = data.getStringExtra("token");
            String warnKey = data.getStringExtra("warnkey");
            String mobileCode = data.getStringExtra("mobilecode");
            String fromThirdLogin = data.getStringExtra("thirdlogintype");
            String userName = data.getStringExtra("username");
            String authToken = data.getStringExtra("authtoken");
            // the token itself is never written to the log
            LOGGER.d("Userlogin", "--mobile" + mobile + "--token" + (token != null ? "***" : null));
            Fragment fragment;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            String whichFunction = data.getStringExtra("function");
            // A missing or empty function value returns here, so no fragment is committed and the
            // listener registration further down is also skipped.
            if (TextUtils.isEmpty(whichFunction)) {
                return;
            } else if (whichFunction.equals("PassportSafeGuard")) {
                //根据传值选择跳转哪一个界面
                fragment = Router.get().getPassportSafeGuardFragment(mobile, token, "", "", false, warnKey, fromThirdLogin, userName);
                fragmentTransaction.add(R.id.container, fragment);
            } else if (whichFunction.equals("TelVerify")) {
                //根据传值选择跳转哪一个界面
                fragment = Router.get().getTelVerifyPage(mobile, token, "", "", "", false, warnKey, fromThirdLogin, userName);
                fragmentTransaction.add(R.id.container, fragment);
            } else if (whichFunction.equals("PhoneBind")) {
                //根据传值选择跳转哪一个界面
                fragment = Router.get().getPhoneBindFragment(warnKey);
                fragmentTransaction.add(R.id.container, fragment);
            } else if (whichFunction.equals("ThirdBindRegisterFragment")) {
                //根据传值选择跳转哪一个界面
                fragment = Router.get().getThirdBindRegisterPage(mobile, token, authToken, fromThirdLogin);
                fragmentTransaction.add(R.id.container, fragment);
            } else if (whichFunction.equals("ressure_password")) {
                //根据传值选择跳转哪一个界面
                fragment = Router.get().getRessurePasswordPage(token, warnKey, userName);
                fragmentTransaction.add(R.id.container, fragment);
            } else {
                // Any other non-empty function value falls through to the phone safeguard page,
                // and only this branch reads the "userid" extra.
                String userId = data.getStringExtra("userid");
                fragment = Router.get().getPhoneSafeGuardFragmentPage(mobile, userId, warnKey, mobileCode, userName);
                fragmentTransaction.add(R.id.container, fragment);
            }

            // All branches share this single commit, so exactly one fragment is added per fresh
            // start.
            fragmentTransaction.commit();
        }
        // This sits outside the savedInstanceState check, so a recreated activity registers the
        // listener again.
        LoginCallbackDispatcher.addLoginEventListener(mLoginEventCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The soft keyboard is hidden whenever the activity stops being visible.
        DeviceUtils.hideSoftInputFromWindow(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the dispatcher holds no reference to a
        // destroyed activity.
        LoginCallbackDispatcher.removeLoginEventListener(mLoginEventCallback);
    }

    /**
     * The context is cast to Activity, so any other context type throws ClassCastException. The
     * intent has no extras, so onCreate returns at the empty-function check.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, JumpFunctionActivity.class);
        ((Activity) context).startActivity(intent);
    }

    /**
     * 调用 OnBackListener 外部接口
     */
    private boolean onBack() {
        // Looks up whichever fragment currently occupies the container.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null && fragment instanceof OnBackListener) {
            return ((OnBackListener) fragment).onBack();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // When the fragment's onBack returns true it has consumed the press, and the activity
        // stays open.
        if (!onBack()) {
            super.onBackPressed();
            // The -11 notice goes out only after the default back handling, so listeners learn the
            // activity was left by back navigation.
            LoginCallbackDispatcher.notifyCallback(-11, true, "jumpActivityBack", null);
        }
    }

    //这个界面有可能是page页面，所以需要回调
    private void notifyPageLoaded(){
        // Only fragments implementing IPageAction are told about the load; other fragments ignore
        // the event.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof IPageAction) {
            ((IPageAction) fragment).onLoadFinished();
        }
    }
}
