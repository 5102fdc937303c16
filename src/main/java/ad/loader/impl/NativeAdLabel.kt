package ad.loader.impl

import app.log2.Logs
import support.text.StringDecoder

/** The log channel of the ad layer. */
object NativeAdLabel : Logs() {
    override val tag: String = StringDecoder.decode(byteArrayOf(), 42)

    val instance: NativeAdLabel
        get() = this
}
