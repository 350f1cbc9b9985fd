/*
 * Process-wide slot for the RxRequestFactory: install stores it once through compareAndSet, and
 * getHttpEngine reads it.
 */
package com.dortefen.commoncode.network.request;

import com.dortefen.commoncode.network.request2.RxRequestFactory;

import java.util.concurrent.atomic.AtomicReference;

public class RxHttpEngine {

    private RxHttpEngine() {
    }

    /**
     * The JVM creates the instance through class initialization on first access to Holder.
     */
    private static final class Holder {
        private static final RxHttpEngine INSTANCE = new RxHttpEngine();
    }
    private final AtomicReference<RxRequestFactory> mHttpEngineHook = new AtomicReference<>();

    /**
     * 仅允许设置一次
     * @param factory
     * @return
     */
    public static RxHttpEngine install(RxRequestFactory factory) {
        // Any second install throws IllegalStateException, even with the same factory.
        if (!Holder.INSTANCE.mHttpEngineHook.compareAndSet(null, factory)) {
            throw new IllegalStateException("RxHttpEngine has set.");
        }
        return Holder.INSTANCE;
    }

    public static RxRequestFactory getHttpEngine() {
        // Throws RuntimeException until install has run.
        if(Holder.INSTANCE.mHttpEngineHook.get() == null){
            throw new RuntimeException("RxHttpEngine must be init before use.");
        }
        return Holder.INSTANCE.mHttpEngineHook.get();
    }
}
