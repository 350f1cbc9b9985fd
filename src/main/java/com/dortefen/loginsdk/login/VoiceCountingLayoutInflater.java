/*
 * Shows a voice-code countdown directly on a TextView: each second the format is filled with the
 * whole seconds left, and finishText is shown at the end. The view is held weakly, so a collected
 * view simply stops receiving text. Starting again or calling detach cancels the previous timer
 * first.
 */
package com.dortefen.loginsdk.login;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 语音验证码的倒计时显示：在给定的文字控件上按格式显示剩余秒数，页面关闭时detach
 */
public class VoiceCountingLayoutInflater {

    private CountDownTimer timer;
    private WeakReference<TextView> targetRef;

    public VoiceCountingLayoutInflater() {
    }

    /**
     * @param format 含一个整数占位的文案，如"%d秒后可重新获取"
     * @param finishText 倒计时结束后显示的文案
     */
    public void startCounting(TextView target, long millis, final String format, final String finishText) {
        // Cancels any earlier countdown, so two timers from this instance never write to the view
        // at the same time.
        detach();
        targetRef = new WeakReference<>(target);
        timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(String.format(format, (int) (millisUntilFinished / 1000L)));
            }

            @Override
            public void onFinish() {
                show(finishText);
            }
        };
        timer.start();
    }

    private void show(String text) {
        TextView target = targetRef != null ? targetRef.get() : null;
        if (target != null) {
            target.setText(text);
        }
    }

    public void detach() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        targetRef = null;
    }
}
