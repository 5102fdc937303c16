/*
 * Each of the four report methods builds a string by passing a byte array and an integer to the
 * decoder's decode call, then hands it to MessageSink.send. The methods keep no state, so they can
 * be called in any order.
 */
package app.storage.prefs

import android.content.Context
import app.files.filter.AppComponentHolder
import app.config.pool.MessageSink
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

object AppContextProvider {
    /**
     * This is a getter, so each read goes through AppComponentHolder again instead of holding one
     * cached Context.
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    fun reportStartup() {
        MessageSink.send(Base64Codec.decode(byteArrayOf(), 61))
    }

    fun reportResume() {
        MessageSink.send(Base64Codec.decode(byteArrayOf(), 80))
    }

    fun reportPause() {
        MessageSink.send(Base64Codec.decode(byteArrayOf(), 38))
    }

    fun reportExit() {
        MessageSink.send(StringDecoder.decode(byteArrayOf(), 13))
    }
}
