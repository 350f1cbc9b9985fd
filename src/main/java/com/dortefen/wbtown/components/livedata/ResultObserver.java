/*
 * Observer that routes each Result to a callback by its kind. Loading goes to onStart, complete to
 * onComplete, data to onResult, error to onError, progress to onProgress and security error to
 * onSecurityError. Only onResult must be implemented.
 */
package com.dortefen.wbtown.components.livedata;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public abstract class ResultObserver<T extends Result> implements Observer<T> {
    @Override
    public void onChanged(@Nullable T value) {
        dispatch(value);
    }

    public final void dispatch(@Nullable T value) {
        // A null value is reported through onError as a NullPointerException instead of being
        // ignored.
        if (value == null) {
            onError(new NullPointerException("value is null"));
            return;
        }
        if (value.isLoading()) {
            onStart();
        }
        if (value.isComplete()) {
            onComplete();
        }
        if (value.isData()) {
            onResult(value);
        }
        if (value.isError()) {
            onError(value.getThrowable());
        }
        if (value.isProgress()) {
            onProgress(value.getProgress(), value.getTotal());
        }
        if (value.isSecurityError()) {
            // The cast holds for a Result built by ofSecurityError whose throwable has not been
            // replaced through setThrowable.
            onSecurityError((SecurityException) value.getThrowable());
        }
    }

    public void onSecurityError(SecurityException e) {

    }

    public void onProgress(int progress, int total) {

    }

    public void onComplete() {

    }

    public void onError(Throwable e) {

    }

    /**
     * Receives the whole Result, not just its data, so implementations call getData themselves.
     */
    public abstract void onResult(T result);

    public void onStart() {

    }
}
