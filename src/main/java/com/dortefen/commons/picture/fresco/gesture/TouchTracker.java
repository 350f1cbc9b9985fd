package com.dortefen.commons.picture.fresco.gesture;

import android.view.MotionEvent;

/**
 * A helper class that tracks touch events, keeping track of the number of pointers and how those
 * pointers are moving.
 */
public class TouchTracker {
    /**
     * Only the first two pointers of an event are tracked; any further fingers are ignored by
     * every calculation.
     */
    private static final int MAX_POINTERS = 2;

    public static TouchTracker create() {
        return new TouchTracker();
    }

    /**
     * Interface for listening to gesture events.
     */
    public interface OnGestureListener {

        void onGestureBegin(TouchTracker tracker);

        void onGestureUpdate(TouchTracker tracker);

        void onGestureEnd(TouchTracker tracker);
    }

    /**
     * Slot i holds the id of a tracked pointer, or -1 when the slot is empty. The four coordinate
     * arrays use the same slots.
     */
    private final int[] pointerIds = new int[MAX_POINTERS];
    private final float[] startXs = new float[MAX_POINTERS];
    private final float[] startYs = new float[MAX_POINTERS];
    private final float[] currentXs = new float[MAX_POINTERS];
    private final float[] currentYs = new float[MAX_POINTERS];

    private OnGestureListener listener = null;
    private boolean inGesture;

    /**
     * Counts the fingers still down after the current event. On an up event the lifting finger is
     * already left out.
     */
    private int remainingPointerCount;
    private int pointerCount;

    /**
     * Creates a new instance of {@link TouchTracker}.
     */
    public TouchTracker() {
        reset();
    }

    public void setListener(OnGestureListener listener) {
        this.listener = listener;
    }

    /**
     * Resets the tracker.
     */
    public void reset() {
        inGesture = false;
        pointerCount = 0;
        for (int i = 0; i < MAX_POINTERS; ++i) {
            pointerIds[i] = -1;
        }
    }

    private void startGesture() {
        if (!inGesture && listener != null) {
            listener.onGestureBegin(this);
        }

        inGesture = true;
    }

    private void endGesture() {
        if (inGesture) {
            inGesture = false;

            if (listener != null) {
                listener.onGestureEnd(this);
            }
        }
    }

    /**
     * Maps a tracking slot to an index in the event, skipping the pointer being lifted on an up
     * event. For example, with three pointers and index 1 lifting, slot 0 maps to 0 and slot 1
     * maps to 2. Returns -1 when too few pointers remain to fill the slot.
     */
    private int resolvePointerIndex(final MotionEvent ev, final int trackedPointerIndex) {
        final int pointerCount = ev.getPointerCount();
        final int action = ev.getActionMasked();
        final int index = ev.getActionIndex();

        int pointerIndex = trackedPointerIndex;
        if ((action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP)
                && pointerIndex >= index) {
            pointerIndex++;
        }

        return pointerIndex < pointerCount ? pointerIndex : -1;
    }

    private static int countRemainingPointers(final MotionEvent ev) {
        final int pointerCount = ev.getPointerCount();
        final int action = ev.getActionMasked();
        return action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                ? pointerCount - 1 : pointerCount;
    }

    private void recordStartPoints(MotionEvent ev) {
        pointerCount = 0;
        for (int i = 0; i < MAX_POINTERS; ++i) {
            final int pointerIndex = resolvePointerIndex(ev, i);
            if (pointerIndex == -1) {
                pointerIds[i] = -1;
            } else {
                pointerIds[i] = ev.getPointerId(pointerIndex);

                currentXs[i] = startXs[i] = ev.getX(pointerIndex);
                currentYs[i] = startYs[i] = ev.getY(pointerIndex);

                pointerCount++;
            }
        }
    }

    private void updateCurrentPoints(MotionEvent ev) {
        for (int i = 0; i < MAX_POINTERS; ++i) {
            // Pointers are matched by id rather than index, because indexes shift as fingers go
            // down and up. An empty slot's id of -1 finds no index.
            final int pointerIndex = ev.findPointerIndex(pointerIds[i]);
            if (pointerIndex == -1) {
                // The tracked pointer is not in this event; keep its last position.
            } else {
                currentXs[i] = ev.getX(pointerIndex);
                currentYs[i] = ev.getY(pointerIndex);
            }
        }
    }

    /**
     * Call this to have {@link TouchTracker} update and track the touch events.
     *
     * @param ev Touch event
     * @return always true
     */
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP: {
                remainingPointerCount = countRemainingPointers(ev);

                // Any change in finger count ends the current gesture and starts a new one from
                // fresh start points. This way deltas are never measured across a different set of
                // fingers.
                endGesture();
                recordStartPoints(ev);

                if (pointerCount > 0 && shouldStartGesture()) {
                    startGesture();
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                updateCurrentPoints(ev);

                // The gesture can also start here if shouldStartGesture refused at the last down
                // or up event.
                if (!inGesture && pointerCount > 0 && shouldStartGesture()) {
                    startGesture();
                }
                if (inGesture && listener != null) {
                    listener.onGestureUpdate(this);
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                remainingPointerCount = 0;

                endGesture();
                // reset runs after endGesture, so the end callback still sees the last points and
                // pointer count.
                reset();
                break;
            }

            default:
                break;
        }

        return true;
    }

    /**
     * Rebases the gesture on the current positions. Listeners get an end and then a begin, and
     * later translation, scale and rotation are measured from here. Does nothing outside a
     * gesture.
     */
    public void updateStartPoints() {
        if (!inGesture) {
            return;
        }

        // end the gesture, move the start points to the current ones and start again.
        endGesture();

        for (int i = 0; i < MAX_POINTERS; ++i) {
            startXs[i] = currentXs[i];
            startYs[i] = currentYs[i];
        }

        startGesture();
    }

    /**
     * @return true if a gesture is currently in progress, false otherwise
     */
    public boolean isInProgress() {
        return inGesture;
    }

    /**
     * @return the number of pointers remaining on the screen
     */
    public int getRemainingPointerCount() {
        return remainingPointerCount;
    }

    /**
     * @return the number of pointers currently tracked
     */
    public int getPointerCount() {
        return pointerCount;
    }

    /**
     * @return the starting x-coordinates
     */
    public float[] getStartXs() {
        // Returns the internal array itself; only the first getPointerCount() entries belong to
        // the current gesture.
        return startXs;
    }

    /**
     * @return the starting y-coordinates
     */
    public float[] getStartYs() {
        return startYs;
    }

    /**
     * @return the current x-coordinates
     */
    public float[] getCurrentXs() {
        return currentXs;
    }

    /**
     * @return the current y-coordinates
     */
    public float[] getCurrentYs() {
        return currentYs;
    }

    /**
     * Subclasses can override this to disallow starting the gesture for certain cases.
     *
     * @return true
     */
    protected boolean shouldStartGesture() {
        return true;
    }
}
