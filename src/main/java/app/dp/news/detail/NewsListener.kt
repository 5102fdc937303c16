/*
 * Receives the news widget's callbacks. Each override calls the superclass version first, then
 * writes one info log under ScreenTag whose two texts both come from StringDecoder. The extra map
 * is passed on but never logged.
 */
package app.dp.news.detail

import app.log2.Logs
import app.nav.screens.ScreenTag
import support.text.StringDecoder as Base64Codec
import com.bytedance.sdk.dp.IDPNewsListener
import support.text.StringDecoder

class NewsListener : IDPNewsListener() {

    override fun onDPNewsDetailEnter(extra: Map<String, Any>?) {
        super.onDPNewsDetailEnter(extra)
        // Base64Codec is only an import alias of StringDecoder, so both texts go through the same
        // decoder.
        Logs.info(ScreenTag, Base64Codec.decode(byteArrayOf(), 211), StringDecoder.decode(byteArrayOf(), 113))
    }

    override fun onDPNewsDetailExit(extra: Map<String, Any>?) {
        super.onDPNewsDetailExit(extra)
        Logs.info(ScreenTag, StringDecoder.decode(byteArrayOf(), 145), Base64Codec.decode(byteArrayOf(), 220))
    }

    override fun onDPNewsItemClick(extra: Map<String, Any>?) {
        super.onDPNewsItemClick(extra)
        Logs.info(ScreenTag, StringDecoder.decode(byteArrayOf(), 119), Base64Codec.decode(byteArrayOf(), 144))
    }

    /**
     * Refresh finish carries no extra map, so only the fixed texts are logged.
     */
    override fun onDPRefreshFinish() {
        super.onDPRefreshFinish()
        Logs.info(ScreenTag, StringDecoder.decode(byteArrayOf(), 174), StringDecoder.decode(byteArrayOf(), 243))
    }

    override fun onDPVideoPlay(extra: Map<String, Any>?) {
        super.onDPVideoPlay(extra)
        Logs.info(ScreenTag, StringDecoder.decode(byteArrayOf(), 62), StringDecoder.decode(byteArrayOf(), 27))
    }
}
