package app.cache.scan

import app.media.model.Album
import app.storage.model.ItemData
import io.reactivex.rxjava3.functions.Consumer as AdLoader

/**
 * Scanner contract: receives the items per package name and emits the
 * resulting [Album]s to [accept].
 */
interface ScanListener {
    fun scan(archiveFiles: Map<String, List<ItemData>>, scanIndex: Int, accept: AdLoader<Album>)
}
