/*
 * Runs the final launch step: it checks runtime permissions, then auto-logs in and sends the user
 * to the main page or the login page. initData builds the view model and login component and
 * observes login state. It then either posts a delayed auto-login right away or requests
 * permissions first, and onRequestPermissionsResult posts the same auto-login. The login result
 * arrives through the observer and picks the destination. A push action set beforehand can
 * redirect or be passed on to the main page.
 */
package com.dortefen.wbtown.launch.launchstep;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dortefen.commons.components.location.LocationHelper;
import com.dortefen.commons.grant.PermissionsManager;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.JumpUriParser;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.login.LoginFactory;
import com.dortefen.wbtown.components.login.LoginUtils;
import com.dortefen.wbtown.components.login.contract.LoginPresenter;
import com.dortefen.wbtown.components.f.PushManager2;
import com.dortefen.wbtown.home.personal.viewmodels.PersonalViewModel;
import com.dortefen.wbtown.launch.model.LaunchStep;
import com.dortefen.wbtown.launch.model.LaunchStepCallback;
import com.dortefen.wbtown.launch.model.LaunchStepException;
import com.dortefen.wbtown.launch.pushjump.PushJumpParser;
import com.dortefen.wbtown.launch.viewmodel.LaunchEnterViewModel;
import com.dortefen.wbtown.repo.UserDataRepo;
import com.dortefen.wmda.api.WMDA;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页首页入口
 */
public class LaunchEnterFragment extends BaseFragment implements LaunchStep {
    /**
     * Delay in milliseconds before the auto-login runs, used on both the granted path and the
     * after-request path.
     */
    private static final int DELAY_MS = 500;

    private Context context;

    private LocationHelper locationHelper;
    private LoginPresenter loginController;
    private LaunchEnterViewModel viewModel;
    private Handler handler;

    private String pushJumpAction;

