/*
 * Base for account pages. It keeps the current request and an optional countdown timer, and gives
 * empty loading hooks for subclasses to override. The timer is cancelled when the page is
 * destroyed.
 */
package com.dortefen.loginsdk.activity.account;

import android.os.CountDownTimer;

import com.dortefen.loginsdk.activity.LoginBaseFragmentActivity;
import com.dortefen.loginsdk.external.Request;

/**
 * 账号类登录页面的基类：持有本页的请求与倒计时，加载状态由子类展示
 */
public abstract class AccountBaseActivity extends LoginBaseFragmentActivity {

    protected Request mRequest;
    protected CountDownTimer mCountDownTimer;

    /**
     * 一次请求结束，子类据此恢复界面
     */
    protected void notifyLoadFinished() {
        // Goes through onLoadFinished, so a subclass override decides how the UI is restored.
        onLoadFinished();
    }

    /**
     * 开始加载；没有加载视图的页面不必处理
     */
    public void onLoading() {
    }

    /**
     * 加载结束；没有加载视图的页面不必处理
     */
    public void onLoadFinished() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from reaching a destroyed page; nulling the field makes a
        // second destroy a no-op.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
