package com.telnetor.sdk.base.config;

import android.os.Handler;
import android.os.Looper;

import com.telnetor.sdk.net.callback.BasePresenter;

/**
 * Where a request reports: its presenter, called on the main thread. Once cancelled, results that
 * arrive later are dropped.
 */
public class RequestConfig {
    private final BasePresenter presenter;
    private volatile boolean cancelled;

    public RequestConfig(BasePresenter presenter) {
        this.presenter = presenter;
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Runs the delivery on the main thread, unless the request is cancelled by then or has no
     * presenter.
     */
    public void deliver(final Delivery delivery) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && presenter != null) {
                    delivery.deliverTo(presenter);
                }
            }
        });
    }

    public interface Delivery {
        void deliverTo(BasePresenter presenter);
    }
}
