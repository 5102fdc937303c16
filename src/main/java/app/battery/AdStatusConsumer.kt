/*
 * A singleton callback that logs every AdStatus, null included, and tracks one event each for
 * statuses with ordinal 3 and 4.
 */
package app.battery

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.config.pool.EventDispatcher
import app.media.model.Callback
import app.crash.log.AppLogger
import support.text.StringDecoder as StringCodec

import support.text.StringDecoder as oo000oO

object AdStatusConsumer : Callback<AdStatus?> {
    override fun accept(it: AdStatus?) {
        AppLogger.logInfo(oo000oO.oo00oo0o(byteArrayOf(), 223), oo000oO.oo00oo0o(byteArrayOf(), 186) + it)
        // A null status gives a null ordinal and falls to else, so it is only logged; ordinals
        // follow the declaration order of AdStatus.
        when (it?.ordinal) {
            3 -> EventDispatcher.track(oo000oO.oo00oo0o(byteArrayOf(), 49))
            4 -> EventDispatcher.track(StringCodec.decode(byteArrayOf(), 221))
            else -> {}
        }
    }
}
