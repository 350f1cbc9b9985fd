/*
 * Static entry point that wraps a non-null RxJava 1.x Observable in an ObservableAdapter; the
 * private constructor throws, so the class is never instantiated.
 */
package com.dortefen.commoncode.network.rxadapter;

import io.reactivex.Observable;
import io.reactivex.annotations.SchedulerSupport;
import io.reactivex.internal.functions.ObjectHelper;

public class RxAdapter {

    private RxAdapter() {
        throw new IllegalStateException("No instances!");
    }

    @SchedulerSupport(SchedulerSupport.NONE)
    public static <T> Observable<T> toObservable(rx.Observable<T> source) {
        ObjectHelper.requireNonNull(source, "source is null");
        return new ObservableAdapter<T>(source);

    }
}
