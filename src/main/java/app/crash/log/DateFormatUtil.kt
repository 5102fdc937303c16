package app.crash.log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats dates for the crash log. */
object DateFormatUtil {

    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
