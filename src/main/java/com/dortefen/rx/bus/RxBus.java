package com.dortefen.rx.bus;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * An event bus: post with onNext (from any thread), listen with subscribe or ofType. Events go
 * to the subscribers present when they are posted.
 */
public class RxBus<T> extends SerializedSubject<T, T> {

    private RxBus(Subject<T, T> subject) {
        super(subject);
    }

    public static <T> RxBus<T> createSimple() {
        return new RxBus<T>(PublishSubject.<T>create());
    }
}
