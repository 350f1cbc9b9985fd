/*
 * Abstraction for running a Runnable, leaving the choice of thread to each implementation.
 */
package com.dortefen.log.executor;

public interface TaskExecutor {
    void execute(Runnable runnable);
}
