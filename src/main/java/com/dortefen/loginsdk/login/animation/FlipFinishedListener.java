/*
 * Notified by AnimationOrderListener when a step-two or step-four animation ends.
 */
package com.dortefen.loginsdk.login.animation;

public interface FlipFinishedListener {

    void onFlipFinished();
}
