package com.dortefen.android.hybrid.external;

import android.view.View;

/**
 * Builds the title bar of hybrid pages; registered in Hybrid.Config.titleBar(), created through
 * its no-argument constructor.
 */
public interface RegisterTitleBar<T extends ICompatTitleBarView> {

    /**
     * The title bar for the page whose title area is parentView; null for none.
     */
    T onCreateView(View parentView);
}
