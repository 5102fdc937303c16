/*
 * Pairs a page key string with an optional native ad view factory.
 */
package app.dp.news.key

import ads.nativead.binder.view.NativeAdViewFactory
import app.ui.host.api.HostSink

data class PageKey(
    val key: String,
    val target: NativeAdViewFactory?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var owner: HostSink? = null
}
