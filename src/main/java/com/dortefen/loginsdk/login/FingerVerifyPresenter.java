/*
 * Turns finger login on or off after SOTER reports whether this device supports fingerprints. The
 * outcome is stored in DeviceIdentity and reported under FINGER_VERIFY or FINGER_CANCEL_VERIFY.
 * doFingerVerify installs a listener on the shared SoterManager and then calls prepare. Every
 * outcome goes through finish, which notifies RequestDispatcher first and then the registered UI
 * actions.
 */
package com.dortefen.loginsdk.login;

import android.app.Activity;
import android.util.Pair;

import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.login.remote.SoterManager;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.mvp.BasePresenter;
import com.dortefen.loginsdk.mvp.UIAction;

import java.util.List;

/**
 * 开启或关闭指纹登录：先经SOTER确认本机支持并已录入指纹
 */
public class FingerVerifyPresenter extends BasePresenter {

    /** 开启指纹登录 */
    public static final int SCENE_OPEN = 1;

    private final List<UIAction<Pair<Boolean, PassportCommonBean>>> fingerVerifyActions = newActions();

    public FingerVerifyPresenter(Activity activity) {
        super(activity);
    }

    public void addFingerVerifyAction(UIAction<Pair<Boolean, PassportCommonBean>> action) {
        // An action that is already registered is ignored, so adding the same listener twice does
        // not deliver each result twice.
        if (!fingerVerifyActions.contains(action)) {
            fingerVerifyActions.add(action);
        }
    }

    /**
     * @param scene SCENE_OPEN开启，其他值关闭
     */
    public void doFingerVerify(final int scene) {
        final int operate = scene == SCENE_OPEN ? RequestDispatcher.FINGER_VERIFY : RequestDispatcher.FINGER_CANCEL_VERIFY;
        SoterManager manager = SoterManager.getInstance();
        manager.setSoterInitListener(new SoterManager.InitListener() {
            @Override
            public void onInitResult(boolean supported) {
                // The device capability is saved on every init result, before the support check,
                // so it is updated even when enabling fails.
                DeviceIdentity.saveMobileFingerEnable(supported);
                if (!supported) {
                    finish(operate, false, "本机不支持指纹验证");
                    return;
                }
                DeviceIdentity.saveUserFingerEnable(scene == SCENE_OPEN);
                finish(operate, true, scene == SCENE_OPEN ? "指纹登录已开启" : "指纹登录已关闭");
            }

            @Override
            public void onNotEnrolled() {
                // No stored flag changes when no fingerprint is enrolled.
                finish(operate, false, "请先在系统设置中录入指纹");
            }
        });
        // The listener is installed before prepare() is called, so results that prepare reports
        // reach this call's scene and operate.
        manager.prepare();
    }

    private void finish(int operate, boolean success, String msg) {
        // The bean's code is 0 on success and -1 otherwise, and its message is replaced with the
        // given text. RequestDispatcher receives no LoginSDKBean.
        PassportCommonBean bean = LoginResults.failure(success ? 0 : -1);
        bean.setMsg(msg);
        RequestDispatcher.notifyCallback(operate, success, msg, null);
        dispatch(fingerVerifyActions, Pair.create(success, bean));
    }

    @Override
    protected void onDetached() {
        fingerVerifyActions.clear();
    }
}
