/*
 * Drives a resend countdown. startCounting replaces any running CountDownTimer, each tick sends
 * the whole seconds left to the UI actions, and the finish sends 0. The activity comes from
 * attach. While that activity is finishing, a tick cancels the timer and the final 0 is skipped.
 * Detaching cancels the timer and drops the actions.
 */
package com.dortefen.loginsdk.login;

import android.app.Activity;
import android.os.CountDownTimer;

import com.dortefen.loginsdk.mvp.BasePresenter;
import com.dortefen.loginsdk.mvp.UIAction;

import java.util.List;

/**
 * 验证码重发的倒计时：每秒把剩余秒数交给界面，结束时交0；所attach的页面关闭后停止
 */
public class TimerPresenter extends BasePresenter {

    private static final long INTERVAL_MILLIS = 1000L;

    private final List<UIAction<Integer>> countDownActions = newActions();
    private CountDownTimer timer;

    public TimerPresenter() {
    }

    @Override
    public void attach(Object owner) {
        super.attach(owner);
        if (owner instanceof Activity) {
            setActivity((Activity) owner);
        }
    }

    public void addTimerCountDownAction(UIAction<Integer> action) {
        countDownActions.add(action);
    }

    public void startCounting(long millis) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millis, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isPageClosed()) {
                    cancel();
                    return;
                }
                // Integer division truncates, so 59,400 ms left is shown as 59.
                dispatch(countDownActions, (int) (millisUntilFinished / INTERVAL_MILLIS));
            }

            @Override
            public void onFinish() {
                if (!isPageClosed()) {
                    dispatch(countDownActions, 0);
                }
            }
        };
        timer.start();
    }

    private boolean isPageClosed() {
        Activity activity = getActivity();
        // With no activity attached this returns false, so the countdown keeps dispatching until
        // it finishes or is detached.
        return activity != null && activity.isFinishing();
    }

    @Override
    protected void onDetached() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        countDownActions.clear();
    }
}
