// Stand-in for SmartRefreshLayout 1.x's RefreshKernel (com.scwang.smartrefresh.layout.api), a
// library no registry serves: the layout's side that headers and footers talk to.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    RefreshKernel requestDrawBackgroundFor(RefreshInternal internal, int backgroundColor);
}
