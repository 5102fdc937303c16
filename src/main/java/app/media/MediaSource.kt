/*
 * Holds a mutable description of a media item: title, playback position, duration, cache key, file
 * path, URI and MIME type. Equality and hashing look only at cacheKey, so items that differ in
 * every other field still match. toString labels each field and hands the builder to
 * TextLogHelper.
 */
package app.media

import android.net.Uri
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder
import java.util.Objects

class MediaSource(
    var title: String? = null,
    var position: Long = 0,
    var duration: Long = 0,
    var cacheKey: String? = null,
    var path: String? = null,
    var uri: Uri? = null,
    var mimeType: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals a MediaSource.
        if (other == null || other.javaClass != javaClass) return false
        val that = other as MediaSource
        // Two items whose keys are both null count as equal.
        return cacheKey == that.cacheKey
    }

    override fun hashCode(): Int {
        return Objects.hash(cacheKey)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decode(byteArrayOf(), 219)).append(title)
            .append(Base64Codec.decode(byteArrayOf(), 184)).append(position)
            .append(StringDecoder.decode(byteArrayOf(), 174)).append(duration)
            .append(Base64Codec.decode(byteArrayOf(), 29)).append(cacheKey)
            .append(Base64Codec.decode(byteArrayOf(), 127)).append(path)
            .append(StringDecoder.decode(byteArrayOf(), 233)).append(uri)
            .append(Base64Codec.decode(byteArrayOf(), 83)).append(mimeType)
        return TextLogHelper.buildWithClosing(byteArrayOf(), 12, builder)
    }
}
