package com.dortefen.commons.rx;

import com.dortefen.commons.log.Logger2;

import rx.Subscriber;

/**
 * Subscriber with empty defaults, so subclasses override only the callbacks they need. An error
 * that reaches the default onError is logged instead of being thrown as
 * OnErrorNotImplementedException.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "DefaultSubscriber";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger2.error(TAG, "subscriber error", e);
    }

    @Override
    public void onNext(T t) {
    }
}
