/*
 * Wraps one Job in an AsyncTask and mirrors the AsyncTask lifecycle into the job's TaskState and
 * into TaskListener events whose int is that state's ordinal. The states are reported in order:
 * CREATE from the constructor, PREPARE before execution, RUNNING on the worker thread, then
 * COMPLETE or CANCEL. TaskManager acts as the listener and uses the last two events to free its
 * running slots.
 */
package com.telnetor.sdk.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.HashMap;

import com.telnetor.sdk.core.listener.TaskListener;

public class ManagedTask extends AsyncTask {
    protected String name;
    protected Job job;
    private TaskListener listener;

    public ManagedTask(String name, Job job, TaskListener listener) {
        this.name = name;
        this.job = job;
        this.listener = listener;
        this.job.setState(TaskState.CREATE);
        // The job must be non-null, since setState is called on it, and the CREATE event fires
        // before the task can be executed.
        this.dispatchEvent(TaskState.CREATE.ordinal(), this, null);
    }

    public Job getJob() {
        return this.job;
    }

    protected void dispatchEvent(int event, Object source, HashMap extras) {
        TaskListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onEvent(event, source, extras);
        }

    }

    /**
     * A null or empty tag never matches, even when the task's own name is empty.
     */
    public boolean matchesTag(String tag) {
        boolean matches;
        if (!TextUtils.isEmpty(tag) && tag.equals(this.name)) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }

    /**
     * The RUNNING event is dispatched on the background thread. An exception from run() is caught
     * and recorded as ERROR, so onPostExecute still follows.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        this.job.setState(TaskState.RUNNING);
        this.dispatchEvent(TaskState.RUNNING.ordinal(), this, null);

        try {
            this.job.run();
        } catch (Exception e) {
            this.job.setState(TaskState.ERROR);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * AsyncTask calls this instead of onPostExecute after cancel, so a task reports either CANCEL
     * or COMPLETE, never both.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        this.job.setState(TaskState.CANCEL);
        this.job.onCleanup();
        this.dispatchEvent(TaskState.CANCEL.ordinal(), this, null);
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // An ERROR state is kept, yet the event is still COMPLETE, so a listener must check
        // getJob().getState() to tell a failure apart.
        if (this.job.getState() != TaskState.ERROR) {
            this.job.setState(TaskState.COMPLETE);
        }

        this.dispatchEvent(TaskState.COMPLETE.ordinal(), this, null);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.job.setState(TaskState.PREPARE);
        this.dispatchEvent(TaskState.PREPARE.ordinal(), this, null);
    }
}
