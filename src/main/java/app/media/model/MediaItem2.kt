/*
 * Data class for one media entry that can point back to its owning Album, imported as
 * RecordParcel, through category. index defaults to -1 and uri may be null. It overrides the
 * generated toString, equals and hashCode. equals and hashCode cover all eleven properties but
 * treat category by reference. toString leaves out size, category, index and uri.
 */
package app.media.model

import android.net.Uri
import app.media.model.Album as RecordParcel
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

data class MediaItem2(
    var name: String = "",
    var width: Int = 0,
    var count: Int = 0,
    var title: String = "",
    var artist: String = "",
    var size: Long = 0,
    var timestamp: Long = 0,
    var path: String = "",
    var category: RecordParcel? = null,
    var index: Int = -1,
    var uri: Uri? = null
) {
    /**
     * The labels between values come from StringDecoder; a null uri or category never reaches the
     * output.
     */
    override fun toString(): String {
        val buf = StringBuilder()
        buf.append(StringDecoder.decode(byteArrayOf(), 167))
        buf.append(name)
        buf.append(Base64Codec.decode(byteArrayOf(), 88))
        buf.append(width)
        buf.append(StringDecoder.decode(byteArrayOf(), 235))
        buf.append(count)
        buf.append(StringDecoder.decode(byteArrayOf(), 163))
        buf.append(title)
        buf.append(StringDecoder.decode(byteArrayOf(), 90))
        buf.append(artist)
        buf.append(StringDecoder.decode(byteArrayOf(), 49))
        buf.append(timestamp)
        buf.append(StringDecoder.decode(byteArrayOf(), 136))
        buf.append(path)
        return buf.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem2) return false
        if (name != other.name) return false
        if (width != other.width) return false
        if (count != other.count) return false
        if (title != other.title) return false
        if (artist != other.artist) return false
        if (size != other.size) return false
        if (timestamp != other.timestamp) return false
        if (path != other.path) return false
        // category is compared by reference, not by Album.equals, so an album whose items contain
        // this item does not call back into this equals. Two items holding equal but distinct
        // Album objects are therefore unequal.
        if (category !== other.category) return false
        if (index != other.index) return false
        if (uri != other.uri) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + width
        result = 31 * result + count
        result = 31 * result + title.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + path.hashCode()
        // identityHashCode matches the reference check in equals and gives 0 for a null category,
        // so equal items still hash alike.
        result = 31 * result + System.identityHashCode(category)
        result = 31 * result + index
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }
}
