/*
 * Implements CacheTask. loadPackages walks the installed packages and reports each non-empty
 * folder as an Album holding the app label, the folder path, the icon and the byte size.
 * clearEntries deletes that folder's contents using the stored path.
 */
package app.cache.loader

import android.content.pm.PackageManager
import android.os.Environment
import app.cache.task.CacheTask
import app.files.filter.AppComponentHolder
import app.media.model.Album
import java.io.File

/** Finds each installed package's cache folder under [root]/<package>/[child] on the external storage. */
class PackageCacheLoader(private val root: String, private val child: String) : CacheTask {

    override fun loadPackages(onEntry: (Album) -> Unit) {
        val pm = AppComponentHolder.baseAppComponent.context().packageManager
        val base = File(Environment.getExternalStorageDirectory(), root)
        for (info in pm.getInstalledPackages(0)) {
            val dir = File(File(base, info.packageName), child)
            val size = sizeOf(dir)
            // A missing or empty folder sums to 0 and is skipped.
            if (size <= 0L) continue
            // The title falls back to the package name when the package has no application info.
            val app = info.applicationInfo
            onEntry(
                Album(
                    title = app?.loadLabel(pm)?.toString() ?: info.packageName,
                    subtitle = dir.path,
                    artwork = try {
                        // If the package is removed during the walk, the entry gets no artwork and
                        // the walk goes on.
                        pm.getApplicationIcon(info.packageName)
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    },
                    duration = size
                )
            )
        }
    }

    override fun clearEntries(entry: Album) {
        // Only the folder's children are deleted, so the folder itself remains; a missing or
        // unreadable folder gives null and nothing is deleted.
        File(entry.subtitle).listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Recursive byte total: a file gives its length, a directory the sum of its children, and a
     * missing or unreadable path 0. For example, a folder with files of 10 and 20 bytes and a
     * subfolder holding 5 bytes gives 35.
     */
    private fun sizeOf(file: File): Long =
        if (file.isFile) file.length() else file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
}
