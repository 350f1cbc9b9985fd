/*
 * A Button that, once start is called, disables itself and shows the seconds remaining each
 * second, then shows a finish text or its original text. The counting flag guards every state
 * change: start and stop do nothing when already in the matching state, and setEnabled is ignored
 * while counting. For that reason start disables the button before setting the flag, and stop and
 * onFinish clear it before enabling. The single CountDownTimer is built once from the duration
 * read at construction.
 */
package com.dortefen.wbtown.components.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.dortefen.wbtown.R;

/**
 * 倒计时的按钮
 */
public class CountDownButton extends Button {

    private static int DEFAULT_COUNT_DOWN_TIME = 60;

    private int countDownTime;
    private CountDownTimer timer;
    private boolean counting;
    private String originalText;
    private boolean enableAfterFinish;
    private String tickFormat;
    private String finishText;
    private OnClickListener clickListener;
    private CountDownListener countDownListener;

    public CountDownButton(Context context) {
        super(context);
        // Built in code, the button has no tick format or finish text and enableAfterFinish stays
        // false, so it remains disabled after finishing and the listener is called.
        countDownTime = DEFAULT_COUNT_DOWN_TIME;
        createTimer();
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownButton);
        if (null != typedArray) {
            // Raw indices into the CountDownButton styleable: 1 duration, 0 re-enable flag, 3
            // finish text, 2 tick format; a duration below 1, such as 0, falls back to 60 seconds.
            countDownTime = typedArray.getInteger(1, DEFAULT_COUNT_DOWN_TIME);
            if (countDownTime < 1) {
                countDownTime = DEFAULT_COUNT_DOWN_TIME;
            }
            enableAfterFinish = typedArray.getBoolean(0, true);
            finishText = typedArray.getString(3);
            tickFormat = typedArray.getString(2);

            createTimer();

            typedArray.recycle();
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        clickListener = l;
    }

    @Override
    public void setEnabled(boolean enabled) {
        //倒计时中，不要设置状态
        if (counting) {
            return;
        }

        super.setEnabled(enabled);
    }

    /**
     * 开始倒计时
     */
    public void start() {
        if (counting) {
            return;
        }

        originalText = getText().toString();
        // Disabled before counting is set, because setEnabled is ignored once counting is true.
        setEnabled(false);
        setClickable(false);
        timer.start();
        counting = true;
    }

    /**
     * 结束倒计时
     */
    public void stop() {
        if (!counting) {
            return;
        }
        timer.cancel();
        counting = false;
        setText(originalText);
        setEnabled(true);
        setClickable(true);
    }

    /**
     * 重新计时
     */
    public void restart() {
        if (!counting) {
            return;
        }

        // Restarting runs the full duration again; originalText from the first start is kept, and
        // the shown number changes on the next tick.
        timer.cancel();
        timer.start();
    }


    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    private void createTimer() {
        if (timer == null) {
            // The duration is fixed here, e.g. 60 seconds gives 60000 ms with a tick every 1000
            // ms.
            timer = new CountDownTimer(countDownTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (TextUtils.isEmpty(tickFormat)) {
                        // Integer division truncates, so 59999 ms left shows 59, and a format such
                        // as "%ds" shows 59s.
                        setText(String.valueOf(millisUntilFinished / 1000));
                    } else {
                        setText(String.format(tickFormat, millisUntilFinished / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    // Cleared before setEnabled below, which would otherwise be ignored.
                    counting = false;
                    if (!TextUtils.isEmpty(finishText)) {
                        setText(finishText);
                    } else {
                        setText(originalText);
                    }

                    // The listener is only called when the button does not re-enable itself; with
                    // enableAfterFinish true it becomes clickable again and no callback runs.
                    if (enableAfterFinish) {
                        setEnabled(true);
                        setClickable(true);
                    } else if (countDownListener != null) {
                        countDownListener.onFinish();
                    }
                }
            };
        }
    }


    public interface CountDownListener {
        /**
         * 倒计时结束后的回调事件
         */
        void onFinish();
    }
}
