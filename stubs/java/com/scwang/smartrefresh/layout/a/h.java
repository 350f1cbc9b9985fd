// Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout under its older obfuscated name
// (com.scwang.smartrefresh.layout.a.h), a library no registry serves. The same layout as a.j.
package com.scwang.smartrefresh.layout.a;

public interface h extends j {
}
