/*
 * Runs each task on a newly created and started thread, without pooling.
 */
package com.dortefen.log.executor;

public class ThreadExecutor implements TaskExecutor {
    @Override
    public void execute(Runnable runnable) {
        Thread t = new Thread(runnable);
        t.start();
    }
}
