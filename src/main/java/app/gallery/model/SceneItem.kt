/*
 * Holds one scene entry's display data and gives it value semantics. equals checks all fourteen
 * constructor properties, and hashCode folds the same fourteen, so equal items always hash alike.
 * toString puts text from StringDecoder before each value.
 */
package app.gallery.model

import support.text.StringDecoder as TextBuilders
import support.text.StringDecoder as StringCodec
import com.vellafen.sceneslib.entity.SceneCategory
import support.text.StringDecoder

/**
 * Most properties are var and all feed hashCode, so changing an item while it is in a HashSet, or
 * is a HashMap key, leaves it in the wrong bucket.
 */
class SceneItem(
    val type: Int,
    val key: String,
    val title: String,
    var subtitle: String,
    var imageUrl: String,
    var description: String,
    var label: CharSequence,
    var hint: CharSequence,
    var extra: String = "",
    var callback: (() -> Unit)? = null,

    var updatedAt: Long = 0,

    var category: SceneCategory? = SceneCategory.ALL,
    var tag: CharSequence? = null,

    var enabled: Boolean = false,
) {
    /**
     * CharSequence equals is used for label and hint, so a String and a StringBuilder with the
     * same characters count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SceneItem) return false

        if (type != other.type) return false
        if (key != other.key) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (imageUrl != other.imageUrl) return false
        if (description != other.description) return false
        if (label != other.label) return false
        if (hint != other.hint) return false
        if (extra != other.extra) return false
        // Uses the function object's own equals, so items match here when both callbacks are null
        // or their equals reports them equal.
        if (callback != other.callback) return false
        if (updatedAt != other.updatedAt) return false
        if (category != other.category) return false
        if (tag != other.tag) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field; Int overflow wraps, which hashing
     * tolerates.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + key.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + (callback?.hashCode() ?: 0)
        result = 31 * result + updatedAt.hashCode()
        // A null category or tag adds 0, as a null callback does above.
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        // booleans contribute 1 or 0
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 98)).append(type)
        sb.append(StringCodec.decode(byteArrayOf(), 242)).append(key)
        sb.append(StringCodec.decode(byteArrayOf(), 253)).append(title)
        sb.append(StringDecoder.decode(byteArrayOf(), 181)).append(subtitle)
        sb.append(StringDecoder.decode(byteArrayOf(), 142)).append(imageUrl)
        sb.append(StringDecoder.decode(byteArrayOf(), 53)).append(description)
        sb.append(StringDecoder.decode(byteArrayOf(), 113)).append(label)
        sb.append(StringDecoder.decode(byteArrayOf(), 135)).append(hint)
        sb.append(StringCodec.decode(byteArrayOf(), 44)).append(extra)
        sb.append(StringDecoder.decode(byteArrayOf(), 241)).append(callback)
        sb.append(StringDecoder.decode(byteArrayOf(), 150)).append(updatedAt)
        sb.append(StringCodec.decode(byteArrayOf(), 9)).append(category)
        sb.append(StringCodec.decode(byteArrayOf(), 83)).append(tag)
        sb.append(StringDecoder.decode(byteArrayOf(), 183)).append(enabled)
        // TextBuilders and StringCodec are import aliases of StringDecoder, so every call here
        // reaches one type; the built text is returned through finish.
        return TextBuilders.finish(byteArrayOf(47), 6, sb)
    }
}
