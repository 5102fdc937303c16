package app.di.provider

import app.text.codec.Base64Codec
import java.text.SimpleDateFormat
import java.util.Date
import o0o00O0.oooO00O0.oo0oo0oo.oO0OOo0.oo00o00O
import util.strings.StringDecoder

open class FeedItem {
    @oo00o00O("display")
    val display: String? = ""

    @oo00o00O("t")
    var title: String = ""

    @oo00o00O("cmt_num")
    private val commentNum: String = ""

    @oo00o00O("f")
    var icon: String = ""

    @oo00o00O("c")
    var content: String? = ""

    @oo00o00O("i")
    private val id: String? = ""

    @Transient
    var tags: List<String>? = null

    @oo00o00O("u")
    val url: String? = ""

    @Transient
    var time: String = ""

    @oo00o00O("p")
    private val source: String = ""

    /**
     * Fills [tags] from the id field and formats the timestamp in seconds into [time].
     */
    fun parseTime() {
        val id = this.id
        if (!id.isNullOrEmpty()) {
            id.split(*charArrayOf()).takeIf { it.isNotEmpty() }?.let { tags = it }
        }
        source.toLongOrNull()?.let {
            val date = Date(it * 1000L)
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
