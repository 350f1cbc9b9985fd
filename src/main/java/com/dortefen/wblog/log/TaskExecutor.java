package com.dortefen.wblog.log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs WLog's background work one task at a time, in the order given, so cache reads and writes
 * never overlap.
 */
public class TaskExecutor {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "wlog-task");
                    t.setDaemon(true);
                    return t;
                }
            });

    public static void execute(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
