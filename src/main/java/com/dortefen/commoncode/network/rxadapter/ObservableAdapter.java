/*
 * Bridges an RxJava 1.x Observable to a 2.x Observable. Each 2.x subscription creates a
 * SubscriberAdapter, hands it to the downstream as its Disposable, then subscribes it to the 1.x
 * source. The adapter forwards items and terminal events, and disposing it unsubscribes from the
 * source.
 */
package com.dortefen.commoncode.network.rxadapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import rx.Subscriber;

/**
 * 将 RxJava 1.x 的 Observable 适配为 2.x 的 Observable
 */
final class ObservableAdapter<T> extends Observable<T> {
    final rx.Observable<T> source;

    ObservableAdapter(rx.Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> s) {
        SubscriberAdapter<T> parent = new SubscriberAdapter<T>(s);
        s.onSubscribe(parent);
        // unsafeSubscribe skips 1.x's safe-subscriber wrapping; the done flag in SubscriberAdapter
        // instead guards against events after a terminal one.
        source.unsafeSubscribe(parent);
    }

    static final class SubscriberAdapter<T> extends Subscriber<T> implements Disposable {
        final Observer<? super T> downstream;
        boolean done;

        SubscriberAdapter(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // 2.x forbids null items, so a null ends the stream: the source is unsubscribed and
            // the downstream gets a NullPointerException instead.
            if (t == null) {
                unsubscribe();
                onError(new NullPointerException(
                        "The upstream 1.x Observable signalled a null value which is not supported in 2.x"));
            } else {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // A second error cannot go downstream, so it goes to the 2.x global error handler.
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
            unsubscribe();
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
            unsubscribe();
        }

        @Override
        public void dispose() {
            unsubscribe();
        }

        @Override
        public boolean isDisposed() {
            return isUnsubscribed();

        }
    }
}
