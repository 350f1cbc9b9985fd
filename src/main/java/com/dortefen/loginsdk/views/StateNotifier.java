/*
 * A Runnable that, when run, passes the current state field of a HeightDetectLinearLayout to that
 * layout's listener.
 */
package com.dortefen.loginsdk.views;

import java.lang.ref.WeakReference;

/**
 * 延迟通知布局高度状态：执行时取布局最新的状态交给监听者
 */
class StateNotifier implements Runnable {

    private final WeakReference<HeightDetectLinearLayout> layoutRef;

    StateNotifier(HeightDetectLinearLayout layout) {
        layoutRef = new WeakReference<>(layout);
    }

    @Override
    public void run() {
        HeightDetectLinearLayout layout = layoutRef.get();
        // The state is read at run time, not at construction, and nothing happens if the layout
        // was collected or has no listener.
        if (layout != null && layout.listener != null) {
            layout.listener.onHeightStateChanged(layout.state);
        }
    }
}
