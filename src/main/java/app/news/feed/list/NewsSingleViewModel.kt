/*
 * Backs a paged news list. loadNews picks the page number, serves a one-time cached list or
 * fetches a page, and posts the result to refreshResult or loadMoreResult. buildItemList inserts a
 * PageKey entry after every page-sized run of items. pageNumber, itemOffset and isFirstLoad
 * persist between calls, so buildItemList expects batches in display order, and refresh=true
 * restarts the spacing.
 */
package app.news.feed.list

import app.ad.base.ApiViewModel
import app.dp.news.key.PageKey
import app.media.model.TaggedValue
import app.news.cache.NewsCacheHolder
import app.news.cache.NewsCacheManager
import app.nav.screens.ScreenCache
import app.nav.screens.ScreenTag
import app.text.codec.Base64Codec
import app.ui.rows.holder.CtbItemHolder
import app.ui.rows.holder.G47ItemHolder
import app.ui.rows.holder.Z9ItemHolder
import app.viewstate.MediaRecord
import dp.bootstrap.ConfigHolder
import java.util.concurrent.atomic.AtomicInteger
import support.text.StringDecoder as oo000oO
import androidx.lifecycle.MutableLiveData

class NewsSingleViewModel(
    val repository: ConfigHolder,
) : ApiViewModel() {

    val refreshResult = MutableLiveData<TaggedValue<List<MediaRecord>>>()
    val loadMoreResult = MutableLiveData<TaggedValue<List<MediaRecord>>>()
    /**
     * Last page that gave an isZero result; load-more asks for the page after it.
     */
    private val pageNumber = AtomicInteger(0)
    /**
     * Items already placed after the last inserted entry, carried over so the spacing continues
     * across batches.
     */
    private var itemOffset = 0
    private var isFirstLoad = true

    fun buildItemList(
        refresh: Boolean,
        items: List<Any>
    ): List<Any> {
        // While paused, the list passes through unchanged and itemOffset is not advanced.
        if (ScreenCache.instance.paused) return items

        val result = items.toMutableList()
        if (refresh) {
            isFirstLoad = true
            itemOffset = 0
        }

        // The first insertion index is what remains of the current gap, clamped to zero when the
        // carried offset exceeds the page size.
        var i = getPageSize() - itemOffset
        if (i < 0) i = 0

        // Insert one extra entry after every page of items, with a randomly chosen holder.
        while (i < result.size) {
            // i++ steps past the new entry, so the next gap is counted from the item after it.
            result.add(
                i++,
                PageKey(
                    Base64Codec.decodeBase64Decrypt(
                        byteArrayOf(),
                        99
                    ),
                    when ((0..2).random()) {
                        1 -> Z9ItemHolder()
                        2 -> G47ItemHolder()
                        else -> CtbItemHolder()
                    }
                )
            )
            // The first gap uses maxEntries and every later gap uses maxDepth.
            isFirstLoad = false
            i += getPageSize()
        }

        // Example: first load with maxEntries 5, maxDepth 4 and 12 items inserts at 5 and 10 and
        // ends with i 15 and size 14, so itemOffset is 14 - 11 = 3 and the next batch gets an
        // entry after 1 new item.
        itemOffset = result.size - (i - getPageSize())
        return result
    }

    fun loadNews(refresh: Boolean, key: String?) {
        launch {
            // A refresh always asks for page 1.
            val currentPage = if (refresh) 1 else pageNumber.get() + 1
            val cacheMgr    = NewsCacheManager.instance
            val cacheClient = NewsCacheHolder.instance

            val result = run {
                val cachedData = cacheMgr.cachedNews
                // The cache is used only for the same tab and key and when it is non-empty, then
                // cleared, so a repeat request goes to fetchPage.
                if (cacheMgr.lastTabIndex == cacheClient.tabId &&
                    key == cacheMgr.currentKey && !cachedData.isNullOrEmpty()
                ) {
                    ScreenTag.info(
                        oo000oO.oo00oo0o(
                            byteArrayOf(),
                            226
                        ),
                        Base64Codec.decodeBase64Decrypt(
                            byteArrayOf(),
                            163
                        )
                    )
                    cacheMgr.currentKey = null
                    cacheMgr.cachedNews  = null
                    TaggedValue(
                        0,
                        Base64Codec.decodeBase64Decrypt(
                            byteArrayOf(),
                            109
                        ),
                        cachedData
                    )
                } else {
                    cacheClient.fetchPage(key, currentPage)
                }
            }

            // Otherwise pageNumber stays put and the next load-more asks for the same page again.
            if (result.isZero) {
                pageNumber.set(currentPage)
            }

            if (refresh) {
                refreshResult.setValue(result)
                if (!result.isZero) {
                    // A refresh whose result is not isZero triggers fetchNews, which may post a
                    // second value to refreshResult.
                    fetchNews(key)
                }
            } else {
                loadMoreResult.setValue(result)
            }
        }
    }

    /**
     * Uses a fixed default key when key is null and posts only non-empty results;
     * LiveData.setValue requires the main thread.
     */
    private suspend fun fetchNews(key: String?) {
        val cacheClient = NewsCacheHolder.instance.api
        val result = cacheClient.loadPage(
            key = key ?: oo000oO.oo00oo0o(
                byteArrayOf(),
                134
            )
        )
        if (!result.isNullOrEmpty()) {
            refreshResult.setValue(
                TaggedValue(
                    0,
                    Base64Codec.decodeBase64Decrypt(
                        byteArrayOf(),
                        109
                    ),
                    result
                )
            )
        }
    }

    /**
     * Gap length between inserted entries.
     */
    private fun getPageSize(): Int {
        return if (isFirstLoad) ScreenCache.instance.maxEntries
        else ScreenCache.instance.maxDepth
    }

    companion object {
        private val TAG = oo000oO.oo00oo0o(byteArrayOf(), 64)
        private val NAME = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 246)
    }
}
