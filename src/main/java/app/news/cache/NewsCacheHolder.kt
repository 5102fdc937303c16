package app.news.cache

import app.media.model.TaggedValue
import app.nav.screens.ScreenCache
import app.viewstate.MediaRecord
import app.viewstate.StringPair
import dp.api.DramaRepository

/** The news source of the current screen kind (see [app.viewstate.RouteState.getKind]). */
class NewsCacheHolder private constructor() {

    val sources = HashMap<Int, DramaRepository>()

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
