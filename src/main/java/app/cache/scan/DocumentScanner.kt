package app.cache.scan

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.files.filter.AppComponentHolder
import app.media.model.Album
import app.media.model.MediaItem2
import app.storage.model.ItemData
import app.cleaner.api.common.item.PackageNames
import app.media.MediaSource
import support.text.StringDecoder as StringCodec
import io.reactivex.rxjava3.functions.Consumer as AdLoader
import support.text.StringDecoder

/**
 * SAF [ScanListener] that walks the tree URI stored in shared preferences.
 *
 *  - Top-level package folders are validated against the supplied
 *    `archiveFiles` map.
 *  - Inside a matched package folder, folders whose document id matches an
 *    [ItemData] display name are collected; folders lying on the way to such
 *    a path are walked recursively.
 *  - The summed file size of each collected folder becomes the size of the
 *    matching entry, which adds up to the album size.
 */
class DocumentScanner : BaseScanner() {

    override fun scan(
        archiveFiles: Map<String, List<ItemData>>,
        scanIndex: Int,
        accept: AdLoader<Album>,
    ) {
        // Skip flag for this listener. The AtomicBoolean is single-use;
        // reset before honouring so subsequent invocations behave normally.
        if (skipRequested.get()) {
            skipRequested.set(false)
            return
        }
        active.set(true)

        val context = AppComponentHolder.baseAppComponent.appContext()
        val folderPrefs = context.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 149), Context.MODE_PRIVATE)
        val uriStr = folderPrefs.getString(StringCodec.decode(byteArrayOf(), 119), "")
        if (uriStr.isNullOrEmpty()) return

        val treeUri = Uri.parse(
            AppComponentHolder.baseAppComponent.appContext()
                .getSharedPreferences(StringCodec.decode(byteArrayOf(), 192), Context.MODE_PRIVATE)
                .getString(StringDecoder.decode(byteArrayOf(), 60), ""),
        )

        val flattenedScan = run {
            val results = ArrayList<MediaSource>()
            val rootUri = DocumentFile.fromTreeUri(context, treeUri)?.uri ?: return@run null
            // Walk top-level: find folders that match each archiveFiles[pkg] package name.
            val flatten = AdLoader<MediaSource> { results.add(it) }
            val dir = DocumentFile.fromTreeUri(context, rootUri)!!
            for (child in dir.listFiles()) {
                if (!child.isDirectory) continue
                val pkg = DocumentsContract.getDocumentId(child.uri)
                val match = archiveFiles.keys.firstOrNull { pkg == StringCodec.decode(byteArrayOf(), 232) + "/" + it }
                if (match != null) {
                    collectFiles(context, child.uri, archiveFiles[match]!!, flatten)
                }
            }
            results
        } ?: return

        for ((pkg, items) in archiveFiles) {
            if (!active.get()) return

            val entries = mutableListOf<MediaItem2>()
            var aBytes = 0L
            var versionLabel = ""

            for (item in items) {
                if (versionLabel.isEmpty()) {
                    versionLabel = item.url.orEmpty()
                }

                val fileName = PackageNames.getDisplayName(item)
                if (fileName.isNullOrEmpty()) continue

                val cacheKey = StringCodec.decode(byteArrayOf(), 14) + fileName
                val doc = flattenedScan.firstOrNull { it.cacheKey == cacheKey } ?: continue
                val size = doc.duration
                if (size <= 0L) continue

                entries += createEntry(pkg, item, fileName, size, scanIndex, doc.uri)

                aBytes += size
            }

            // Source app icon — resolved via PackageManager. A missing
            // package yields `null`.
            val icon = try {
                val ctx = AppComponentHolder.baseAppComponent.appContext()
                ctx.packageManager.getPackageInfo(pkg, 0)
                    .applicationInfo!!.loadIcon(ctx.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            accept.accept(Album(title = versionLabel, subtitle = pkg, artwork = icon, duration = aBytes, items = entries, position = scanIndex))
        }
    }

    // Reports the size of every file below treeUri; a folder with more than
    // 20 subfolders is skipped entirely.
    fun computeSize(context: Context, treeUri: Uri, onResult: AdLoader<Long>) {
        val children = DocumentFile.fromTreeUri(context, treeUri)!!.listFiles()
        var dirs = 0
        for (child in children) {
            if (child.isDirectory) dirs++
        }
        if (dirs > 20) return
        for (child in children) {
            if (child.isFile) onResult.accept(child.length())
            else computeSize(context, child.uri, onResult)
        }
    }

    private companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 148)
        }
    }

    /**
     * Collects the folders below [tree] whose document id matches one of the
     * [items]' display names, recursing into folders that lie on the path to
     * such a display name.
     */
    fun collectFiles(context: Context, tree: Uri, items: List<ItemData>, accept: AdLoader<MediaSource>) {
        for (child in DocumentFile.fromTreeUri(context, tree)!!.listFiles()) {
            if (child.isDirectory) {
                val docId = DocumentsContract.getDocumentId(child.uri)
                val isExactMatch = items.any { docId == StringDecoder.decode(byteArrayOf(), 155) + PackageNames.getDisplayName(it) }
                if (isExactMatch) {
                    val documentFile = DocumentFile.fromTreeUri(context, child.uri)!!
                    accept.accept(MediaSource().also {
                        it.cacheKey = docId
                        it.title = documentFile.name
                        it.position = documentFile.lastModified()
                        it.path = documentFile.type
                        it.uri = documentFile.uri
                        computeSize(context, child.uri, AdLoader<Long> { size -> it.duration += size })
                    })
                } else {
                    // Recurse only into folders on the path to a display name
                    val isCandidateFolder = items.any {
                        (StringDecoder.decode(byteArrayOf(), 189) + PackageNames.getDisplayName(it)).startsWith(docId)
                    }
                    if (isCandidateFolder) {
                        collectFiles(context, child.uri, items, accept)
                    }
                }
            }
        }
    }
}
