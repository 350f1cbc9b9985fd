/*
 * Wraps children in a LinearLayout that swallows quick repeat taps. On ACTION_UP it intercepts the
 * gesture if the previous UP came less than intervalTime milliseconds earlier and the finger did
 * not move vertically since DOWN. It also consumes every touch while a view animation on this
 * layout is still running.
 */
package com.dortefen.wbtown.hybrid.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.hybrid.R;

/**
 * 拦截触摸事件处理
 *
 * 间隔时间内未移动的重复点击会被拦截
 */

public class IntercepterLinearLayout extends LinearLayout {

    private static final String TAG = IntercepterLinearLayout.class.getSimpleName();
    private static final int DEFAULT_INTERVAL_TIME = 400;
    /**
     * Only the XML constructor reads the interval_time attribute, so instances built in code keep
     * 400 ms.
     */
    private int intervalTime = DEFAULT_INTERVAL_TIME;
    private boolean hasMoved;
    private float downY;
    /**
     * Starts at 0, so the first tap's gap is huge and is never intercepted.
     */
    private long lastTapTime;

    public IntercepterLinearLayout(Context context) {
        super(context);
    }

    public IntercepterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IntercepterLayout);
        intervalTime = a.getInteger(R.styleable.IntercepterLayout_interval_time, DEFAULT_INTERVAL_TIME);
        a.recycle();
        Logger2.debug(TAG, "mIntervalTime:" + intervalTime);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Animation animation = getAnimation();
        // Returning true consumes the event without passing it to children or to this layout's own
        // handlers.
        if (animation != null && !animation.hasEnded()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                hasMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!hasMoved) {
                    float Y = ev.getY() - downY;
                    // Any nonzero vertical shift counts as movement, and horizontal movement is
                    // ignored.
                    if (Math.abs(Y) > 0) {
                        hasMoved = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                long tapTime = System.currentTimeMillis();
                // Example with the default 400: UPs at 1000 ms and 1300 ms differ by 300, so the
                // second is intercepted and the child receives ACTION_CANCEL instead. lastTapTime
                // is updated either way, so each tap is measured against the one just before it.
                if (tapTime - lastTapTime < intervalTime && !hasMoved) {
                    lastTapTime = tapTime;
                    return true;
                }
                lastTapTime = tapTime;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
