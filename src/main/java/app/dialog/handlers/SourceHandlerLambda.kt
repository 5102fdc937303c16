/*
 * Maps a Source to an event. Ordinals 6 and 1 each send their own decoded event through
 * EventDispatcher, and every other source is ignored. One shared instance is exposed for callers.
 */
package app.dialog.handlers

import app.config.pool.EventDispatcher
import app.text.codec.Base64Codec
import com.mc.cpyr.lib_common.utils.Source

class SourceHandlerLambda : Function1<Source, Unit> {
    override fun invoke(p1: Source) {
        when (p1.ordinal) {
            6 -> EventDispatcher.sendEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 188))
            1 -> EventDispatcher.sendEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 95))
        }
    }

    companion object {
        @JvmField
        val instance: SourceHandlerLambda = SourceHandlerLambda()
    }
}
