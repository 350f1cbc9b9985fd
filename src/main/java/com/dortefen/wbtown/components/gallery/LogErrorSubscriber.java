/*
 * Base RxJava subscriber whose completion does nothing and whose errors are only logged;
 * subclasses supply onNext.
 */
package com.dortefen.wbtown.components.gallery;

import com.dortefen.commons.log.Logger2;

import rx.Subscriber;

public abstract class LogErrorSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger2.error("RxLogErrorSubscriber", "onError", e);
    }
}
