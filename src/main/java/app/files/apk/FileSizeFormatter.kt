/*
 * Divides a byte count by 1024 until it drops below 1024 or reaches TB, so 1536 gives "1.50KB" and
 * 500 gives "500B".
 */
package app.files.apk

import java.util.Locale

object FileSizeFormatter {

    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    fun formatSize(size: Long): String {
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "$size${units[0]}" else String.format(Locale.US, "%.2f%s", value, units[unit])
    }
}
