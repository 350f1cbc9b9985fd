// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (com.scwang.smartrefresh.layout.constant), a
// library no registry serves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
