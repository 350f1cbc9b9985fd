package com.dortefen.loginsdk.login.animation;

import android.view.animation.Animation;

/**
 * Listens for the end of an animation and notifies the listener after the second or fourth step.
 */
public class AnimationOrderListener implements Animation.AnimationListener {

    /** The current order. */
    private int order;

    /** The listener for the end of the last animation. */
    private FlipFinishedListener listener;


    /**
     * Null is allowed; finishing steps then notify nobody.
     */
    public void setListener(FlipFinishedListener listener) {
        this.listener = listener;
    }

    public static final class StepOrder {
        public static final int STEP_ONE = 1;
        public static final int STEP_TWO = 2;
        public static final int STEP_THREE = 3;
        public static final int STEP_FOUR = 4;
    }

    /**
     * Constructor.
     * 
     * @param order
     *          the current order
     */
    public AnimationOrderListener(int order) {
        this.order = order;
    }

    /**
     * Uses the order fixed at construction.
     */
    public void onAnimationEnd(Animation animation) {
        notifyOnOrder(order);
    }

    public void notifyOnOrder(int order) {
        // Only steps two and four notify; steps one and three end without a call.
        if (order == StepOrder.STEP_TWO || order == StepOrder.STEP_FOUR) {
            if (listener != null) {
                listener.onFlipFinished();
            }
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

}
