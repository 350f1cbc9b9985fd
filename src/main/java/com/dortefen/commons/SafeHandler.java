package com.dortefen.commons;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread Handler tied to a host (activity, view) that may go away: once isFinished returns
 * true, messages and posted runnables are dropped instead of being handled.
 */
public abstract class SafeHandler extends Handler {

    public SafeHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Whether the host is gone.
     */
    public abstract boolean isFinished();

    @Override
    public void dispatchMessage(Message msg) {
        if (isFinished()) {
            return;
        }
        super.dispatchMessage(msg);
    }
}
