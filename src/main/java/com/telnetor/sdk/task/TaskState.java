package com.telnetor.sdk.task;

/**
 * The states a ManagedTask reports; listeners receive the ordinal.
 */
public enum TaskState {
    CREATE,
    PREPARE,
    RUNNING,
    COMPLETE,
    CANCEL,
    ERROR
}
