/*
 * Draws a TextView's text rotated about the centre of its padded area, animating to a target angle
 * the shorter way round at 180 degrees per second, as RotateImageView does but without drawable
 * checks or drawing hooks.
 */
package com.dortefen.commons.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dortefen.commons.log.Logger2;

public class RotateTextView extends TextView {
    private static final int HALF_TURN_DEGREES = 180;
    private int currentDegree = 0;
    private int startDegree = 0;
    private int targetDegree = 0;
    private boolean mClockwise = false;
    private long startTime = 0;
    private long endTime = 0;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDegreeAnimation(int degree) {
        // Negative input wraps upward: -90 becomes 270. Repeating the current target returns
        // early.
        int targetDegree = (degree >= 0 ? degree % 360 : degree % 360 + 360);
        if (targetDegree == this.targetDegree)
            return;
        this.targetDegree = targetDegree;
        startDegree = currentDegree;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        int diff = targetDegree - currentDegree;
        diff = diff >= 0 ? diff : 360 + diff; // make it in range [0, 360)
        // From 300 to 30 the difference is -270 and then 90, so mClockwise is true and the turn
        // lasts 90 * 1000 / 180 = 500 ms.
        diff = diff > HALF_TURN_DEGREES ? diff - 360 : diff; // make it in range
        // (-180, 180]
        mClockwise = diff >= 0;
        endTime = startTime + Math.abs(diff) * 1000 / HALF_TURN_DEGREES;
        Logger2.debug("rotate_debug", "mStartDegree=" + startDegree + "; mTargetDegree=" + targetDegree
                + "; deltaTime=" + (endTime - startTime));
        invalidate();
    }

    /**
     * Jumps without animation; setting both angles equal makes onDraw skip interpolation.
     */
    public void setDegree(int degree) {
        currentDegree = degree;
        targetDegree = degree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Each frame moves elapsed ms * 180 / 1000 degrees from the start and asks for another
        // frame, so 250 ms into the turn above gives 300 + 45 = 345; after endTime the angle is
        // set to the target.
        if (currentDegree != targetDegree) {
            long time = AnimationUtils.currentAnimationTimeMillis();
            if (time < endTime) {
                int deltaTime = (int) (time - startTime);
                int degree = startDegree + (mClockwise ? deltaTime : -deltaTime)
                        * HALF_TURN_DEGREES / 1000;
                currentDegree = degree >= 0 ? degree % 360 : degree % 360 + 360;
                invalidate();
            } else {
                currentDegree = targetDegree;
            }
        }

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        int width = getWidth() - left - right;
        int height = getHeight() - top - bottom;

        int saveCount = canvas.getSaveCount();
        canvas.save();
        canvas.translate(left + width / 2, top + height / 2);
        // Canvas.rotate turns clockwise for positive angles, so the text appears turned
        // counter-clockwise by currentDegree; restoreToCount undoes this after the text is drawn.
        canvas.rotate(-currentDegree);
        canvas.translate(-(left + width / 2), -(top + height / 2));
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
