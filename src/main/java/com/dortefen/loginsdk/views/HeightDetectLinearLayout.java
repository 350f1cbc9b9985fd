/*
 * Detects changes in this layout's height, which the class notes use to tell when the soft
 * keyboard opens or closes. On the first layout pass it records the bottom edge, and on every
 * later pass it compares the new bottom with that value. It stores a state constant in the shared
 * state field and posts the one StateNotifier runnable, built with this view, 20 ms later. A
 * listener registered through the setter is held in a package-visible field for that runnable to
 * use. A bottom larger than the recorded one schedules nothing.
 */
package com.dortefen.loginsdk.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 这个类是用来检测布局高度变化的，可以用来检测软键盘弹起收起.
 * 为了直观感觉到高度变化，使用了{@link StateNotifier}，对键盘状态变化有略微延迟
 */
public class HeightDetectLinearLayout extends LinearLayout {

    /**
     * Negative byte constants widened into the int state field; these three are the only values
     * this class writes there.
     */
    public static final byte STATE_INITIAL = -1;
    public static final byte STATE_SAME = -2;
    public static final byte STATE_SHRUNK = -3;

    public HeightDetectLinearLayout(Context context) {
        super(context);
    }

    public HeightDetectLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightDetectLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public HeightDetectLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 是否已记录初始高度
     **/
    private boolean initialized = false;
    /**
     * Bottom edge, in parent coordinates, from the first layout pass; it is never updated later,
     * so every comparison is against the first layout.
     */
    private int layoutHeight;
    /**
     * One runnable instance is reused for every schedule, so each posted run reads whatever state
     * holds when it fires.
     */
    private Runnable stateNotifier = new StateNotifier(this);
    HeightStateListener listener;//监听者

    public void setOnHeightStateChangedListener(HeightStateListener listener) {
        this.listener = listener;
    }

    /**
     * 状态机原则,使用目的是延迟通知.
     */
    int state;

    public interface HeightStateListener {
        /**
         * 通知高度状态变化
         */
        void onHeightStateChanged(int state);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // On the first pass this branch schedules STATE_INITIAL, and then the equality check below
        // also matches, so state is already STATE_SAME when the delayed run fires.
        if (!initialized) {
            initialized = true;
            //首次初始化的时候高度
            layoutHeight = bottom;
            scheduleState(STATE_INITIAL);
        }
        //高度变小
        if (initialized && layoutHeight > bottom) {
            scheduleState(STATE_SHRUNK);
        }
        //高度一致
        if (initialized && layoutHeight == bottom) {
            scheduleState(STATE_SAME);
        }
    }

    /**
     * 状态调度员.
     * 指定存储状态，延迟20毫秒，再次判断状态并且通知
     *
     * @param state 状态
     */
    private void scheduleState(int state) {
        // A later call overwrites state before an earlier post runs, and each call adds another
        // post of the same runnable.
        this.state = state;
        //20毫秒之后再通知
        postDelayed(stateNotifier, 20);
    }

}
