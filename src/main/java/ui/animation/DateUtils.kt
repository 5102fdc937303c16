/*
 * Formats dates with the device's default locale and checks whether a timestamp falls on a
 * different day from now. Each call builds its own SimpleDateFormat or Calendar, so no formatter
 * or calendar state is shared between callers.
 */
package ui.animation

import app.text.codec.Base64Codec
import support.text.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    // The decoded values are not kept.
    init {
        StringDecoder.decode(byteArrayOf(), 199)
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 176)
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 96)
        StringDecoder.decode(byteArrayOf(), 142)
        StringDecoder.decode(byteArrayOf(), 15)
    }

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String {
        // A malformed pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    // Compares only the day of the year, not the year.
    @JvmStatic
    fun isDifferentDay(addTimeMillis: Long?): Boolean {
        var isOtherDay = false
        // A null timestamp means the result stays false.
        if (addTimeMillis != null) {
            val addTime = addTimeMillis.toLong()
            val currentCal = Calendar.getInstance()
            val addTimeCal = Calendar.getInstance().also {
                it.timeInMillis = addTime
            }
            // Both calendars use the default time zone, so a stamp from 23:30 yesterday local time
            // counts as a different day even when it is under an hour old.
            if (addTimeCal.get(Calendar.DAY_OF_YEAR) != currentCal.get(Calendar.DAY_OF_YEAR)) {
                isOtherDay = true
            }
        }
        return isOtherDay
    }
}
