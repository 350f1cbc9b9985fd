/*
 * Process-wide event bus for download progress. A lazily created singleton holds a serialized
 * PublishSubject. post pushes any object into it, and observeEvents filters the stream by class.
 */
package com.dortefen.wbtown.common.download;

import com.hwangjr.rxbus.RxBus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class UpdateProgressBus extends RxBus {
    /**
     * SerializedSubject lets post be called from several threads. PublishSubject delivers only
     * events posted after a subscriber attaches.
     */
    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    private static class SingletonHolder {
        /**
         * The holder class delays creating the instance until getInstance first runs, and JVM
         * class initialization creates it once.
         */
        private static final UpdateProgressBus INSTANCE = new UpdateProgressBus();
    }

    private UpdateProgressBus() {
    }

    public static UpdateProgressBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> observeEvents(Class<T> eventType) {
        return subject.ofType(eventType);
    }
}
