/*
 * Asks the login service whether the stored ticket is still valid and reports the outcome through
 * RequestDispatcher under CHECK_PPU. checkPPU is the normal entry point; startCheck with
 * switchAccount true skips the local login test and keeps local state. A valid response saves the
 * returned login info and reports success. An invalid one clears local login (unless switching),
 * reports failure and can show a prompt. A network error reports failure without touching local
 * state.
 */
package com.dortefen.loginsdk.activity.account;

import com.dortefen.loginsdk.alert.AlertBusiness;
import com.dortefen.loginsdk.alert.IDialogCallback;
import com.dortefen.loginsdk.data.LoginStateManager;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.LoginBeanFactory;
import com.dortefen.loginsdk.model.LoginSDKBean;
import com.dortefen.loginsdk.model.PassportCommonBean;
import com.dortefen.loginsdk.model.UserCenter;
import com.dortefen.loginsdk.network.ApiRequests;
import com.dortefen.loginsdk.network.ResponseCallback;
import com.dortefen.loginsdk.utils.ErrorCode;

/**
 * 向登录服务校验本机的登录票据（PPU）是否仍然有效，结果以CHECK_PPU回调接入方
 */
public final class AccountPpuChecker {

    private static final String TAG = "AccountPpuChecker";

    private AccountPpuChecker() {
    }

    /**
     * @param needDialog 票据失效时是否提示用户
     */
    public static void checkPPU(boolean needDialog) {
        startCheck(needDialog, false);
    }

    /**
     * @param needDialog     票据失效时是否提示用户
     * @param switchAccount  是否为切换账号时的校验；切换账号时由账号列表页恢复原账号，不清除本机登录
     */
    public static void startCheck(final boolean needDialog, final boolean switchAccount) {
        // With no local login there is nothing to check, so failure is reported at once and no
        // request is sent. During an account switch the request goes ahead regardless.
        if (!switchAccount && !LoginStateManager.getInstance().isLogin()) {
            RequestDispatcher.notifyCallback(RequestDispatcher.CHECK_PPU, false, "未登录", null);
            return;
        }
        ApiRequests.checkPpu(new ResponseCallback<PassportCommonBean>() {
            @Override
            public void onSuccess(PassportCommonBean bean) {
                // A null bean counts as invalid, and its message becomes an empty string.
                if (bean != null && bean.isSucc()) {
                    UserCenter.getInstance().saveLoginInfo(bean);
                    LoginSDKBean sdkBean = LoginBeanFactory.createLoginSuccessBean(null, null);
                    RequestDispatcher.notifyCallback(RequestDispatcher.CHECK_PPU, true, bean.getMsg(), sdkBean);
                } else {
                    onInvalid(bean != null ? bean.getMsg() : "", needDialog, switchAccount, bean);
                }
            }

            @Override
            public void onError(Exception e) {
                LOGGER.d(TAG, "check ppu failed", e);
                // 网络失败时无法判断票据是否失效，不清除本机登录
                RequestDispatcher.notifyCallback(RequestDispatcher.CHECK_PPU, false, ErrorCode.getErrorMsg(1), null);
            }
        }).execute();
    }

    private static void onInvalid(String msg, boolean needDialog, boolean switchAccount, PassportCommonBean bean) {
        // Clearing happens before the callback, so a listener reading login state already sees the
        // user logged out.
        if (!switchAccount) {
            UserCenter.getInstance().clearLocalLogin();
        }
        RequestDispatcher.notifyCallback(RequestDispatcher.CHECK_PPU, false, msg, LoginBeanFactory.create(bean, null));
        // The prompt is shown only after the failure callback has been delivered.
        if (needDialog) {
            new AlertBusiness().showDialog("提示", "登录已失效，请重新登录", "确定", "取消", new IDialogCallback() {
                @Override
                public void onPositiveBtnClick() {
                }

                @Override
                public void onNegativeBtnClick() {
                }

                @Override
                public void onBackClick() {
                }
            });
        }
    }
}
