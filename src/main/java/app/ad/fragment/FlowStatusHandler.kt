/*
 * Handles top-ad state changes for an AdFragment. It logs each state and forwards its status to
 * the fragment's topAdListener. It then ends the host on OPEN, on FAIL, or on the status whose
 * ordinal is 7.
 */
package app.ad.fragment

import app.ad.display.AdState
import app.async.tasks.ApiConfig
import app.media.model.Callback
import support.text.StringDecoder as Base64Codec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.fragment.AdFragment.Companion.finishHost

class FlowStatusHandler<T>(val handler: AdFragment) : Callback<Any?> {
    override fun accept(t: Any?) {
        // Any argument other than an AdState throws ClassCastException here, before anything is
        // logged or forwarded.
        val state = t as AdState<*>
        val tagBytes = byteArrayOf()
        for (i in tagBytes.size - 1 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        ApiConfig.secondaryConfig.log(
            Base64Codec.decode(byteArrayOf(), 249) + support.text.StringDecoder.decode(tagBytes, 229) + ':' + state
        )
        // The status is forwarded before finishHost runs, so the listener always sees it before
        // the host ends.
        handler.topAdListener.accept(state.status)

        when (state.status) {
            AdStatus.OPEN -> {
                finishHost(handler)
            }

            AdStatus.FAIL -> {
                finishHost(handler)
            }

            else -> {
                // the status declared right after FAIL ends the host as well
                if (state.status.ordinal == 7) {
                    finishHost(handler)
                }
            }
        }
    }
}
