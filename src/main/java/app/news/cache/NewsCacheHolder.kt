package app.news.cache

import ad.cpu.CpuAdProvider
import ad.cpu.NewsRemoteSource
import app.media.model.TaggedValue
import app.nav.screens.ScreenCache
import app.viewstate.MediaRecord
import app.viewstate.StringPair
import dp.api.DramaRepository

/**
 * The news source of the current screen kind (see [app.viewstate.RouteState.getKind]): kind 0 is the news server
 * ([NewsRemoteSource], which answers kind 0 only), kind 1 the content feed ([CpuAdProvider]); kind 2 is the content
 * SDK's news page (NewsFragment), which has no list source.
 */
class NewsCacheHolder private constructor() {

    val sources = hashMapOf<Int, DramaRepository>(0 to NewsRemoteSource.instance, 1 to CpuAdProvider.instanceLazy.value)

    val tabId: Int
        get() = ScreenCache.getInstance().current?.getKind() ?: 0

    val api: NewsCacheHolder
        get() = this

    fun currentTab(): Int = tabId

    fun currentTabIndex(): Int = tabId

    fun database(): NewsCacheHolder = this

    fun getService(): NewsCacheHolder = this

    private val source: DramaRepository?
        get() = sources[tabId]

    suspend fun loadTabs(type: Int): TaggedValue<List<StringPair>> =
        source?.fetchDetails(type) ?: TaggedValue(1)

    suspend fun loadNews(key: String?, page: Int): TaggedValue<List<MediaRecord>> =
        source?.loadPage(key.orEmpty(), page) ?: TaggedValue(1)

    /** Loads a page; a first page that arrives is kept for when the source cannot be reached. */
    suspend fun fetchPage(key: String?, page: Int): TaggedValue<List<MediaRecord>> {
        val result = loadNews(key, page)
        val records = result.value
        if (result.isZero && page == 1 && !records.isNullOrEmpty()) {
            source?.saveHistory(key.orEmpty(), records)
        }
        return result
    }

    /** The first page kept for [key], if any. */
    suspend fun loadPage(key: String): List<MediaRecord>? = source?.searchDramas(key)

    companion object {
        private val holder = lazy { NewsCacheHolder() }

        val instance: NewsCacheHolder
            @JvmName("instance") get() = holder.value

        fun getInstance(): NewsCacheHolder = holder.value
    }
}
