/*
 * A request call that returns its result from execute, or throws, and can be cancelled.
 */
package com.dortefen.commoncode.network.request;

public interface Call2<T> {
    T execute() throws Throwable;

    void cancel();
}
