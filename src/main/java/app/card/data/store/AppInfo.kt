/*
 * Holds one app's descriptive fields as an immutable data class with a custom toString. TextCodec,
 * TextBuilderUtil and StringDecoder are all the same imported class.
 */
package app.card.data.store

import android.graphics.drawable.Drawable
import support.text.StringDecoder as TextBuilderUtil
import support.text.StringDecoder as TextCodec
import support.text.StringDecoder

data class AppInfo(
    val name: String,
    val packageName: String,
    val versionName: String,
    val versionCode: Long,
    val icon: Drawable?,
    val installTime: Long,
    val category: String
) {
    /**
     * Appends each field in declaration order between StringDecoder segments, then passes the
     * builder to appendAndFinish for the returned text; a null icon is appended as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 126))
            .append(name).append(StringDecoder.decode(byteArrayOf(), 35))
            .append(packageName).append(StringDecoder.decode(byteArrayOf(), 132))
            .append(versionName).append(StringDecoder.decode(byteArrayOf(), 14)).append(versionCode)
            .append(TextCodec.decode(byteArrayOf(), 212)).append(icon)
            .append(TextCodec.decode(byteArrayOf(), 105)).append(installTime)
            .append(StringDecoder.decode(byteArrayOf(), 173))
            .append(category)
        return TextBuilderUtil.appendAndFinish(byteArrayOf(-65), 150, builder)
    }
}
