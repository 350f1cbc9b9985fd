package com.dortefen.wbtown.components.views.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.TimeUnit;

/**
 * Asks the page of one home tab to reload. It is bound to two values the home screen publishes:
 * the key of the tab just selected and the key of a tab tapped again while selected. The page's
 * callback is called when its tab is tapped again, when its tab is selected after the interval
 * has passed since the last reload, and every interval while its tab stays selected and the page
 * is started. Everything stops when the page is destroyed.
 */
public class PagedLoader implements LifecycleObserver {

    private final String tabKey;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LifecycleOwner owner;
    private long intervalMillis = TimeUnit.MINUTES.toMillis(10);
    private long lastRequestTime;
    private boolean tabSelected;
    private Callback callback;
    private LoaderCallback loaderCallback;

    private final Runnable periodicRequest = new Runnable() {
        @Override
        public void run() {
            request();
            schedule();
        }
    };

    /**
     * @param tabKey the key of the tab whose page this loader serves, e.g. "home"
     */
    public PagedLoader(String tabKey) {
        this.tabKey = tabKey;
    }

    /**
     * @param owner       the page; its lifecycle starts and stops the loader
     * @param channelName key of the tab just selected
     * @param bannerText  key of the tab tapped again while selected
     */
    public PagedLoader bind(LifecycleOwner owner, LiveData<String> channelName, LiveData<String> bannerText) {
        this.owner = owner;
        // A loader that is bound starts counting from now, as its page has just loaded.
        lastRequestTime = SystemClock.elapsedRealtime();
        // The pages live on the first tab until told otherwise.
        tabSelected = channelName.getValue() == null || TextUtils.equals(tabKey, channelName.getValue());
        owner.getLifecycle().addObserver(this);
        channelName.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String key) {
                onTabSelected(key);
            }
        });
        final boolean tapHeld = bannerText.getValue() != null;
        bannerText.observe(owner, new Observer<String>() {
            // A tap already held when the page binds is an old one and is not replayed.
            private boolean skipHeld = tapHeld;

            @Override
            public void onChanged(String key) {
                if (skipHeld) {
                    skipHeld = false;
                    return;
                }
                if (TextUtils.equals(tabKey, key)) {
                    request();
                }
            }
        });
        return this;
    }

    public PagedLoader setInterval(long interval, TimeUnit unit) {
        this.intervalMillis = unit.toMillis(interval);
        schedule();
        return this;
    }

    public PagedLoader setRefreshInterval(long interval, TimeUnit unit) {
        return setInterval(interval, unit);
    }

    public PagedLoader setCallback(Callback callback) {
        this.callback = callback;
        schedule();
        return this;
    }

    public PagedLoader setCallback(LoaderCallback callback) {
        this.loaderCallback = callback;
        schedule();
        return this;
    }

    public PagedLoader start(LoaderCallback callback) {
        return setCallback(callback);
    }

    private void onTabSelected(String key) {
        boolean wasSelected = tabSelected;
        tabSelected = TextUtils.equals(tabKey, key);
        if (tabSelected && !wasSelected && isDue()) {
            request();
        }
        schedule();
    }

    private boolean isDue() {
        return SystemClock.elapsedRealtime() - lastRequestTime >= intervalMillis;
    }

    private void request() {
        if (owner == null || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        lastRequestTime = SystemClock.elapsedRealtime();
        if (callback != null) {
            callback.onFragmentShow();
        }
        if (loaderCallback != null) {
            loaderCallback.onTabRefresh();
        }
    }

    /**
     * Puts the next periodic reload on the clock while the tab is selected and the page started.
     */
    private void schedule() {
        handler.removeCallbacks(periodicRequest);
        if (owner == null || !tabSelected || intervalMillis <= 0
                || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        long wait = Math.max(0, lastRequestTime + intervalMillis - SystemClock.elapsedRealtime());
        handler.postDelayed(periodicRequest, wait);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        schedule();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        handler.removeCallbacks(periodicRequest);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        handler.removeCallbacks(periodicRequest);
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
        owner = null;
    }

    /**
     * A page that reloads as when it comes into sight.
     */
    public interface Callback {
        void onFragmentShow();
    }

    /**
     * A page with its own reload entry.
     */
    public interface LoaderCallback {
        void onTabRefresh();
    }
}
