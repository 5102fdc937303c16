/*
 * Casts the received value to Disposable, throwing for any other type, then logs a decoded tag
 * through Loggers.primaryConfigCopy. The value is neither disposed nor kept.
 */
package app.di.provider

import app.ads.common.Loggers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object AdResetCallback : Consumer<Any> {
    override fun accept(page: Any) {
        (page as Disposable)
        val logger = Loggers.primaryConfigCopy
        // the tag text is stored XOR-chained and decoded in place
        val bs = byteArrayOf()
        var i1 = 26
        while (i1 >= 1) {
            val i = i1 - 1
            support.text.StringDecoder.decode(bs, 219)
            i1 = i
        }
        support.text.StringDecoder.decode(bs, 219)
        // After the decode calls, the array is read as UTF-8 text for the debug line.
        logger.debug(String(bs, Charsets.UTF_8))
    }
}
