package com.vig.ads.embed

import android.view.ViewGroup
import java.io.Closeable
import java.lang.ref.WeakReference

// Stand-in for the embedded-ad display adapter of web articles: it hands a box to the app's
// displayer and creates no ad boxes of its own, so innerEmbedBox and bottomBox stay empty.
class EmbedAdDisplayAdapter {

    var display: Displayer? = null

    var innerEmbedBox: WeakReference<ViewGroup>? = null

    var bottomBox: WeakReference<ViewGroup>? = null

    var jsBridge: Any? = null

    fun showEmbedAd(container: ViewGroup, type: EmbedAdType) {
        display?.display(container, null, type)
    }

    interface Displayer {
        fun display(container: ViewGroup, lifecycleRef: Closeable?, adType: EmbedAdType)
    }

    enum class EmbedAdType {
        INNER_EMBED,
        BOTTOM_BOX
    }
}
