/*
 * Deletes files by path and formats sizes through FileSizeFormatter.
 */
package app.util.file

import app.files.apk.FileSizeFormatter
import java.io.File

object FileHelper {

    fun delete(path: String): Boolean = File(path).delete()

    fun format(size: Long): String = FileSizeFormatter.formatSize(size)
}
