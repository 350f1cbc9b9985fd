package com.telnetor.sdk.core.listener;

import java.util.HashMap;

/**
 * Told of each state change of a task: what is a TaskState ordinal, source the task.
 */
public interface TaskListener {
    void onEvent(int what, Object source, HashMap extras);
}
