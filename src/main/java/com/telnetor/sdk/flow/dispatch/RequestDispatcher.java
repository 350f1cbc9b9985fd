package com.telnetor.sdk.flow.dispatch;

import com.telnetor.sdk.flow.DispatchTask;
import com.telnetor.sdk.task.TaskManager;

/**
 * Runs request tasks on the TaskManager.
 */
public class RequestDispatcher {

    /**
     * The task runs under key, so TaskManager.cancelByTag(key) cancels it.
     */
    protected void dispatch(String key, DispatchTask task) {
        TaskManager.getInstance().submit(key, task);
    }
}
