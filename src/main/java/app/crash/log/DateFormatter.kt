/*
 * Formats a Date or an epoch-millisecond time with a pattern the caller gives, in the default
 * locale.
 */
package app.crash.log

import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {

    init {
        // Decoded once at class load; the results are not used.
        StringDecoder.decode(byteArrayOf(), 27)
        StringDecoder.decode(byteArrayOf(), 46)
        Base64Codec.decode(byteArrayOf(), 82)
        StringDecoder.decode(byteArrayOf(), 130)
        StringDecoder.decode(byteArrayOf(), 185)
        Base64Codec.decode(byteArrayOf(), 23)
    }

    /**
     * For example, 0 with "yyyy" gives 1970 when the default zone is UTC.
     */
    fun formatMillis(timeMillis: Long, format: String): String {
        return formatDate(Date(timeMillis), format)
    }

    fun formatDate(date: Date, format: String): String {
        // A new formatter is made on each call, so no SimpleDateFormat is shared across threads; a
        // bad pattern throws IllegalArgumentException.
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }
}
