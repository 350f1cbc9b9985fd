package com.dortefen.commons.picture.fresco.gesture;

import android.view.MotionEvent;

/**
 * A helper class for detecting translation, scaling, and rotation gestures.
 */
public class TransformDetector implements TouchTracker.OnGestureListener {

    public static TransformDetector create() {
        return new TransformDetector(TouchTracker.create());
    }

    /**
     * Interface for receiving transformation gesture events.
     */
    public interface TransformListener {

        void onTransformBegin(TransformDetector detector);

        void onTransformUpdate(TransformDetector detector);

        void onTransformEnd(TransformDetector detector);
    }

    private final TouchTracker tracker;

    private TransformListener listener = null;

    /**
     * Creates a new {@link TransformDetector}.
     */
    public TransformDetector(TouchTracker tracker) {
        // Registers itself as the tracker's listener, replacing any listener that was set on it
        // before.
        this.tracker = tracker;
        this.tracker.setListener(this);
    }

    /**
     * Sets the listener to receive transformation event callbacks. Passing in null will clear the
     * listener.
     */
    public void setListener(TransformListener listener) {
        this.listener = listener;
    }

    public void reset() {
        tracker.reset();
    }

    /**
     * Performs analysis of the {@link MotionEvent} and delivers the results to the listener.
     *
     * @param event Touch event
     * @return always true
     */
    public boolean onTouchEvent(MotionEvent event) {
        return tracker.onTouchEvent(event);
    }

    @Override
    public void onGestureBegin(TouchTracker tracker) {
        if (listener != null) {
            listener.onTransformBegin(this);
        }
    }

    @Override
    public void onGestureUpdate(TouchTracker tracker) {
        if (listener != null) {
            listener.onTransformUpdate(this);
        }
    }

    @Override
    public void onGestureEnd(TouchTracker tracker) {
        if (listener != null) {
            listener.onTransformEnd(this);
        }
    }

    /**
     * Mean of the first count entries; returns 0 when count is 0.
     */
    private float average(float[] defArray, int count) {
        float ave = 0;
        for (int i = 0; i < count; ++i) {
            ave += defArray[i];
        }

        return count > 0 ? ave / count : 0;
    }

    public void updateStartPoints() {
        tracker.updateStartPoints();
    }

    /**
     * @return true if the user is currently transforming.
     */
    public boolean isInProgress() {
        return tracker.isInProgress();
    }

    /**
     * @return the number of pointers remaining on the screen.
     */
    public int getRemainingPointerCount() {
        return tracker.getRemainingPointerCount();
    }

    /**
     * @return the number of pointers currently tracked.
     */
    public int getPointerCount() {
        return tracker.getPointerCount();
    }

    /**
     * @return the x-value of the pivot point
     */
    public float getPivotX() {
        // The pivot is the centroid of the start points, not of the current ones.
        return average(tracker.getStartXs(), tracker.getPointerCount());
    }

    /**
     * @return the y-value of the pivot point
     */
    public float getPivotY() {
        return average(tracker.getStartYs(), tracker.getPointerCount());
    }

    /**
     * @return the amount of x-translation performed
     */
    public float getTranslationX() {
        // Movement of the centroid since the gesture started. Fingers starting at (0,0) and
        // (100,0) and now at (10,0) and (110,0) give 10.
        return average(tracker.getCurrentXs(), tracker.getPointerCount()) -
                average(tracker.getStartXs(), tracker.getPointerCount());
    }

    /**
     * @return the amount of y-translation performed
     */
    public float getTranslationY() {
        return average(tracker.getCurrentYs(), tracker.getPointerCount()) -
                average(tracker.getStartYs(), tracker.getPointerCount());
    }

    /**
     * @return the amount of scaling performed. Note: This is always set to 1.0 if the pointer count
     * is less than 2.
     */
    public float getScale() {
        // Ratio of the current finger spacing to the spacing at the start. Fingers 100 apart at
        // the start and 200 apart now give 2.
        if (tracker.getPointerCount() >= 2) {
            final float startDeltaX = tracker.getStartXs()[1] - tracker.getStartXs()[0];
            final float startDeltaY = tracker.getStartYs()[1] - tracker.getStartYs()[0];

            final float currentDeltaX = tracker.getCurrentXs()[1] - tracker.getCurrentXs()[0];
            final float currentDeltaY = tracker.getCurrentYs()[1] - tracker.getCurrentYs()[0];

            final float startDistance = (float) Math.hypot(startDeltaX, startDeltaY);
            final float currentDistance = (float) Math.hypot(currentDeltaX, currentDeltaY);

            return currentDistance / startDistance;
        } else {
            return 1;
        }
    }

    /**
     * @return the amount of rotation performed. Note: This is always set to 0 if the pointer count
     * is less than 2.
     */
    public float getRotation() {
        // Result is in radians. Screen y points down, so positive values turn clockwise on screen.
        // The difference of two atan2 values is not wrapped, so it can range over [-2π, 2π].
        if (tracker.getPointerCount() >= 2) {
            final float startDeltaX = tracker.getStartXs()[1] - tracker.getStartXs()[0];
            final float startDeltaY = tracker.getStartYs()[1] - tracker.getStartYs()[0];

            final float currentDeltaX = tracker.getCurrentXs()[1] - tracker.getCurrentXs()[0];
            final float currentDeltaY = tracker.getCurrentYs()[1] - tracker.getCurrentYs()[0];

            final float startAngle = (float) Math.atan2(startDeltaY, startDeltaX);
            final float currentAngle = (float) Math.atan2(currentDeltaY, currentDeltaX);

            return currentAngle - startAngle;
        } else {
            return 0;
        }
    }
}
