// Stand-in for SmartRefreshLayout 1.1.x's RefreshLayout under its obfuscated name
// (com.scwang.smartrefresh.layout.a.j), a library no registry serves. dz is setEnableRefresh,
// a(c.d) setOnRefreshListener, a(RefreshHeader) setRefreshHeader.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.d;

public interface j extends RefreshLayout {
    j dz(boolean enabled);

    j a(d listener);

    j a(RefreshHeader header);
}
