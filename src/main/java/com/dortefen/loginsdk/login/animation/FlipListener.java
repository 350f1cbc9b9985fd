/*
 * Finishes the two-part flip begun by CardFlipper.flipContainer. When the first rotation ends, it
 * posts a FlipRunnable to the container, which turns the container back from ±90 to 0 degrees. It
 * then reports the start and end of that second half to the FlipCallback. A direction of zero or
 * more means right, and a negative one means left.
 */
package com.dortefen.loginsdk.login.animation;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

public class FlipListener implements Animation.AnimationListener {
    private FlipCallback callback;
    private final int direction;
    private ViewGroup mContainer;

    public FlipListener(FlipCallback callback, ViewGroup container, int direction) {
        this.direction = direction;
        this.mContainer = container;
        this.callback = callback;
    }

    public void onAnimationEnd(Animation animation) {
        // Posting defers the second half to a later message on the container's thread instead of
        // starting it inside this end callback.
        mContainer.post(new FlipRunnable(direction));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    private class FlipRunnable implements Runnable {
        private final int direction;

        public FlipRunnable(int direction) {
            this.direction = direction;
        }

        public void run() {
            final float centerX = mContainer.getWidth() / 2.0f;
            final float centerY = mContainer.getHeight() / 2.0f;

            Rotate3dAnimation rotation;
            // Example: direction 1 turns from 90 to 0 and calls onRightFlipStart and
            // onRightFlipEnd; direction -1 turns from -90 to 0 and calls the left pair.
            if (direction > -1) {
                rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f, false);
            } else {
                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f, false);
            }

            // 250 ms with deceleration, so the card slows as it settles flat, and fill-after holds
            // it at 0 degrees.
            rotation.setDuration(250);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            mContainer.startAnimation(rotation);
            rotation.setAnimationListener(new Animation.AnimationListener(){
                @Override
                public void onAnimationStart(Animation animation) {
                    if(direction > -1) {
                        callback.onRightFlipStart();
                    } else {
                        callback.onLeftFlipStart();
                    }
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    if(direction > -1) {
                        callback.onRightFlipEnd();
                    } else {
                        callback.onLeftFlipEnd();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }
}
