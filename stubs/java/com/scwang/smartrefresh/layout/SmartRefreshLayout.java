// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), a
// library no registry serves. A small working refresh layout with only the members the app calls.
// The pull to refresh is androidx SwipeRefreshLayout's; loading more starts when the list inside is
// scrolled to its end (while auto load-more is on) or pulled past it. A header set on it hears the
// state changes but is not drawn: SwipeRefreshLayout draws its own spinner.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private RefreshState state = RefreshState.None;
    // Named in full: inside this class OnRefreshListener means SwipeRefreshLayout's nested type.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshHeader refreshHeader;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollBounce = true;
    private boolean noMoreData = false;
    private float dragRate = 0.5f;
    private float headerMaxDragRate = 2.5f;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A pull that SwipeRefreshLayout recognises starts the refresh.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
    }

    // ---- listeners -------------------------------------------------------------------------

    @Override
    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    /** Setting one enables loading more. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        this.refreshHeader = header;
        return this;
    }

    // ---- state -----------------------------------------------------------------------------

    public RefreshState getState() {
        return state;
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, oldState, newState);
        }
    }

    private void startRefresh() {
        if (!enableRefresh || state.isOpening) {
            super.setRefreshing(state == RefreshState.Refreshing);
            return;
        }
        setState(RefreshState.Refreshing);
        super.setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!enableLoadMore || noMoreData || state != RefreshState.None || loadMoreListener == null) {
            return;
        }
        setState(RefreshState.Loading);
        loadMoreListener.onLoadMore(this);
    }

    // ---- refresh ---------------------------------------------------------------------------

    /** Shows the spinner and calls the refresh listener, when refreshing is enabled. */
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        super.setRefreshing(false);
        if (state == RefreshState.Refreshing) {
            if (refreshHeader != null) {
                refreshHeader.onFinish(this, success);
            }
            setState(RefreshState.RefreshFinish);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    // ---- load more -------------------------------------------------------------------------

    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None) {
            return false;
        }
        startLoadMore();
        return state == RefreshState.Loading;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, noMoreData);
    }

    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, noMoreData);
    }

    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMore) {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                noMoreData = noMore;
                if (state == RefreshState.Loading) {
                    setState(RefreshState.LoadFinish);
                    setState(RefreshState.None);
                }
            }
        };
        if (delayed > 0) {
            // A main-thread handler rather than View.postDelayed, which would wait for attach.
            new Handler(Looper.getMainLooper()).postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // With auto load-more, any downward scroll of the content that reaches its end loads more.
        child.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (enableAutoLoadMore && scrollY > oldScrollY && !v.canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // A pull past the end of the content loads more, with or without auto load-more.
        if (dyUnconsumed > 0 && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    // ---- switches --------------------------------------------------------------------------

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        // SwipeRefreshLayout reads its enabled flag to decide whether a pull may start.
        super.setEnabled(enabled);
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        this.enableAutoLoadMore = enabled;
        return this;
    }

    /** SwipeRefreshLayout never bounces, so the flag is only kept. */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        this.enableOverScrollBounce = enabled;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /** Kept only, SwipeRefreshLayout has a fixed drag rate. */
    public SmartRefreshLayout setDragRate(float rate) {
        this.dragRate = rate;
        return this;
    }

    /** Kept only, SwipeRefreshLayout's spinner has its own limit. */
    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        this.headerMaxDragRate = rate;
        return this;
    }
}
