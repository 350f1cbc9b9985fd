// Stand-in for SmartRefreshLayout 1.1.x's OnRefreshListener under its obfuscated name
// (com.scwang.smartrefresh.layout.c.d), a library no registry serves: c(j) is onRefresh.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface d extends OnRefreshListener {
    void c(j refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        c((j) refreshLayout);
    }
}
