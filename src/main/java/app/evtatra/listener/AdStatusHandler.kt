/*
 * Function object that takes an AdStatus and sends one event through EventDispatcher when the
 * status matches; it ignores every other status.
 */
package app.evtatra.listener

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.config.pool.EventDispatcher
import support.text.StringDecoder as oo000oO

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // reacts only to the fourth declared AdStatus constant
        if (status.ordinal == 3) {
            EventDispatcher.dispatch(oo000oO.oo00oo0o(byteArrayOf(), 225))
        }
    }
}
