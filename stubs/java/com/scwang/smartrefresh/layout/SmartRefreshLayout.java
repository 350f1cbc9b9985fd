// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), a
// library no registry serves. A small working refresh layout with only the members the app calls,
// under their real and their obfuscated names. The pull to refresh is androidx SwipeRefreshLayout's;
// loading more starts when the list inside is scrolled to its end (while auto load-more is on) or
// pulled past it. A header set on it hears the state changes but is not drawn: SwipeRefreshLayout
// draws its own spinner.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.c.d;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class SmartRefreshLayout extends SwipeRefreshLayout implements j, h {

    private RefreshState state = RefreshState.None;
    // Named in full: inside this class OnRefreshListener means SwipeRefreshLayout's nested type.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private b loadMoreListener;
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

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    /** setOnRefreshListener */
    @Override
    public SmartRefreshLayout a(d listener) {
        return setOnRefreshListener(listener);
    }

    /** setOnLoadMoreListener; setting one enables loading more. */
    public SmartRefreshLayout a(b listener) {
        this.loadMoreListener = listener;
        this.enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    /** setRefreshHeader */
    @Override
    public SmartRefreshLayout a(RefreshHeader header) {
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
        loadMoreListener.b(this);
    }

    // ---- refresh ---------------------------------------------------------------------------

    /** autoRefresh: shows the spinner and calls the refresh listener, when refreshing is enabled. */
    public boolean Sz() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** finishRefresh */
    public SmartRefreshLayout Su() {
        return finishRefresh(true);
    }

    /** finishRefresh (older name) */
    public SmartRefreshLayout l() {
        return finishRefresh(true);
    }

    /** finishRefresh(success) (older name) */
    public SmartRefreshLayout b(boolean success) {
        return finishRefresh(success);
    }

    private SmartRefreshLayout finishRefresh(boolean success) {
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

    /** isRefreshing (older name) */
    public boolean u() {
        return state == RefreshState.Refreshing;
    }

    // ---- load more -------------------------------------------------------------------------

    /** autoLoadMore */
    @Override
    public boolean SB() {
        if (state != RefreshState.None) {
            return false;
        }
        startLoadMore();
        return state == RefreshState.Loading;
    }

    /** finishLoadMore */
    @Override
    public SmartRefreshLayout Sv() {
        return finishLoadMore(0, true, noMoreData);
    }

    /** finishLoadMore(delayed) */
    public SmartRefreshLayout jV(int delayed) {
        return finishLoadMore(delayed, true, noMoreData);
    }

    /** finishLoadMore(delayed, success, noMoreData) */
    public SmartRefreshLayout a(int delayed, final boolean success, final boolean noMoreData) {
        return finishLoadMore(delayed, success, noMoreData);
    }

    private SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMore) {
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

    /** setEnableRefresh */
    @Override
    public SmartRefreshLayout dz(boolean enabled) {
        this.enableRefresh = enabled;
        // SwipeRefreshLayout reads its enabled flag to decide whether a pull may start.
        super.setEnabled(enabled);
        return this;
    }

    /** setEnableLoadMore */
    public SmartRefreshLayout dy(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    /** setEnableAutoLoadMore */
    public SmartRefreshLayout dC(boolean enabled) {
        this.enableAutoLoadMore = enabled;
        return this;
    }

    /** setEnableOverScrollBounce; SwipeRefreshLayout never bounces, so the flag is only kept. */
    public SmartRefreshLayout dB(boolean enabled) {
        this.enableOverScrollBounce = enabled;
        return this;
    }

    /** setNoMoreData */
    public SmartRefreshLayout dS(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /** setDragRate (older name); kept only, SwipeRefreshLayout has a fixed drag rate. */
    public SmartRefreshLayout b(float rate) {
        this.dragRate = rate;
        return this;
    }

    /** setHeaderMaxDragRate (older name); kept only, SwipeRefreshLayout's spinner has its own limit. */
    public SmartRefreshLayout c(float rate) {
        this.headerMaxDragRate = rate;
        return this;
    }
}
