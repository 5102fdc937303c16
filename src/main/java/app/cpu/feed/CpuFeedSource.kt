/*
 * Turns SDK content pages into feed items for one channel. fetchPage creates the requester on
 * first use, fixes the channel once from sourceId, then configures and starts a load. It registers
 * a pending result that the requester completes when the SDK delivers. Delivered records are
 * filtered, mapped to CpuFeedItem and bound by content type, while channel lists come from the
 * subclass's dataProvider.
 */
package app.cpu.feed

import android.content.Context
import com.baidu.mobads.sdk.api.CPUAdRequest
import io.reactivex.rxjava3.core.Observable
import app.di.provider.FeedItem
import app.di.provider.ItemResult
import app.di.provider.NetworkHub
import app.content.news.feed.source.cpu.request.CpuAdRequester
import support.text.StringDecoder as StringCodec
import support.text.StringDecoder as StringCipher
import support.view.ref.ViewRef

abstract class CpuFeedSource(
    val sourceId: String,
    val context: Context,
    val placementId: String
) : NetworkHub.DataSource {

    /**
     * Built on the first fetchPage, and reused after that together with its page counter.
     */
    val lazyRequester = lazy { CpuAdRequester(context, placementId) }

    /**
     * Stays -1 until a fetchPage call with a non-empty sourceId resolves it, and is never reset
     * afterwards; with an empty sourceId, -1 is passed to loadAd.
     */
    private var pageCursor = -1

    override fun fetchPage(offset: Int, limit: Int): Observable<List<FeedItem>> {
        val requester = lazyRequester.value
        // The channel id is taken from sourceId once; 1022 is used when it is not a number
        if (pageCursor == -1 && sourceId.isNotEmpty()) {
            pageCursor = sourceId.toIntOrNull() ?: 1022
        }
        val cursor = pageCursor

        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(requester.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        requester.cpuManager.setRequestParameter(builder.build())
        requester.cpuManager.setRequestTimeoutMillis(10000)
        val pending = CpuAdRequester.PendingResult()
        // Pre-increment, so the counter advances before the load and each call asks for the next
        // page; if the counter is 0, this call loads page 1.
        val page = ++requester.pageIndex
        requester.cpuManager.loadAd(page, cursor, true)
        // The requester completes pending results once the SDK delivers the page
        synchronized(requester.pendingRequests) {
            // Guarded by the list's own monitor, which any other code touching the list must also
            // hold.
            requester.pendingRequests.add(pending)
        }
        requester.logger.debug(StringCipher.decrypt(byteArrayOf(), 3) + pending.hashCode())
        // Records whose type equals the excluded decoded type are dropped before any item is
        // built.
        return pending.map<List<FeedItem>> { content ->
            content.filter { it.type != StringCipher.decrypt(byteArrayOf(), 97) }
                .map { rawItem ->
                    CpuFeedItem.from(rawItem).apply {
                        clickUrl = rawItem.contentClickUrl

                        val imgs = rawItem.imageUrls
                        val smalls = rawItem.smallImageUrls
                        // Three small images are used only when more than two exist. With two
                        // small URLs and one large image, the item gets just the large one, and
                        // with neither, the thumbnail alone.
                        images = when {
                            !smalls.isNullOrEmpty() && smalls.size > 2 -> listOf(smalls[0], smalls[1], smalls[2])
                            !imgs.isNullOrEmpty() -> listOf(imgs[0])
                            else -> listOf(rawItem.thumbUrl)
                        }

                        // The title is bound for every record; types matching no branch get only
                        // an empty time, with no source or label bound.
                        bindTitle(rawItem.title)
                        // Source, time and label depend on the content type
                        when (rawItem.type) {
                            StringCipher.decrypt(byteArrayOf(), 102) -> {
                                bindSource(rawItem.author)
                                bindTime(rawItem.updateTime)
                                bindLabel(StringCodec.decode(byteArrayOf(), 52))
                            }
                            // This type uses the brand name, falling back to a fixed decoded text
                            // when it is null or empty, and a fixed time text instead of
                            // updateTime.
                            StringCipher.decrypt(byteArrayOf(), 143) -> {
                                bindSource(rawItem.brandName.takeUnless { it.isNullOrEmpty() }
                                    ?: StringCodec.decode(byteArrayOf(), 46))
                                bindTime(StringCodec.decode(byteArrayOf(), 248))
                                bindLabel(StringCipher.decrypt(byteArrayOf(), 220))
                            }
                            StringCipher.decrypt(byteArrayOf(), 167) -> {
                                bindSource(rawItem.author)
                                bindTime(rawItem.updateTime)
                                bindLabel(StringCipher.decrypt(byteArrayOf(), 250))
                            }
                            StringCodec.decode(byteArrayOf(), 49) -> {
                                bindSource(rawItem.author)
                                bindTime(rawItem.updateTime)
                                bindLabel(StringCodec.decode(byteArrayOf(), 114))
                            }
                            else -> bindTime("")
                        }
                        viewHolder = ViewRef(this)
                    }
                }
        }.toObservable()
    }

    override fun fetchItems(): Observable<List<ItemResult>> {
        // The channel list is served by the concrete source's channel provider
        return dataProvider.fetchItems()
    }

    /**
     * Each subclass supplies this; fetchItems delegates to it, so it must be ready before the
     * first fetchItems call.
     */
    abstract val dataProvider: NetworkHub.DataSource

    class FontSizeOwner(val outer: CpuFeedSource)
}
