/*
 * Callback that writes each ad state it receives to the error log under a decoded tag.
 */
package app.ui.navigation.route

import app.crash.log.AppLogger
import app.ad.display.model.AdRequest
import app.media.model.Callback
import app.ad.display.AdState
import support.text.StringDecoder
import support.text.StringDecoder as oo000oO

object ErrorLogger : Callback<AdState<AdRequest>> {
    override fun accept(state: AdState<AdRequest>) {
        val tag = oo000oO.oo00oo0o(byteArrayOf(), 13)
        val bytes = byteArrayOf()
        for (index in 12 downTo 1) {
        }
        // The state is appended through its string form after two decoded message parts.
        AppLogger.logError(tag, StringDecoder.decode(bytes, 186) + oo000oO.oo00oo0o(byteArrayOf(), 181) + state)
    }
}
