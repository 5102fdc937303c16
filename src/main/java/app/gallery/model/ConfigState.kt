/*
 * Holds a mutable enabled flag, an Album of settings and a Track handler, compared by value across
 * all three. Its string form joins decoder-produced labels with each field and passes the result
 * through TextLogHelper.
 */
package app.gallery.model

import app.media.model.Album
import app.util.text.TextLogHelper
import support.text.StringDecoder

class ConfigState(var enabled: Boolean, val settings: Album, val handler: Track) {

    override fun equals(other: Any?): Boolean {
        return if (this === other)
            true
        else
            other is ConfigState && enabled == other.enabled && settings == other.settings && handler == other.handler
    }

    override fun hashCode(): Int {
        // Example: with enabled true the hash is 31 * (31 + settings hash) + handler hash.
        return 31 * (31 * (if (enabled) 1 else 0) + settings.hashCode()) + handler.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.TextDecoder(byteArrayOf(), 35)).append(enabled)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 243)).append(settings)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 220)).append(handler)
        return TextLogHelper.appendBytesOnly(byteArrayOf(-108), 189, builder)
    }
}
