/*
 * Runs a request by subscribing a ResultSubscriber to the engine's observable, then reads success,
 * result or error from the subscriber as soon as subscribe returns. cancel unsubscribes the
 * current subscriber. With a failure, execute throws the subscriber's stored error.
 */
package com.dortefen.commoncode.network.request;

import com.dortefen.commoncode.network.result.ResultSubscriber;

import rx.Observable;

/**
 * <p>
 * It is dangerous to check (!= null) for cancel(), because
 * the old subscriber may be new when you call cancel() next.
 */
public class SyncCall<T> implements Call2<T> {
    private RequestBuilder<T> request;
    private Observable<T> observable;
    private HttpEngine engine;
    private ResultSubscriber<T> subscriber;

    public SyncCall(HttpEngine engine, RequestBuilder<T> request) {
        this.engine = engine;
        this.request = request;
    }

    @Override
    public T execute() throws Throwable {
        T result = null;
        // With a null engine or request, execute returns null and does nothing else.
        if (engine != null && request != null) {
            // The observable is created once and reused by every later execute.
            if (observable == null) {
                // get observable
                observable = engine.createObservable(request);
            }

            // A subscriber unsubscribed by cancel is replaced; otherwise the same one is reused.
            if (subscriber == null || subscriber.isUnsubscribed()) {
                // renew
                subscriber = new ResultSubscriber<>();
            }

            // clear state
            subscriber.reset();
            observable.subscribe(subscriber);

            if (subscriber.isSuccessful()) {
                result = subscriber.getResult();
            } else {
                throw subscriber.getError();
            }
        }
        return result;
    }

    @Override
    public void cancel() {
        if (subscriber != null && !subscriber.isUnsubscribed()){
            subscriber.unsubscribe();
        }

    }
}
