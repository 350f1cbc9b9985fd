/*
 * Records the last value and any error from an RxJava 1.x stream so a caller can read them after
 * it ends; reset clears both, and isSuccessful only checks that no error arrived.
 */
package com.dortefen.commoncode.network.result;

import rx.Subscriber;

public class ResultSubscriber<T> extends Subscriber<T> {
    private Throwable error;
    private T mResult;

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        error = e;
    }

    @Override
    public void onNext(T s) {
        mResult = s;
    }

    public Throwable getError() {
        return error;
    }

    public T getResult() {
        return mResult;
    }

    public void reset() {
        mResult = null;
        error = null;
    }

    public boolean isSuccessful() {
        return error == null;
    }
}
