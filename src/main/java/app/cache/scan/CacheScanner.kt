/*
 * Measures the storage used by each category's items and emits one Album per category to the
 * consumer. Using flags inherited from BaseScanner, scan first honours a pending skip request and
 * then marks itself active. Each item's display name becomes a file under the external storage
 * root, and each nonzero size becomes an entry. The category is then looked up as a package to get
 * the album icon.
 */
package app.cache.scan

import android.content.pm.PackageManager
import android.util.Log
import app.cleaner.api.common.item.PackageNames
import app.storage.model.ItemData
import app.media.model.Album
import app.storage3.FileUtils
import app.media.model.MediaItem2
import app.files.filter.AppComponentHolder
import java.io.File
import support.text.StringDecoder as oO0OOo0
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder as oo000oO

class CacheScanner : BaseScanner() {

    companion object {
        init {
            oO0OOo0.oO0OOo0(byteArrayOf(), 130)
        }
    }

    override fun scan(
        groupedItems: Map<String, List<ItemData>>,
        mainApp: Int,
        onAlbumResult: Consumer<Album>
    ) {
        // A skip request cancels only this call: the flag is cleared, so the next scan runs
        // normally.
        if (skipRequested.get()) {
            skipRequested.set(false)
            return
        }

        active.set(true)
        val basePath = FileUtils.externalStoragePath
        if (basePath.isEmpty()) {
            Log.e(oo000oO.oo00oo0o(byteArrayOf(), 223), oO0OOo0.oO0OOo0(byteArrayOf(), 102))
            return
        }
        val storageBase = basePath

        // Clearing active stops the scan at the next category, and the return exits scan itself,
        // not only this iteration.
        groupedItems.forEach { (category, items) ->
            if (!active.get()) return

            val subItemList = mutableListOf<MediaItem2>()
            var totalSize = 0L
            var packageName = ""

            // The title comes from the first item with a non-empty url, even if that item is later
            // skipped.
            items.forEach { item ->
                if (packageName.isEmpty()) {
                    packageName = item.url ?: ""
                }
                val fileName = PackageNames.getDisplayName(item)
                if (fileName.isNullOrEmpty()) return@forEach

                val targetFile = File(storageBase, fileName)
                if (!targetFile.exists()) return@forEach

                val fileSize = when {
                    targetFile.isDirectory -> FileUtils.getFolderSize(targetFile)
                    targetFile.exists() && targetFile.isFile -> targetFile.length()
                    else -> 0L
                }
                // Empty or zero-length files and folders add no entry and nothing to totalSize.
                if (fileSize > 0L) {
                    subItemList.add(
                        createEntry(
                            ownerPkg = category,
                            item = item,
                            version = targetFile.path,
                            sz = fileSize,
                            archiveIndex = mainApp,
                            fileUri = null
                        )
                    )
                    totalSize += fileSize
                }
            }

            // An unknown package name gives a null icon instead of failing the scan.
            val appIcon = try {
                val pm = AppComponentHolder.baseAppComponent.context.packageManager
                @Suppress("DEPRECATION")
                val pi = pm.getPackageInfo(category, 0)
                pi.applicationInfo?.loadIcon(pm)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

            // An album is emitted even when it has no entries. For example, a 3 MB folder plus a 1
            // MB file gives a duration of 4 MB.
            val third = Album(
                title = packageName,
                subtitle = category,
                artwork = appIcon,
                duration = totalSize,
                items = subItemList,
                position = mainApp
            )

            onAlbumResult.accept(third)
        }
    }
}
