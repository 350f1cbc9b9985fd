/*
 * Implements OnMultiPurposeListener with an empty body for every method. An instance can therefore
 * be registered to receive all refresh, load-more, header and footer events and ignore them.
 */
package com.dortefen.wbtown.components.views.refresh;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Subclasses override only the callbacks they need, and the rest stay no-ops.
 */
public class EmptyRefreshListener implements OnMultiPurposeListener {
    public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extra) {

    }

    public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extra) {

    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extra) {

    }


    /**
     * Load-more requests are ignored unless a subclass overrides this method.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


    /**
     * Refresh requests are ignored unless a subclass overrides this method.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extra) {

    }


    public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extra) {

    }


    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extra) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    public void onRefreshLayoutDetached(RefreshLayout refreshLayout) {

    }

    /**
     * The finish, release and start-animator callbacks for both header and footer also do nothing
     * here.
     */
    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int height, int maxDragHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int height, int maxDragHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int height, int maxDragHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int height, int maxDragHeight) {

    }
}
