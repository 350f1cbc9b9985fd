/*
 * Runs launch steps one at a time in list order. Each step's callback starts the next one after it
 * completes, so steps move forward only as they report completion. A step error is logged and the
 * rest of the chain is dropped.
 */
package com.dortefen.wbtown.launch.model;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.commons.log.Logger2;

import java.util.LinkedList;

/**
 * desc   : 启动步骤链，按顺序逐个执行启动步骤
 */
public class LaunchChain {
    private static final String TAG = "LAUNCH_ACTION_STEP";

    /**
     * Pending steps; each one is removed when it runs, so a step runs at most once per chain.
     */
    private LinkedList<LaunchStep> steps;

    private LaunchChain() {
        steps = new LinkedList<>();
    }

    public static LaunchChain create(Context context) {
        return new LaunchChain();
    }

    public LaunchChain append(LaunchStep step) {
        if (step == null) {
            return this;
        }

        // Duplicates are detected with contains, which uses equals, and are ignored; null steps
        // are ignored too.
        if (steps.contains(step)) {
            return this;
        }

        steps.add(step);
        return this;
    }

    public LaunchChain prepend(LaunchStep step) {
        if (step == null) {
            return this;
        }

        if (steps.contains(step)) {
            return this;
        }

        // Puts the step at the head, so it runs before any already queued step that has not been
        // polled.
        steps.addFirst(step);
        return this;
    }

    public void runNext(FragmentActivity activity) {
        // Removes the head step; an empty list means the chain has finished.
        LaunchStep step = steps.pollFirst();
        if (step != null) {
            step.start(activity, new LaunchStepCallback() {
                @Override
                public void onStepCompleted() {
                    Logger2.debug(TAG, "current Launch step is completed:" + step.getStepName());
                    // Recursion through the callback: completing step A polls and starts step B
                    // with the same activity.
                    runNext(activity);
                }

                @Override
                public void onError(Throwable throwable) {
                    // Does not call runNext, so the remaining steps never run after an error.
                    Logger2.error(TAG, "Launch interrupted caused by launch step err【Step】" + step.getStepName(), throwable);
                }
            });
        } else {
            Logger2.debug(TAG, "Next step is null,Launch step is【Fully complete】！！！");
        }
    }
}
