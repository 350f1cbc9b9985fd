/*
 * Base for work run by ManagedTask: subclasses implement run(), may poll the cancelled flag set by
 * cancel(), and override onCleanup, which is called on cancellation.
 */
package com.telnetor.sdk.task;

public abstract class Job implements Runnable {
    protected volatile boolean cancelled = false;
    protected TaskState state;
    protected String name;

    public Job(String name) {
        this.name = name;
    }

    public TaskState getState() {
        return this.state;
    }

    public void setState(TaskState state) {
        this.state = state;
    }

    /**
     * Only sets the flag and always returns true; run() must check cancelled itself to stop early.
     */
    public boolean cancel() {
        this.cancelled = true;
        return true;
    }

    public void onCleanup() {
    }
}
