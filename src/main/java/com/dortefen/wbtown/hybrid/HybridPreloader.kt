/*
 * Fetches the hybrid preload list through HybridRepo and passes the result to a PreloadSubscriber
 * bound to the given Context.
 */
package com.dortefen.wbtown.hybrid

import android.content.Context
import com.dortefen.commons.rx.RxUtils2
import com.dortefen.wbtown.repo.HybridRepo

class HybridPreloader {
    fun preloadUrl(context: Context) {
        HybridRepo()
            .loadHybridPreLoad()
            .compose(RxUtils2.ioToMain())
            .subscribe(PreloadSubscriber(context))
    }
}
