/*
 * Acts on an AdStatus according to the mode fixed at construction, and the companion shares one
 * instance per mode.
 */
package unnamed

import app.config.pool.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

// mode 0 reports the status with ordinal 3, mode 1 does nothing
class AdStatusHandler(private val mode: Int) : (AdStatus) -> Unit {

    /**
     * Any mode other than 0 or 1 throws NullPointerException on every call.
     */
    override fun invoke(status: AdStatus) {
        if (mode != 0) {
            if (mode != 1) {
                throw NullPointerException()
            }
            return
        }
        if (status.ordinal == 3) {
            EventDispatcher.send(StringDecoder.decode(byteArrayOf(), 64))
        }
    }

    /**
     * CHECK_STATUS wraps mode 0, so it is the instance that can send the event; REPORT_STATUS
     * wraps mode 1 and ignores every status.
     */
    companion object {
        @JvmField
        val CHECK_STATUS = AdStatusHandler(0)

        @JvmField
        val REPORT_STATUS = AdStatusHandler(1)
    }
}
