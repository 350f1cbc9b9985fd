/*
 * A Runnable with a name that TaskRunner puts into the worker thread name. The no-argument
 * constructor uses "LoginTask".
 */
package com.dortefen.loginsdk.task;

/**
 * 在后台线程执行的任务，name用于日志与线程命名
 */
public abstract class BackgroundTask implements Runnable {

    private final String name;

    public BackgroundTask() {
        this("LoginTask");
    }

    public BackgroundTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
