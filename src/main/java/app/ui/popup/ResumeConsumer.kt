/*
 * Logs under ScreenTag whether a result says the screen can be shown; any value that is not a
 * Boolean, null included, makes the cast throw.
 */
package app.ui.popup

import app.log2.Logs
import app.media.model.Callback
import app.nav.screens.ScreenTag
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

object ResumeConsumer : Callback<Any?> {
    override fun accept(result: Any?) {
        val canShow = result as Boolean
        Logs.info(
            ScreenTag,
            StringDecoder.decode(byteArrayOf(), 230),
            Base64Codec.decode(byteArrayOf(), 41) + canShow
        )
    }
}
