package app.ui.navigation.route

import app.crash.log.AppLogger
import app.media.model.Callback
import com.common.data.model.ad.AdBinding
import oooO00O0.oOOO0O0O.oo000oO

object ErrorLogger : Callback<AdBinding.AdState> {
    override fun accept(state: AdBinding.AdState) {
        val tag = oo000oO.oo00oo0o(byteArrayOf(), 13)
        val bytes = byteArrayOf()
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (186 xor bytes[0].toInt()).toByte()
        AppLogger.logError(tag, String(bytes, Charsets.UTF_8) + oo000oO.oo00oo0o(byteArrayOf(), 181) + state)
    }
}
