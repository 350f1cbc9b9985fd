package com.dortefen.commoncode.network.request;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Runs a call on the subscribing thread and emits its result, then completes; a failure goes to
 * onError. Unsubscribing while the call runs cancels it; a finished call is left alone, so a
 * retry can run it again.
 */
public class RequestOnSubscribe<T> implements Observable.OnSubscribe<T> {

    private final Call2<T> call;

    public RequestOnSubscribe(Call2<T> call) {
        this.call = call;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        final AtomicBoolean running = new AtomicBoolean(true);
        subscriber.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                if (running.get()) {
                    call.cancel();
                }
            }
        }));
        if (subscriber.isUnsubscribed()) {
            return;
        }
        T result;
        try {
            result = call.execute();
            running.set(false);
        } catch (Throwable t) {
            running.set(false);
            Exceptions.throwIfFatal(t);
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(t);
            }
            return;
        }
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(result);
        }
        if (!subscriber.isUnsubscribed()) {
            subscriber.onCompleted();
        }
    }
}
