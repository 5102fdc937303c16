/*
 * Parses an APK file through the package manager and returns its application info with both source
 * paths set to that file, or null if parsing fails.
 */
package app.files.apk

import android.content.Context
import android.content.pm.ApplicationInfo

object ApkInfoReader {

    fun getPackageInfo(context: Context, path: String): ApplicationInfo? =
        context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo?.apply {
            sourceDir = path
            publicSourceDir = path
        }
}
