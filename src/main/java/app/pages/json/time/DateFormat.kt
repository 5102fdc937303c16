package app.pages.json.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [timeMillis] formatted with the date pattern [pattern]. */
fun formatDate(timeMillis: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))
