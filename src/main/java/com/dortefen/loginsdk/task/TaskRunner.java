/*
 * Dispatches work on two paths. A BackgroundTask runs on a shared cached pool of daemon threads,
 * and its thread is renamed "loginsdk-<task name>" first. A plain Runnable runs on the main
 * thread: at once if the caller is already there, otherwise posted to a main-looper Handler. The
 * execute overloads choose by static type, so a BackgroundTask passed as a Runnable goes to the
 * main thread.
 */
package com.dortefen.loginsdk.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 登录SDK的线程调度：BackgroundTask在后台线程池执行，普通Runnable切回主线程执行
 */
public final class TaskRunner {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * The pool grows with demand and reuses idle threads. Threads are daemons, so they do not keep
     * the process alive. New threads start as "loginsdk-1", "loginsdk-2", and so on.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "loginsdk-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    private TaskRunner() {
    }

    public static void execute(final BackgroundTask task) {
        runInBackground(task);
    }

    /**
     * 在主线程执行
     */
    public static void execute(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void runInBackground(final BackgroundTask task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // The name is set on every run because pooled threads are reused. It stays until
                // the thread's next task sets its own.
                Thread.currentThread().setName("loginsdk-" + task.getName());
                task.run();
            }
        });
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs before this method returns. From any other thread
        // it runs later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
