// Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh.layout.constant), a
// library no registry serves. Only the states the app's headers switch on, plus the load-more
// states the stand-in layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false),
    PullDownToRefresh(false),
    ReleaseToRefresh(false),
    Refreshing(true),
    RefreshFinish(false),
    Loading(true),
    LoadFinish(false);

    /** True while a refresh or a load-more is running. */
    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
