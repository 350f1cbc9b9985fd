/*
 * Thin Handler bound to the Looper passed in. postTask and removeTask wrap post and
 * removeCallbacks, so removing a task cancels only runs that have not started yet.
 */
package com.dortefen.loginsdk.service;

import android.os.Handler;
import android.os.Looper;

/**
 * 在指定线程（通常是主线程）执行任务的Handler
 */
public class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    public void postTask(Runnable task) {
        post(task);
    }

    public void removeTask(Runnable task) {
        removeCallbacks(task);
    }
}
