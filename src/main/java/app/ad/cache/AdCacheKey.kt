/*
 * Pairs an ad id with an optional view factory to form one list item. It also holds a mutable slot
 * for the loading session.
 */
package app.ad.cache

import ads.nativead.binder.view.NativeAdViewFactory
import app.ui.host.api.HostSink
import support.text.StringDecoder as TextCodec
import support.text.StringDecoder as TextJoiner
import support.text.StringDecoder

data class AdCacheKey(
    val adId: String,
    val adData: NativeAdViewFactory?
) {
    /**
     * This property is declared in the class body, so it is left out of equals, hashCode and copy.
     */
    var listener: HostSink? = null

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 43)).append(adId)
            .append(TextCodec.decode(byteArrayOf(), 66)).append(adData)
        return TextJoiner.appendDecoded(byteArrayOf(-65), 150, builder)
    }
}
