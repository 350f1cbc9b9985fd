// Stand-in for SmartRefreshLayout 1.1.x's OnLoadMoreListener under its obfuscated name
// (com.scwang.smartrefresh.layout.c.b), a library no registry serves: b(j) is onLoadMore.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j;

public interface b {
    void b(j refreshLayout);
}
