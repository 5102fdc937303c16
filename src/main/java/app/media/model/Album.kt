/*
 * Holds mutable metadata for one album, including an optional Label, its MediaItem2 list and a
 * position that defaults to -1. equals and hashCode both use all eight properties, so equal albums
 * hash alike. Every property is a var, so changing one after the album is in a hash-based
 * collection breaks lookup. toString prints only type, title, subtitle, duration and item count,
 * joined by StringDecoder text.
 */
package app.media.model

import android.graphics.drawable.Drawable
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

class Album(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var artwork: Drawable? = null,
    var duration: Long = 0,
    var label: Label? = null,
    var items: List<MediaItem2>? = null,
    var position: Int = -1
) {
    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), 14) + type
                + StringDecoder.decode(byteArrayOf(), 22) + title
                + Base64Codec.decode(byteArrayOf(), 37) + subtitle
                + Base64Codec.decode(byteArrayOf(), 74) + duration
                + Base64Codec.decode(byteArrayOf(), 149) + items?.size
                )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Album) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (artwork != other.artwork) return false
        if (duration != other.duration) return false
        // Label does not override equals, so labels match only when they are the same instance,
        // even if their names are equal.
        if (label != other.label) return false
        if (items != other.items) return false
        if (position != other.position) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (artwork?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        // List hashing calls MediaItem2.hashCode, which hashes its category album by identity, so
        // an item pointing back at this album does not recurse.
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + position
        return result
    }
}
