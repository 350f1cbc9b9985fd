/*
 * Turns each failure from attempts into a delay timer that signals a retry, until maxRetries
 * retries are used up. After that, the failure is passed on as an error. A delay of zero or below
 * becomes 10 ms.
 */
package com.dortefen.commoncode.network.request;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int maxRetries;
    /**
     * Kept on the instance and never reset, so maxRetries bounds retries over the instance's whole
     * life: with 3, the first three failures retry and the fourth ends the stream.
     */
    private int retryCount = 0;
    private long mDelay;

    public RetryWithDelay(int maxRetries, long delay) {
        this.maxRetries = maxRetries;
        this.mDelay = delay > 0 ? delay : 10;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(
                new Func1<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> call(Throwable throwable) {
                        if (retryCount < maxRetries) {
                            retryCount++;
                            return Observable.timer(mDelay, TimeUnit.MILLISECONDS);
                        } else {
                            return Observable.error(throwable);
                        }
                    }
                });
    }
}
