/*
 * Builds and reports event parameters whose key or event name comes from StringDecoder.decode of
 * the given bytes and key.
 */
package app.text.helper

import app.config.pool.EventDispatcher
import support.text.StringDecoder

object EventHelper {

    fun newEventParams(src: ByteArray, key: Int, value: Any): HashMap<String, Any> =
        hashMapOf(StringDecoder.decode(src, key) to value)

    fun reportEvent(src: ByteArray, key: Int, sink: EventDispatcher, params: Map<String, Any>) {
        // Each value is turned into a string with toString before the event is broadcast.
        sink.broadcastEvent(StringDecoder.decode(src, key), params.mapValues { it.value.toString() })
    }
}
