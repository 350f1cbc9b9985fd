// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api), a
// library no registry serves. Sv() is finishLoadMore() and SB() autoLoadMore() under their
// obfuscated names.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout Sv();

    boolean SB();
}