    //需要获取的权限
    private String[] requiredPermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS
    };

    /**
     * Checked after the permission dialog; only when every entry is granted is the current
     * location passed to WMDA.
     */
    private String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Only starts auto-login; the outcome reaches handleLoginState through the observed login
     * state.
     */
    private Runnable navigateRunnable = new Runnable() {
        @Override
        public void run() {
            //自动登录
            viewModel.autoLogin();
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void initData(Bundle savedInstanceState, Bundle fragmentArgs) {
        context = getContext();
        handler = new Handler();
        locationHelper = LocationHelper.getInstance(context);
        // The view model must exist before the login component is created and handed back to it,
        // and before the observer is attached.
        viewModel = ViewModelProviders.of(this).get(LaunchEnterViewModel.class);
        loginController = LoginFactory.createLoginComponent(getActivity(), viewModel);
        loginController.isLoggingIn();
        //设置自动登录的sdk
        viewModel.setLoginSdk(loginController);
        observeLoginState(viewModel);

        // With every permission granted, the location is set and navigation is posted straight
        // away. Otherwise the request dialog is shown, and navigation continues in
        // onRequestPermissionsResult.
        if (PermissionsManager.getInstance().hasAllPermissions(context, requiredPermissions)) { // all required permissions already granted
            WMDA.setLocation(locationHelper.getLatitude(), locationHelper.getLongitude());
            handler.postDelayed(navigateRunnable, DELAY_MS);
        } else { // some permissions are missing
            try {
                PermissionsManager.getInstance().requestPermissions(this, requiredPermissions,
                        null);
            } catch (Exception e) {
                Logger2.error("Permission Exception");
            }
        }
    }

    @Override
    public String getStepName() {
        return "进入首页";
    }

    /**
     * Unlike the ad step, this does not keep stepCallback; the callback is used only to report a
     * finishing activity.
     */
    @Override
    public void start(FragmentActivity activity, LaunchStepCallback stepCallback) {
        if (activity == null || stepCallback == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        if (activity.isFinishing() || manager.isDestroyed()) {
            stepCallback.onError(new LaunchStepException("Activity has been destoryed!"));
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment_container, LaunchEnterFragment.this);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Navigation is posted whatever the grant results are, so a denial does not block launch;
     * denied features are simply skipped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Binds the push alias only when the phone-state permission is held.
        if (PermissionsManager.getInstance().hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            PushManager2.getInstance().bindAlias(getContext());
        }

        if (PermissionsManager.getInstance().hasAllPermissions(context, locationPermissions)) {
            WMDA.setLocation(locationHelper.getLatitude(), locationHelper.getLongitude());
        }

        handleContactsResult(permissions, grantResults);

        handler.postDelayed(navigateRunnable, DELAY_MS);
    }

    /**
     * Walks the parallel permissions and grantResults arrays by index, tracking one event for the
     * contacts entry with a click value chosen by its grant result.
     */
    private void handleContactsResult(String[] permissions, int[] grantResults) {
        //通讯录权限处理通知
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (Manifest.permission.READ_CONTACTS.equals(permission)) {
                HashMap<String, String> params = new HashMap<>();
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    params.put("click", "tongxunluyunxu");
                } else {
                    params.put("click", "tongxunluquxiao");
                }
                WmdaTracker.trackEvent(30007L, params);
            }
        }
    }

    /**
     * Must be set before the login result arrives, because jumpToHome reads it then.
     */
    public void setPushJumpAction(String pushJumpAction) {
        this.pushJumpAction = pushJumpAction;
    }

    private void observeLoginState(LaunchEnterViewModel viewModel) {
        // The observer is bound to this fragment's lifecycle, so it stops receiving updates once
        // the fragment is destroyed.
        viewModel.getLoginState().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Boolean isLogin = (Boolean) o;
                handleLoginState(isLogin);
            }

            public void handleLoginState(@Nullable Boolean isLogin) {
                // A null login value counts as failure.
                boolean isLoginSuccess = isLogin != null && isLogin;
                // Marks user data as loaded on every login result, success or not.
                UserDataRepo.getInstance(getContext()).setLoaded(true);
                FragmentActivity activity = getActivity();
                boolean isLoggedIn = LoginUtils.isLoggedIn();
                //初始化PersonalViewModel，强制更新用户信息
                boolean isForceUpdate = false;
                // When LoginUtils reports no login, user info and type are fetched and
                // isForceUpdate is set. For example, isLogin true with isLoggedIn false leads to
                // isForceUpdate true, so the login page is shown.
                if (activity != null && !isLoggedIn) {
                    PersonalViewModel personalViewModel = ViewModelProviders.of(activity).get(PersonalViewModel.class);
                    if (!personalViewModel.hasFetchedUserInfo() || !isLoggedIn) {
                        personalViewModel.fetchUserInfo();
                        personalViewModel.fetchUserType();
                        isForceUpdate = true;
                    }
                }
                //强制拉取更新用户信息为false
                if (isLoginSuccess && !isForceUpdate) {
                    jumpToHome();
                } else {
                    // Opens the core login page with finish set, closing the current screen.
                    JumpEntity jumpEntity = new JumpEntity();
                    jumpEntity.setTradeline("core");
                    jumpEntity.setPagetype("login");
                    jumpEntity.setLogin(false);
                    jumpEntity.setFinish(true);
                    PageTransferManager.jump(getContext(), jumpEntity.toJumpUri());
                }
            }
        });
    }

    /**
     * Picks the home route from pushJumpAction. If its parsed page type is "main", that URI is
     * opened directly. Otherwise the action string is placed in the params JSON under
     * PUSH_JUMP_ACTION_KEY and the core main page is opened. With no action, the params are "{}".
     */
    private void jumpToHome() {
        JSONObject params = new JSONObject();
        if (!TextUtils.isEmpty(pushJumpAction)) {
            try {
                Uri uri = Uri.parse(pushJumpAction);
                if ("main".equals(JumpUriParser.parseUri(uri).getPagetype())) {
                    PageTransferManager.jump(getActivity(), uri);
                    return;
                }

                params.put(PushJumpParser.PUSH_JUMP_ACTION_KEY, pushJumpAction);
            } catch (JSONException e) {
                Logger2.error("jumpToHome", "gen jump params error", e);
            }
        }

        JumpEntity jumpEntity = new JumpEntity();
        jumpEntity.setTradeline("core");
        jumpEntity.setPagetype("main");

        jumpEntity.setParams(params.toString());
        jumpEntity.setFinish(true);
        PageTransferManager.jump(getActivity(), jumpEntity.toJumpUri());
    }
}
