/*
 * Supplies the hybrid container with a TitleBar built from the parent view's context, or null when
 * the parent or its context is missing.
 */
package com.dortefen.wbtown.hybrid

import android.view.View

import com.dortefen.android.hybrid.external.RegisterTitleBar
import com.dortefen.wbtown.hybrid.view.TitleBar

class TownHybridTitleBar : RegisterTitleBar<TitleBar> {

    override fun onCreateView(parentView: View?): TitleBar? {
        if (parentView == null || parentView.context == null) {
            return null
        }
        return TitleBar(parentView.context)
    }
}
