/*
 * Keeps tab and news lists in memory behind a lazily created singleton and refreshes them from the
 * holder's database on request. load launches a main-dispatcher coroutine that runs refreshIfStale
 * and passes its boolean to the callback, while an AtomicBoolean makes load return early when a
 * refresh is marked running. refreshIfStale loads tabs through cacheTab, then news for the first
 * tab's second value through cache. When that news is non-empty, it records the tab and writes the
 * current time to preferences. Both loaders reuse in-memory lists while the tab equals
 * lastTabIndex and store only non-empty results.
 */
package app.news.cache

import app.log2.Logs
import app.media.model.Callback
import app.nav.screens.ScreenCache
import app.nav.screens.ScreenTag
import app.storage3.PreferencesHelper
import app.news.cache.NewsCacheHolder as NewsDatabase
import support.text.StringDecoder as TextCodec
import app.util.text.TextLogHelper
import app.viewstate.MediaRecord
import app.viewstate.StringPair
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder

/**
 * The private constructor means the companion's lazy instance is the only way to obtain one.
 */
class NewsCacheManager private constructor() {


    var currentKey: String? = null
    /**
     * Starts at -1, so the first refresh is not skipped by the tab check unless currentTab also
     * returns -1.
     */
    var lastTabIndex = -1
    var cachedNews: List<MediaRecord>? = null
    var cachedTabs: List<StringPair>? = null

    /**
     * Set at the start of refreshIfStale and cleared before it returns its result.
     */
    private val loading = AtomicBoolean(false)


    fun load(callback: Callback<Boolean>?) {
        // While a refresh is marked running, the callback is never invoked for this call.
        if (loading.get()) {
            Logs.info(
                ScreenTag, StringDecoder.decode(
                    byteArrayOf(),
                    115
                ), StringDecoder.decode(byteArrayOf(), 232)
            )
            return
        }
        // The callback, which may be null, runs on the main dispatcher once the refresh finishes.
        GlobalScope.launch(Dispatchers.Main) {
            val result = refreshIfStale()
            callback?.accept(result)
        }
    }

    // Reloads tabs and news unless the same tab was refreshed within the configured timeout.
    private suspend fun refreshIfStale(): Boolean {
        Logs.info(
            ScreenTag, StringDecoder.decode(byteArrayOf(), 103), StringDecoder.decode(
                byteArrayOf(), 103
            )
        )
        loading.set(true)
        var result = false

        val tab = NewsDatabase.getInstance().currentTab()
        val now = Date().time
        // Elapsed milliseconds since the stored timestamp. A stored 1000 with now at 61000 gives
        // 60000, which is not below a 30000 timeout, so the reload runs. With nothing stored, the
        // default 0 makes this the full epoch time.
        var lastUpdated =
            now - PreferencesHelper.getPreferences().getLong(TextCodec.decode(byteArrayOf(), 102), 0)
        val timeout: Long = ScreenCache.getInstance().timeoutMs

        // Both conditions are needed to skip. A different tab forces a reload even within the
        // timeout.
        if (tab == lastTabIndex && lastUpdated < timeout) {
            Logs.debug(
                ScreenTag,
                TextCodec.decode(byteArrayOf(), 148),
                TextLogHelper.appendDecodedResult(
                    byteArrayOf(), 163, StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 247))
                        .append(lastUpdated)
                        .append(StringDecoder.decode(byteArrayOf(), 125))
                        .append(timeout)
                )
            )
            result = false
        } else {

            // For a stale refresh of the same tab, cacheTab and cache return the in-memory lists
            // if present, so only the timestamp is renewed.
            val tabs = cacheTab(tab)

            // With no tabs, result stays false and lastTabIndex is left unchanged.
            if (tabs.isNullOrEmpty()) {
                Logs.debug(
                    ScreenTag,
                    StringDecoder.decode(byteArrayOf(), 150),
                    StringDecoder.decode(
                        byteArrayOf(),
                        252
                    )
                )

            } else {
                // The news key is the second element of the first tab pair.
                val news = cache(tab, tabs[0].second)
                // Only non-empty news counts as success and updates lastTabIndex and the stored
                // time.
                if (!news.isNullOrEmpty()) {
                    lastTabIndex = tab
                    result = true

                    PreferencesHelper.put(
                        TextCodec.decode(
                            byteArrayOf(),
                            148
                        ), Date().time
                    )
                }
            }
        }
        loading.set(false)
        Logs.info(
            ScreenTag,
            TextCodec.decode(byteArrayOf(), 182),
            TextCodec.decode(
                byteArrayOf(),
                27
            ) + result
        )

        return result
    }

    private suspend fun cacheTab(tab: Int): List<StringPair>? {
        var tabs: List<StringPair>?

        if (tab == lastTabIndex) {
            tabs = cachedTabs
            if (tabs != null) {
                return tabs
            }
        }
        val api = NewsDatabase.getInstance()
        // only the config instance is requested here, the tab query itself uses 0
        ScreenCache.getInstance()
        // A null value here is returned as null and leaves cachedTabs untouched.
        tabs = api.database().loadTabs(0).value
        if (!tabs.isNullOrEmpty()) {
            cachedTabs = tabs
        }
        return tabs
    }

    private suspend fun cache(tab: Int, key: String?): List<MediaRecord>? {
        var result: List<MediaRecord>?
        if (tab == lastTabIndex) {
            result = cachedNews
            if (result != null) {
                return result
            }
        }
        // currentKey and cachedNews are updated together, only when news is non-empty.
        result = NewsDatabase.getInstance().loadNews(key, 1).value
        if (!result.isNullOrEmpty()) {
            currentKey = key
            cachedNews = result
        }
        return result
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first access still creates one
         * instance.
         */
        private val instanceHolder: Lazy<NewsCacheManager> = lazy { NewsCacheManager() }
        val instance: NewsCacheManager by instanceHolder

        /**
         * Java callers see this getter as obtain.
         */
        @JvmName("obtain")
        fun getInstance(): NewsCacheManager = instance
    }
}
