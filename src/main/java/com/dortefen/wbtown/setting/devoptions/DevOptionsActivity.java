/*
 * Hosts a developer settings screen: four switches set global flags in AppConfig, the RN debug
 * manager and the action logger, a radio group picks the server environment kept by
 * ServerEnvironmentConfig, and onClick sends rows to demo screens or PageTransferManager jumps.
 * Features that draw over other apps (RN debug, action log, FPS overlay) first check
 * canDrawOverlay. If that fails, requestOverlayPermission opens a settings screen with one of
 * three request codes, and onActivityResult runs the matching enable step again once permission
 * exists. handleIntent attaches the switch listeners, then sets switch positions from current
 * state. DevOptionsConfig is saved on every onStop.
 */
package com.dortefen.wbtown.setting.devoptions;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.commons.AppConfig;
import com.dortefen.commons.components.actionlog.ActionLogger;
import com.dortefen.commons.grant.PermissionHandler;
import com.dortefen.commons.grant.PermissionsDialog;
import com.dortefen.commons.grant.PermissionsManager;
import com.dortefen.commons.log.Logger;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.rn.debug.RNDebugManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.components.fpstrace.FpsOverlay;
import com.dortefen.wbtown.components.fpstrace.ui.FloatWindowHelper;
import com.dortefen.wbtown.components.views.SlipSwitchButton;
import com.dortefen.wbtown.setting.devoptions.database.DemoDataBaseActivity;
import com.dortefen.wbtown.setting.devoptions.jumpcenter.DemoJumpActivity;
import com.dortefen.wbtown.setting.devoptions.network.DemoNetworkActivity;
import com.dortefen.wbtown.setting.devoptions.rn.RNDevActivity;
import com.dortefen.wmda.autobury.WmdaAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class DevOptionsActivity extends BaseActivity {

    /**
     * The five bound views below are filled by DevOptionsActivity_ViewBinding and set back to null
     * by its unbind, so they may only be used while the binding is alive.
     */
    @BindView(R.id.sb_global_log)
    SlipSwitchButton mGlobalLogSB;
    @BindView(R.id.sb_cache_io)
    SlipSwitchButton mCacheIoSB;
    @BindView(R.id.sb_rn_test_switch)
    SlipSwitchButton mRNDebugSB;
    @BindView(R.id.sb_action_log)
    SlipSwitchButton mActionLogSB;
    @BindView(R.id.h5_img_download_text)
    TextView h5TestText;
    /**
     * Not bound by ButterKnife; initDomainGroup looks these up with findViewById, so they stay
     * null until that method has run.
     */
    private RadioButton testDomainButton;
    private RadioButton devDomainButton;
    private RadioButton onlineDomainButton;
    private RadioGroup domainGroup;
    /**
     * Passed to requestOverlayPermission and compared in handleOverlayResult to decide which
     * feature to enable when the permission screen returns; the three values must stay distinct or
     * the wrong feature would be enabled.
     */
    private static final int REQUEST_CODE_FPS_OVERLAY = 2457;
    private static final int REQUEST_CODE_RN_DEBUG_OVERLAY = 2184;
    private static final int REQUEST_CODE_ACTION_LOG_OVERLAY = 1638;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dev_options;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        setCenterTitle(R.string.dev_options);

        mGlobalLogSB.setOnSwitchListener(new SlipSwitchButton.OnSwitchListener() {

            @Override
            public void onSwitchChanged(boolean isSwitchOn) {
                // One switch drives four separate flags together, so turning it off also stops
                // debug and file logging; initSwitchStates reads back only globalLogEnabled to
                // show the position.
                Logger.logcatEnabled = isSwitchOn;
                AppConfig.debugLogEnabled = isSwitchOn;
                AppConfig.globalLogEnabled = isSwitchOn;
                AppConfig.fileLogEnabled = isSwitchOn;
                ToastUtils2.showToast(isSwitchOn ? "全局日志开关已打开" : "全局日志开关已关闭");
            }
        });

        mCacheIoSB.setOnSwitchListener(new SlipSwitchButton.OnSwitchListener() {

            @Override
            public void onSwitchChanged(boolean isSwitchOn) {
                // Both cache flags move together; initSwitchStates shows only cacheEnabled.
                AppConfig.cacheEnabled = isSwitchOn;
                AppConfig.cacheIoEnabled = isSwitchOn;
                ToastUtils2.showToast(isSwitchOn ? "缓存开关已打开" : "缓存开关已关闭");
            }
        });

        mRNDebugSB.setOnSwitchListener(new SlipSwitchButton.OnSwitchListener() {

            @Override
            public void onSwitchChanged(boolean isSwitchOn) {
                // Turning on goes through enableRnDebug, which may refuse and flip the switch back
                // off when overlay permission is missing; turning off needs no permission and
                // clears the flag directly.
                if (isSwitchOn) {
                    enableRnDebug();
                } else {
                    RNDebugManager.getInstance().disableDebug();
                    AppConfig.rnDebugEnabled = isSwitchOn;
                    ToastUtils2.showToast("关闭RN Debug");
                }
            }
        });

        mActionLogSB.setOnSwitchListener(new SlipSwitchButton.OnSwitchListener() {
            @Override
            public void onSwitchChanged(boolean isSwitchOn) {
                // Enabling depends on overlay permission through enableActionLog; disabling goes
                // straight to the logger with no check.
                if (isSwitchOn) {
                    enableActionLog();
                } else {
                    ActionLogger.getInstance(DevOptionsActivity.this).setLogEnabled(false);
                }
            }
        });

        // Sets the visible switch positions from the same flags and logger state that the
        // listeners above write.
        initSwitchStates();
        showH5VersionText();
        initDomainGroup();
    }

    /**
     * Binds the environment radio group by hand, preselects the button for
     * ServerEnvironmentConfig.currentEnvironment, and writes each later choice back through
     * saveEnvironment.
     */
    private void initDomainGroup() {

        // Only warns when external storage is not mounted; the method goes on, so the environment
        // can still be changed.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "检测不到内存卡，如果清空缓存，配置将无法生效！！！", Toast.LENGTH_LONG).show();
        }


        domainGroup = (RadioGroup) findViewById(R.id.domain_group);
        testDomainButton = (RadioButton) findViewById(R.id.test_domain);
        devDomainButton = (RadioButton) findViewById(R.id.dev_domain);
        onlineDomainButton = (RadioButton) findViewById(R.id.on_domain);
        // Nested choice: ENV_ON selects the online button, ENV_TEST the test button, and any other
        // value, ENV_DEV or unknown, falls to the dev button. Calling check before the listener is
        // attached means this first selection does not trigger a save.
        domainGroup.check(
                ServerEnvironmentConfig.currentEnvironment.equals(ServerEnvironmentConfig.ENV_ON) ? R.id.on_domain :
                        ServerEnvironmentConfig.currentEnvironment.equals(ServerEnvironmentConfig.ENV_TEST) ? R.id.test_domain : R.id.dev_domain);
        // Each choice stores the environment at once, but the toast tells the user a process
        // restart is needed for it to take effect; any id other than test or dev is treated as
        // online.
        domainGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.test_domain) {
                    ServerEnvironmentConfig.currentEnvironment = ServerEnvironmentConfig.ENV_TEST;
                    ServerEnvironmentConfig.saveEnvironment();
                    Toast.makeText(DevOptionsActivity.this, "选中测试环境,杀进程重启app生效", Toast.LENGTH_LONG).show();
                } else if (checkedId == R.id.dev_domain) {
                    ServerEnvironmentConfig.currentEnvironment = ServerEnvironmentConfig.ENV_DEV;
                    ServerEnvironmentConfig.saveEnvironment();
                    Toast.makeText(DevOptionsActivity.this, "选中开发环境,杀进程重启app生效", Toast.LENGTH_LONG).show();
                } else {
                    ServerEnvironmentConfig.currentEnvironment = ServerEnvironmentConfig.ENV_ON;
                    ServerEnvironmentConfig.saveEnvironment();
                    Toast.makeText(DevOptionsActivity.this, "选中正式环境,杀进程重启app生效", Toast.LENGTH_LONG).show();
                }
            }
        });

        if (ServerEnvironmentConfig.ENV_DEV.equals(ServerEnvironmentConfig.currentEnvironment)) {
            devDomainButton.setChecked(true);
        } else if (ServerEnvironmentConfig.ENV_DEV.equals(ServerEnvironmentConfig.currentEnvironment)) {
            testDomainButton.setChecked(true);
        } else if (ServerEnvironmentConfig.ENV_ON.equals(ServerEnvironmentConfig.currentEnvironment)) {
            onlineDomainButton.setChecked(true);
        }
    }

    /**
     * Copies current global state into the switches; the action-log switch asks ActionLogger
     * rather than AppConfig.
     */
    private void initSwitchStates() {
        mGlobalLogSB.setSwitchState(AppConfig.globalLogEnabled);
        mCacheIoSB.setSwitchState(AppConfig.cacheEnabled);
        mRNDebugSB.setSwitchState(AppConfig.rnDebugEnabled);
        mActionLogSB.setSwitchState(ActionLogger.getInstance(this).isLogEnabled());
    }

    /**
     * Each id in this list gets a click listener from DevOptionsActivity_ViewBinding that forwards
     * here, so a new case also needs its id added to the list. Every click is passed to WmdaAgent
     * before dispatch on the view id.
     */
    @OnClick({R.id.rl_jump_center, R.id.rl_qr_scan, R.id.rl_database_test, R.id.rl_network_test, R.id
            .btn_open_fps, R.id.btn_close_fps,R.id.rl_webview_loadpage, R.id.rl_rn_test, R.id.rl_publish_category, R.id.rl_navigation_list, R.id.btn_go_to_set_values, R.id.rl_h5_img_download,R.id.rl_share_platform,R.id.rl_jump_to_information,R.id.rl_jump_to_rn,R.id.rl_jump_camera_id,R.id.rl_jump_ganji_share_id})
    public void onClick(View view) {
        WmdaAgent.onViewClick(view);
        switch (view.getId()) {
            case R.id.rl_share_platform:
                // Builds a core/link jump whose params are a JSON object holding the page url; if
                // put throws, params stay unset but the jump below still runs.
                JumpEntity mJump2 = new JumpEntity();
                JSONObject json = new JSONObject();
                try {
                    mJump2.setTradeline("core");
                    mJump2.setPagetype("link");

                    json.put("url", "https://m.town.example/activity/townsdk/list.html");
                    mJump2.setParams(json.toString());
                } catch (JSONException e) {
                    Logger.e("jumpWebView", e);
                }
                PageTransferManager.jump(this, mJump2.toJumpUri());
                break;
            case R.id.rl_jump_center:
                startActivity(new Intent(this, DemoJumpActivity.class));
                break;
            case R.id.rl_qr_scan:
                // Camera permission is requested first. The QR scan page opens only from
                // onAllGranted; a denial shows the camera permission dialog instead. Results come
                // back through onRequestPermissionsResult.
                PermissionsManager.getInstance().requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        new PermissionHandler() {
                            @Override
                            public void onAllGranted() {
                                JumpEntity mJump = new JumpEntity();
                                mJump.setTradeline("core")
                                        .setPagetype("qrscan");
                                PageTransferManager.jump(DevOptionsActivity.this, mJump.toJumpUri());
                            }

                            @Override
                            public void onPermissionDenied(String permission) {
                                Logger.d("PermissionsManager", "Permissin Denid:" + permission);
                                PermissionsDialog sdialog = new PermissionsDialog(DevOptionsActivity.this,
                                        PermissionsDialog.PermissionsStyle.CAMERA);
                                sdialog.show();
                            }
                        });
                break;
            case R.id.rl_database_test:
                startActivity(new Intent(this, DemoDataBaseActivity.class));
                break;
            case R.id.rl_network_test:
                startActivity(new Intent(this, DemoNetworkActivity.class));
                break;
            // Opening may be deferred behind the overlay permission screen; closing needs no
            // permission.
            case R.id.btn_open_fps:
                showFpsOverlay();
                break;
            case R.id.btn_close_fps:
                FpsOverlay.close();
                break;
            case R.id.rl_rn_test:
                startActivity(new Intent(this, RNDevActivity.class));
                break;
            case R.id.rl_publish_category:
                // Any exception from building or running the jump is logged and swallowed, so a
                // failed jump leaves the user on this screen.
                try {
                    JumpEntity jump = new JumpEntity();
                    jump.setTradeline("core").setPagetype("publish-category");
                    PageTransferManager.jump(this, jump.toJumpUri());
                } catch (Exception e) {
                    Logger.e("rl_publish_category", e);
                }
                break;
            case R.id.rl_navigation_list:
                try {
                    JumpEntity jump = new JumpEntity();
                    jump.setTradeline("core").setPagetype("more-nav");
                    PageTransferManager.jump(this, jump.toJumpUri());
                } catch (Exception e) {
                    Logger.e("rl_navigation_list", e);
                }
                break;
            case R.id.btn_go_to_set_values:
                Intent toSetValues = new Intent(this, DevInputActivity.class);
                startActivity(toSetValues);
                break;
            case R.id.rl_h5_img_download:
                // Here params are set outside the try, so if the url put failed after the title
                // put, the jump would still go out with params holding only the title.
                JumpEntity mJump = new JumpEntity();
                mJump.setTradeline("core");
                mJump.setPagetype("link");
                JSONObject jumpObj = new JSONObject();
                try {
                    jumpObj.put("title", "h5保存图片");
                    jumpObj.put("url", "https://m.town.example/activity/townsdk/save_img.html");
                } catch (JSONException e) {
                    Logger.e("", "h5 img download", e);
                }
                mJump.setParams(jumpObj.toString());
                PageTransferManager.jump(this, mJump.toJumpUri());
                break;
            case R.id.rl_webview_loadpage:
                JumpEntity mJump3 = new JumpEntity();
                JSONObject json5 = new JSONObject();
                try {
                    mJump3.setTradeline("core");
                    mJump3.setPagetype("link");
                    json5.put("url", "https://203.0.113.10/dist/demos/");
                    mJump3.setParams(json5.toString());
                } catch (JSONException e) {
                    Logger.e("jumpWebView", e);
                }
                PageTransferManager.jump(this, mJump3.toJumpUri());
                break;

            case R.id.rl_jump_to_information:
                // Hand-written deep link whose params value is raw, unencoded JSON, handed to
                // PageTransferManager through Uri.parse.
                String url = "wbtown://jump/core/main?tab=message&params={\"tabId\":\"tzinfo\",\"bundleId\":\"50\",\"pageType\":\"informationManager\",\"filterParams\":{\"publisherType\":\"0\",\"cateId\":\"1\",\"state\":\"0\"}}";
                PageTransferManager.jump(this, Uri.parse(url));
                break;

            case R.id.rl_jump_to_rn:

                String rnUrl = "wbtown://jump/core/rn?params={\"pageType\":\"6666666\",\"infoId\":\"924361224943419392\",\"hideNav\":true,\"bundleId\":\"51\"}";
                PageTransferManager.jump(this, Uri.parse(rnUrl));
                break;

            // Same camera permission flow as the QR scan row, but the target is a fixed deep link
            // carrying isfinish=false and needLogin=1.
            case R.id.rl_jump_camera_id:
                PermissionsManager.getInstance().requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        new PermissionHandler() {
                            @Override
                            public void onAllGranted() {
                                String url = "wbtown://jump/core/cameraid?params={\"title\":\"\"}&isfinish=false&needLogin=1";
                                PageTransferManager.jump(DevOptionsActivity.this, Uri.parse(url));
                            }

                            @Override
                            public void onPermissionDenied(String permission) {
                                Logger.d("PermissionsManager", "Permissin Denid:" + permission);
                                PermissionsDialog sdialog = new PermissionsDialog(DevOptionsActivity.this,
                                        PermissionsDialog.PermissionsStyle.CAMERA);
                                sdialog.show();
                            }
                        });
                break;
            case R.id.rl_jump_ganji_share_id:
                // The params value here is already percent-encoded, unlike the raw JSON in the
                // information and RN links above.
                String urlGanji = "wbtown://jump/core/link?params=%7B%22title%22%3A%22%E5%90%8C%E9%95%87%E5%A4%B4%E6%9D%A1%E7%AE%A1%E7%90%86%22%2C%22url%22%3A%22http%3A%2F%2Fm.town.example%2Factivity%2Ftownsdk%2Fsocial_share2.html%22%7D";
                PageTransferManager.jump(this, Uri.parse(urlGanji));
                break;
        }
    }

    /**
     * Enables the logger only when overlay drawing is allowed; otherwise it forces the switch back
     * off and asks for permission, and handleOverlayResult calls this method again when the
     * settings screen returns.
     */
    private void enableActionLog() {
        if (canDrawOverlay()) {
            ActionLogger.getInstance(this).setLogEnabled(true);
            mActionLogSB.setSwitchState(true);
        } else {
            mActionLogSB.setSwitchState(false);
            requestOverlayPermission(REQUEST_CODE_ACTION_LOG_OVERLAY);
        }
    }

    /**
     * AppConfig.rnDebugEnabled is set only on success, so if permission is never granted the flag
     * stays false and initSwitchStates shows the switch off next time.
     */
    private void enableRnDebug() {
        if (canDrawOverlay()) {
            RNDebugManager.getInstance().enableDebug();
            AppConfig.rnDebugEnabled = true;
            ToastUtils2.showToast("开启RN Debug");
            mRNDebugSB.setSwitchState(true);
        } else {
            mRNDebugSB.setSwitchState(false);
            requestOverlayPermission(REQUEST_CODE_RN_DEBUG_OVERLAY);
        }
    }

    /**
     * Shows the FPS overlay at top centre with text size 20 in the accent colour; without
     * permission it starts the request with the FPS code, and the overlay is shown on return if
     * permission was granted.
     */
    private void showFpsOverlay() {
        if (canDrawOverlay()) {
            FpsOverlay.install(this)
                    .setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                    .setTextSize(20)
                    .setTextColor(getResources().getColor(R.color.colorAccent))
                    .show();
        } else {
            requestOverlayPermission(REQUEST_CODE_FPS_OVERLAY);
        }
    }

    /**
     * On API 23 and above the platform answers. Below that, only devices passing
     * FloatWindowHelper's vendor check are tested through FloatWindowHelper, and all other devices
     * are treated as allowed.
     */
    @TargetApi(23)
    protected boolean canDrawOverlay() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(this);
        }
        if (FloatWindowHelper.isXiaomiOrMeizu()) {
            return FloatWindowHelper.hasFloatWindowPermission();
        }
        return true;
    }

    /**
     * {@link Settings#ACTION_MANAGE_OVERLAY_PERMISSION}
     **/
    protected void requestOverlayPermission(int requestCode) {
        // On API 23+ opens the system overlay settings page for this package, so onActivityResult
        // later receives requestCode; older versions hand the same code to FloatWindowHelper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivityForResult(
                    new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())),
                    requestCode);
        } else {
            FloatWindowHelper.openFloatWindowSettings(this, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes runtime permission results to PermissionsManager so it can finish the pending
        // camera request; requestCode itself is not forwarded.
        PermissionsManager.getInstance().handleResult(this, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores resultCode and checks the permission again directly, since the outcome that
        // matters is whether overlays are now allowed.
        handleOverlayResult(canDrawOverlay(), requestCode);
    }

    /**
     * Maps the request code back to the feature that asked. For example,
     * REQUEST_CODE_RN_DEBUG_OVERLAY with permission granted calls enableRnDebug, which now passes
     * its check, enables debug and turns the switch on. Other codes do nothing when permission
     * exists; when permission is missing the toast shows whatever the code is.
     */
    private void handleOverlayResult(boolean canDrawOverlay, int requestCode) {
        if (canDrawOverlay) {
            if (requestCode == REQUEST_CODE_FPS_OVERLAY) {
                showFpsOverlay();
            } else if (requestCode == REQUEST_CODE_RN_DEBUG_OVERLAY) {
                enableRnDebug();
            } else if (requestCode == REQUEST_CODE_ACTION_LOG_OVERLAY) {
                enableActionLog();
            }
        } else {
            ToastUtils2.showToast("没有悬浮窗权限");
        }
    }

    @Override
    protected void onStop() {
        // Saves the developer config before the base onStop, so changes made on this screen are
        // stored each time it leaves the foreground.
        DevOptionsConfig.saveConfig();

        super.onStop();
    }

    /**
     * Fills the H5 download row label with a fixed version time string.
     */
    private void showH5VersionText() {
        h5TestText.setText(String.format("h5页面图片下载 -- vTime %s", "2018-09-10 16:45"));
    }
}
