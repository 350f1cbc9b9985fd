/*
 * Completion or failure signals from a launch step back to its chain.
 */
package com.dortefen.wbtown.launch.model;

public interface LaunchStepCallback {
    void onStepCompleted();

    void onError(Throwable throwable);
}
