/*
 * Singleton scheduler that allows at most 8 ManagedTasks to run at once. executeTask records a
 * task in runningTasks and starts it while fewer than 8 run; otherwise it parks the task in
 * pendingTasks. As the listener of every task made by submit, it reacts to COMPLETE and CANCEL by
 * dropping the task from runningTasks and scheduling the head of pendingTasks. The queues and the
 * executor are static.
 */
package com.telnetor.sdk.task;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.telnetor.sdk.core.listener.TaskListener;

public class TaskManager implements TaskListener {
    private static TaskManager instance;
    private static LinkedBlockingQueue<ManagedTask> pendingTasks;
    private static LinkedBlockingQueue<Runnable> workQueue;
    private static LinkedBlockingQueue<ManagedTask> runningTasks;
    private static ThreadPoolExecutor executor;

    static {
        workQueue = new LinkedBlockingQueue<Runnable>();
        pendingTasks = new LinkedBlockingQueue<ManagedTask>();
        // Capacity 8 matches the size check in executeTask, so the offer there always has room.
        runningTasks = new LinkedBlockingQueue<ManagedTask>(8);
        // With an unbounded work queue, ThreadPoolExecutor never grows past its 8 core threads;
        // the maximum of 200 is not reached.
        executor = new ThreadPoolExecutor(8, 200, 10L, TimeUnit.SECONDS, workQueue);
    }

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }

        return instance;
    }

    /**
     * Cancelling the AsyncTask with interruption brings a CANCEL event that frees the slot. The
     * job's own flag lets run() stop cooperatively.
     */
    private void cancelTask(ManagedTask task) {
        if (task != null) {
            task.cancel(true);
            Job job = task.getJob();
            if (job != null) {
                job.cancel();
            }
        }
    }

    /**
     * Only finishing events matter here; the cast expects source to be the ManagedTask that sent
     * the event.
     */
    @Override
    public void onEvent(int event, Object source, HashMap extras) {
        if (event == TaskState.CANCEL.ordinal() || event == TaskState.COMPLETE.ordinal()) {
            this.onTaskFinished((ManagedTask) source);
        }

    }

    public void schedule(ManagedTask task) {
        this.executeTask(executor, task);
    }

    /**
     * A matching pending task is removed silently and never runs or sends events. A matching
     * running task is cancelled but stays in runningTasks until its CANCEL event removes it.
     */
    public void cancelByTag(String tag) {
        Iterator<ManagedTask> iterator = pendingTasks.iterator();

        while (iterator.hasNext()) {
            ManagedTask pending = iterator.next();
            if (pending.matchesTag(tag)) {
                iterator.remove();
            }
        }

        iterator = runningTasks.iterator();

        while (iterator.hasNext()) {
            ManagedTask running = iterator.next();
            if (running.matchesTag(tag)) {
                this.cancelTask(running);
            }
        }

    }

    /**
     * Only tasks built with this manager as listener report back here; a task passed to schedule
     * with another listener never frees its slot.
     */
    public void submit(String tag, Job job) {
        this.schedule(new ManagedTask(tag, job, this));
    }

    // At most 8 tasks run at once; further tasks wait in pendingTasks.
    public synchronized void executeTask(Executor taskExecutor, ManagedTask task) {
        // Synchronized so that the size check and the offer act as one step. For example, with 8
        // tasks running, a ninth waits in pendingTasks. A null executor falls back to the shared
        // pool.
        if (runningTasks.size() == 8) {
            pendingTasks.offer(task);
        } else {
            runningTasks.offer(task);
            if (taskExecutor != null) {
                task.executeOnExecutor(taskExecutor, task);
            } else {
                task.executeOnExecutor(executor, task);
            }
        }

    }

    /**
     * Goes back through schedule and executeTask, so the limit is checked again before the next
     * task starts.
     */
    protected void startNext() {
        ManagedTask next = pendingTasks.poll();
        if (next != null) {
            this.schedule(next);
        }

    }

    /**
     * Called from onCancelled or onPostExecute, which AsyncTask runs on the main thread. For
     * example, when one of 8 running tasks finishes, 7 remain and the head of pendingTasks takes
     * the free slot.
     */
    protected synchronized void onTaskFinished(ManagedTask task) {
        if (runningTasks.contains(task)) {
            runningTasks.remove(task);
        }
        this.startNext();
    }
}
