package app.ad.cache

import ads.nativead.binder.view.NativeAdViewFactory
import app.ui.host.api.HostSink
import app.text.codec.strings.impl.TextCodec
import app.text.join.util.TextJoiner
import sdk.strings.StringDecoder

data class AdCacheKey(
    val adId: String,
    val adData: NativeAdViewFactory?
) {
    var listener: HostSink? = null

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 43)).append(adId)
            .append(TextCodec.decode(byteArrayOf(), 66)).append(adData)
        return TextJoiner.appendDecoded(byteArrayOf(-65), 150, builder)
    }
}
