/*
 * Draws an ImageView's content rotated about the centre of its padded area, animating to a target
 * angle the shorter way round at 180 degrees per second. setDegreeAnimation records the start
 * angle, start time, direction and end time; each onDraw derives the angle from the elapsed time
 * and invalidates until the end time passes. Subclasses draw in the rotated frame through
 * onDrawRotated and after it through onPostDraw.
 */
package com.dortefen.commons.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dortefen.commons.log.Logger2;

public class RotateImageView extends ImageView {
    private static final String TAG = "RotateImageView";
    private static final int HALF_TURN_DEGREES = 180;
    private int currentDegree = 0;
    private int startDegree = 0;//开始旋转角度
    private int targetDegree = 0;//目标旋转角度
    private boolean mClockwise = false;//是否需要顺时针旋转
    private long startTime = 0;//开始时间
    private long endTime = 0;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDegreeAnimation(int degree) {
        // For example -30 becomes 330. A target equal to the current one returns early, so a
        // running turn is not restarted.
        int targetDegree = (degree >= 0 ? degree % 360 : degree % 360 + 360);//获取一个范围在0-360内的新目标角度
        if (targetDegree == this.targetDegree)
            return;
        this.targetDegree = targetDegree;
        startDegree = currentDegree;//记录上一次角度
        startTime = AnimationUtils.currentAnimationTimeMillis();
        // make the degree difference between (-180, 180]
        int diff = targetDegree - currentDegree;
        // From 350 to 10, diff is -340 and then 20, so mClockwise is true; from 10 to 350 it is
        // 340 and then -20.
        diff = diff >= 0 ? diff : 360 + diff; // make it in range [0, 360)
        diff = diff > HALF_TURN_DEGREES ? diff - 360 : diff; // make it in range
        // (-180, 180]
        mClockwise = diff >= 0;
        // A 20-degree turn lasts 20 * 1000 / 180 = 111 ms.
        endTime = startTime + Math.abs(diff) * 1000 / HALF_TURN_DEGREES;//根据角度比例，计算出需要的时间
        Logger2.debug("rotate_debug", "mStartDegree=" + startDegree + "; mTargetDegree=" + targetDegree
                + "; deltaTime=" + (endTime - startTime));
        invalidate();
    }

    /**
     * 直接设置一个角度，不做动画
     *
     * @param degree 新角度
     */
    public void setDegree(int degree) {
        currentDegree = degree;//记录最新角度
        targetDegree = degree;//设置新角度
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Without a drawable, or with empty drawable bounds, nothing is drawn and neither hook
        // runs.
        if (drawable == null) {
            return; // nothing to draw
        }
        Rect bounds = drawable.getBounds();
        int w = bounds.right - bounds.left;
        int h = bounds.bottom - bounds.top;
        if (w == 0 || h == 0) {
            return; // nothing to draw
        }

        // 60 ms after starting from 350 with mClockwise, the angle is 350 + 60 * 180 / 1000 = 360,
        // stored as 0; invalidate requests the next frame, and after endTime the angle snaps to
        // the target.
        if (currentDegree != targetDegree) {
            long time = AnimationUtils.currentAnimationTimeMillis();

            // calculate the intermediate degree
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

        int left = getPaddingLeft();//获取设置的内边距
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        int width = getWidth() - left - right;//去掉内边距，计算该view有效区域
        int height = getHeight() - top - bottom;
        int saveCount = canvas.getSaveCount();
        // Undone by restoreToCount below; in between, Canvas.rotate, which turns clockwise for
        // positive values, gets the negated angle, so the content appears turned counter-clockwise
        // by currentDegree about the padded centre.
        canvas.save();
        int cx = left + (width / 2);
        int cy = top + (height / 2);
        // Change the origin to center.
        canvas.translate(cx, cy);
        // Rotate the canvas.
        canvas.rotate(-currentDegree);
        // Change the origin back to left-top.
        canvas.translate(-cx,
                -cy);

        super.onDraw(canvas);
        Logger2.debug(TAG, "bounds.right = " + bounds.right + ", bounds.left = " + bounds.left
                + ", bounds.bottom = " + bounds.bottom + ", bounds.top = " + bounds.top);
        Logger2.debug(TAG, "width = " + width + ", height = " + height + ", cx = " + cx
                + ", cy = " + cy + ", w = " + w + ", h = " + h);

        // Runs in the rotated frame with the drawable's bounds size; the restore then removes the
        // rotation before onPostDraw.
        onDrawRotated(canvas, cx, cy, w, h);
        canvas.restoreToCount(saveCount);
        onPostDraw(canvas);
    }

    protected void onDrawRotated(Canvas canvas, int cX, int cY, int width, int height) {
        // Empty method. Children implements this method
    }

    protected void onPostDraw(Canvas canvas) {
        // Empty method. Children can implements this method
    }

}
