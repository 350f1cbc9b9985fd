// Stand-in for SmartRefreshLayout 1.x's OnMultiPurposeListener (com.scwang.smartrefresh.layout.listener),
// a library no registry serves. Obfuscated names as the app calls them: b(RefreshLayout) is
// onLoadMore, c(RefreshLayout) onRefresh, c/d(RefreshHeader,int,int) onHeaderReleased and
// onHeaderStartAnimator, b/c(RefreshFooter,int,int) onFooterReleased and onFooterStartAnimator.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnMultiPurposeListener extends OnStateChangedListener {
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    void c(RefreshHeader header, int headerHeight, int maxDragHeight);

    void d(RefreshHeader header, int headerHeight, int maxDragHeight);

    void onHeaderFinish(RefreshHeader header, boolean success);

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    void b(RefreshFooter footer, int footerHeight, int maxDragHeight);

    void c(RefreshFooter footer, int footerHeight, int maxDragHeight);

    void onFooterFinish(RefreshFooter footer, boolean success);

    void b(RefreshLayout refreshLayout);

    void c(RefreshLayout refreshLayout);
}
