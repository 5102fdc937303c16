package app.ui.clean

import app.ad.display.AdState
import app.ad.display.AdStatus
import app.config.pool.EventDispatcher
import app.media.model.Callback
import kots.manager.KotsHost
import oo00O0OO.oO000O00.oO0OOo0

class EventConsumer<T> constructor(
    val host: VerifyCodeFragment
) : Callback {

    override fun accept(t: Any) {
        val state = (t as AdState).status
        when (state) {
            AdStatus.DISPLAYED -> {
                // XOR-chained string decoding
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (210 xor bytes[0].toInt()).toByte()
                EventDispatcher.dispatch(String(bytes, oO0OOo0.oO0OOo0))
            }
            AdStatus.CLICKED -> {
                val a = host.activity
                if (a is KotsHost) (a as KotsHost).isKots = false
            }

            else -> {}
        }
    }
}
