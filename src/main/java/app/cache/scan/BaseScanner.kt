package app.cache.scan

import android.net.Uri
import app.media.model.MediaItem2
import app.storage.model.ItemData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared per-archive walk-control flags and entry-building helper.
 *
 * [active] gates each iteration of the per-archive loop; [skipRequested] is
 * a one-shot flag checked once at the top of [ScanListener.scan] so a
 * single skip request can interrupt exactly one call and then self-clear
 * for the next.
 */
abstract class BaseScanner : ScanListener {

    val active = AtomicBoolean(true)
    val skipRequested = AtomicBoolean(false)

    /**
     * Composes a [MediaItem2] from the package, the item's dimensions and
     * mimetype, the display name, the size, the sourceIndex of the enclosing
     * album and the resolved file uri.
     */
    fun createEntry(
        ownerPkg: String,
        item: ItemData,
        version: String,
        sz: Long,
        archiveIndex: Int,
        fileUri: Uri?,
    ): MediaItem2 = MediaItem2(
        name = ownerPkg,
        width   = item.width ?: 0,
        count   = item.height ?: 0,
        artist = "",
        path    = item.mimeType ?: "",
        size = 0,
        timestamp = sz,
        title     = version,
        index    = archiveIndex,
        uri    = fileUri,
    )
}
