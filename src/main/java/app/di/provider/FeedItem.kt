/*
 * Gson-mapped feed entry whose short JSON keys fill the fields, with tags and time left for
 * parseTime to fill from the id and source values. Callers must run parseTime after
 * deserialization before reading tags or time, which otherwise stay null and empty.
 */
package app.di.provider

import app.text.codec.Base64Codec
import java.text.SimpleDateFormat
import java.util.Date
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

open class FeedItem {
    @SerializedName("display")
    val display: String? = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("cmt_num")
    private val commentNum: String = ""

    @SerializedName("f")
    var icon: String = ""

    @SerializedName("c")
    var content: String? = ""

    @SerializedName("i")
    private val id: String? = ""

    /**
     * Transient, so Gson skips it; only parseTime assigns it.
     */
    @Transient
    var tags: List<String>? = null

    @SerializedName("u")
    val url: String? = ""

    /**
     * Transient like tags, and set only when source parses as a number.
     */
    @Transient
    var time: String = ""

    @SerializedName("p")
    private val source: String = ""

    /**
     * Fills [tags] from the id field and formats the timestamp in seconds into [time].
     */
    fun parseTime() {
        val id = this.id
        if (!id.isNullOrEmpty()) {
            // Tags change only for a non-empty id; otherwise they keep their previous value, null
            // by default.
            id.split(*charArrayOf()).takeIf { it.isNotEmpty() }?.let { tags = it }
        }
        // A non-numeric or empty source leaves time unchanged; for example "60" becomes
        // Date(60000), one minute after the epoch.
        source.toLongOrNull()?.let {
            val date = Date(it * 1000L)
            // A new formatter is built on each call and uses the default locale and time zone.
            time = SimpleDateFormat(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 77)).format(date)
        }
    }

    companion object {
        init {
            // Evaluated once at class load; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 197)
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 114)
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 205)
            StringDecoder.decode(byteArrayOf(), 125)
        }
    }
}
