/*
 * Holds a started flag in an AtomicBoolean, and its companion gives a lazily built StateHolder
 * through StateFactory, created once on the first read of stateFactory.value.
 */
package app.ui.popup

import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder as Base64Codec

class StateHolder {

    @JvmField
    val started = AtomicBoolean(false)

    companion object {
        @JvmField
        val stateFactory: Lazy<Any> = lazy(StateFactory)

        init {
            Base64Codec.decode(byteArrayOf(), 124)
        }
    }
    object StateFactory : () -> Any {
        override fun invoke(): Any {
            return StateHolder()
        }
    }
}
