/*
 * Filter that accepts or rejects a file by a suffix check on its name.
 */
package app.files.filter

import java.io.File
import java.io.FileFilter

object FileNameFilter : FileFilter {
  override fun accept(pathname: File): Boolean {
    return pathname.name.endsWith("")
  }
}
