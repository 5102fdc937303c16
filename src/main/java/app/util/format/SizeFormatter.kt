/*
 * Splits a byte count into a number and a unit: scale divides by 1024 until the value drops below
 * 1024, stopping at TB. For example, 1536 gives "1.5" and "KB".
 */
package app.util.format

import java.util.Locale

object SizeFormatter {

    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun scale(size: Long): Int {
        var unit = 0
        var value = size.toDouble()
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return unit
    }

    fun value(size: Long): String {
        val unit = scale(size)
        return if (unit == 0) size.toString() else String.format(Locale.US, "%.1f", size / Math.pow(1024.0, unit.toDouble()))
    }

    fun unit(size: Long): String = units[scale(size)]
}
