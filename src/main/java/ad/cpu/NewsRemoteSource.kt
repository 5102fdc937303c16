/*
 * Fetches news pages, category tabs and channel lists from a lazily built NewsApi service and
 * turns the responses into MediaRecord or NewsTab lists wrapped in TaggedValue, with code 0 and
 * data on success and code 1 with a message otherwise. Each network method first reads the current
 * screen from ScreenCache and stops early unless that screen exists and matches kind 0. It then
 * passes the screen's fields as request parameters and blocks on the first emitted response inside
 * the IO dispatcher. Search and history saving go through ReadCacheCoroutine and
 * WriteCacheCoroutine only while ScreenCache reports ready. Every mapped record carries a
 * CpuDataBinder that later wires click listeners onto the views handed to it.
 */
package ad.cpu

import android.content.Context
import android.view.View
import app.storage3.ContextHolder as AppContextHolder
import app.media.model.Callback
import app.media.model.TaggedValue
import app.cleaner.api.helper.NetworkClient
import app.nav.screens.ScreenTag as LogChannel
import app.nav.screens.ScreenCache
import support.text.StringDecoder as Base64Codec
import app.viewstate.MediaRecord
import app.viewstate.StringPair as NewsTab
import app.viewstate.AdLoader as ViewTransitionSpec
import app.di.provider.FeedPage as DataWrap
import app.di.provider.ApiResponse as HttpResponse
import app.di.provider.ApiResponse as HttpResponseWarp
import app.di.provider.FeedItem as News
import app.di.provider.ItemResult as NewsCate
import dp.api.DramaRepository
import app.di.provider.NewsApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.text.StringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class NewsRemoteSource : DramaRepository {

    /**
     * The service is created on the first read of value and then shared by all three fetch methods
     * of this instance. Its base URL comes from the system property app.backend.url when set, and
     * otherwise from a decoded default.
     */
    private val cpuDataLazy = lazy {
        NetworkClient.createService(
            System.getProperty("app.backend.url") ?: Base64Codec.decode(byteArrayOf(), 199),
            NewsApi::class.java, null
        )
    }

    /**
     * Returns null without touching the cache while ScreenCache is not ready, so callers can tell
     * a skipped read from a cache result.
     */
    override suspend fun searchDramas(shadowRoot: String): List<MediaRecord>? {
        val cacheEnabled = ScreenCache.getInstance().ready
        LogChannel.info(
            StringDecoder.decode(byteArrayOf(), 150),
            StringDecoder.decode(byteArrayOf(), 239) + cacheEnabled
        )
        if (cacheEnabled) {
            return withContext(Dispatchers.IO) { ReadCacheCoroutine.readFromCache(this@NewsRemoteSource, shadowRoot) }
        }
        return null
    }

    /**
     * The category is sent as the third request argument, between the screen's query and route.
     */
    override suspend fun loadPage(category: String, i: Int): TaggedValue<List<MediaRecord>> {
        return withContext(Dispatchers.IO) {
            val screen = ScreenCache.getInstance().current
                ?: return@withContext TaggedValue(1, Base64Codec.decode(byteArrayOf(), 19))
            // A screen of any other kind yields a code 1 result and no network call is made.
            if (!screen.matchesKind(0)) return@withContext TaggedValue(1, Base64Codec.decode(byteArrayOf(), 166))
            // This stays null when the call throws, so mapNews reports the failure as a code 1
            // result instead of the exception escaping the coroutine.
            var fetch: HttpResponseWarp<*>? = null
            try {
                fetch = cpuDataLazy.value
                    .fetchMessages(
                        screen.path,
                        screen.query,
                        category,
                        screen.route,
                        screen.fragment,
                        screen.password
                    )
                    .blockingFirst()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            mapNews(fetch)
        }
    }

    override suspend fun fetchDetails(i: Int): TaggedValue<List<NewsTab>> {
        return withContext(Dispatchers.IO) {
            val screen = ScreenCache.getInstance().current
                ?: return@withContext TaggedValue(1, Base64Codec.decode(byteArrayOf(), 197))
            if (!screen.matchesKind(0)) return@withContext TaggedValue(1, Base64Codec.decode(byteArrayOf(), 162))
            val cpuData = cpuDataLazy.value
            var fetchCates: HttpResponse<List<NewsCate>>? = null
            try {
                // The cast is unchecked; a response carrying another payload type would only fail
                // later, when its items are read.
                fetchCates = cpuData.fetchTab(
                    screen.path,
                    screen.query,
                    screen.route,
                    screen.fragment,
                    screen.password
                ).blockingFirst() as HttpResponse<List<NewsCate>>?
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            if (fetchCates == null) {
                return@withContext TaggedValue(1, Base64Codec.decode(byteArrayOf(), 157))
            }
            val cates = fetchCates.data
            // A null or empty category list counts as failure, but a non-empty list whose items
            // all fail isSuccess still returns code 0 with an empty tab list.
            if (cates == null || cates.isEmpty())
                return@withContext TaggedValue(1, StringDecoder.decode(byteArrayOf(), 54))
            val results = ArrayList<NewsTab>()
            for (item in cates) {
                // For example, three categories with one failing isSuccess produce two tabs,
                // keeping the order of the response.
                if (!item.isSuccess()) continue
                results.add(NewsTab(item.name, item.code))
            }
            TaggedValue(0, Base64Codec.decode(byteArrayOf(), 109), results)
        }
    }

    /**
     * Works like loadPage but needs no category and calls the channel endpoint, sharing mapNews
     * for the result.
     */
    override suspend fun fetchList(i: Int): TaggedValue<List<MediaRecord>> {
        return withContext(Dispatchers.IO) {
            val screen = ScreenCache.getInstance().current
                ?: return@withContext TaggedValue(1, Base64Codec.decode(byteArrayOf(), 63))
            if (!screen.matchesKind(0)) return@withContext TaggedValue(1, StringDecoder.decode(byteArrayOf(), 242))
            var fetchList: HttpResponseWarp<*>? = null
            try {
                fetchList = cpuDataLazy.value
                    .fetchQihooChannels(
                        screen.path,
                        screen.query,
                        screen.route,
                        screen.fragment,
                        screen.password
                    ).blockingFirst()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            mapNews(fetchList)
        }
    }

    /**
     * Returns false when the cache is not ready or dataList is null; a null list is logged with
     * size 0.
     */
    override suspend fun saveHistory(cacheKey: String, dataList: List<MediaRecord>?): Boolean {
        val cacheEnabled = ScreenCache.getInstance().ready
        LogChannel.info(
            StringDecoder.decode(byteArrayOf(), 76),
            "${Base64Codec.decode(byteArrayOf(), 9)}$cacheEnabled${StringDecoder.decode(byteArrayOf(), 100)}${dataList?.size ?: 0}"
        )
        if (cacheEnabled && dataList != null) {
            return withContext(Dispatchers.IO) { WriteCacheCoroutine.writeToCache(dataList, this@NewsRemoteSource, cacheKey) }
        }
        return false
    }

    /**
     * Gives the cache file path for a key without creating the file or its directory.
     */
    internal fun cacheFile(shadowRoot: String): File {
        var fileName = shadowRoot
        // An empty key skips hashing and is used as the file name unchanged; if the digest
        // algorithm is unavailable, the raw key is used instead.
        if (shadowRoot.isNotEmpty()) {
            try {
                // The file name is the hex digest of the key
                val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 70))
                val digestInputStream = digest.digest(shadowRoot.toByteArray())
                val stringBuilder = StringBuffer()
                for (byteData in digestInputStream) {
                    // Masking with 0xFF maps the signed byte to 0..255, so -1 becomes "ff"; a
                    // value such as 10 gives the single digit "a" and gets the decoded prefix
                    // prepended.
                    var hex = Integer.toHexString(byteData.toInt() and 0xFF)
                    if (hex.length == 1) {
                        hex = Base64Codec.decode(byteArrayOf(), 52) + hex
                    }
                    stringBuilder.append(hex)
                }
                fileName = stringBuilder.toString()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        val context = AppContextHolder.context
        var externalCacheDir: File? = context.externalCacheDir

        // External cache storage can be unavailable, in which case the internal cache directory is
        // used.
        if (externalCacheDir == null)
            externalCacheDir = context.cacheDir

        // All cache files sit under one fixed subdirectory of the chosen cache root.
        var childFile = File(externalCacheDir, StringDecoder.decode(byteArrayOf(), 249))
        childFile = File(childFile, fileName)
        return childFile
    }

    @Suppress("UNCHECKED_CAST")
    private fun mapNews(httpResponseWarp: HttpResponseWarp<*>?): TaggedValue<List<MediaRecord>> {
        if (httpResponseWarp == null) {
            return TaggedValue(1, StringDecoder.decode(byteArrayOf(), 168))
        }
        val data =
            httpResponseWarp.data as DataWrap?
        val newsList = data?.list as List<News>?

        return if (newsList == null || newsList.isEmpty()) {
            TaggedValue(1, StringDecoder.decode(byteArrayOf(), 183))
        } else {
            val temp = ArrayList<MediaRecord>()
            for (news in newsList) {
                val cpuData = MediaRecord()
                // parseTime runs before time is copied into subtitle.
                news.parseTime()
                cpuData.name = news.title
                cpuData.author = ""
                cpuData.url = news.icon
                cpuData.subtitle = news.time
                cpuData.tags = news.tags
                cpuData.location = news.url
                cpuData.setToken(Base64Codec.decode(byteArrayOf(), 220))
                cpuData.cachedHolder = CpuDataBinder(cpuData)
                // For example, a news item with two tags becomes type 1, while null or empty tags
                // give type 0.
                cpuData.type = if ((cpuData.tags?.size ?: 0) > 0) {
                    1
                } else {
                    0
                }
                temp.add(cpuData)
            }
            TaggedValue(0, Base64Codec.decode(byteArrayOf(), 109), temp)
        }

    }

    /**
     * Binds one MediaRecord to the views of a ViewTransitionSpec: accept stores the spec's key and
     * the anchor's context, then sets the shared listener on every enter view.
     */
    class CpuDataBinder(record: MediaRecord) : Callback<Any?> {

        @JvmField internal val cpuData = record
        internal var key = ""
        /**
         * Holds the application context until accept replaces it with the anchor view's context.
         */
        @JvmField internal var context: Context = AppContextHolder.context

        /**
         * The lookup uses key at first access and is cached, so reading it before accept uses the
         * empty initial key permanently.
         */
        @JvmField internal val entryLazy = lazy {
            ScreenCache.getInstance().getEntry(key)
        }

        /**
         * One listener instance per binder is shared by every view it is attached to.
         */
        internal val clickListener: View.OnClickListener = CpuClickListener(this)

        override fun accept(o: Any?) {
            // Any argument that is not a ViewTransitionSpec throws ClassCastException here.
            val spec = o as ViewTransitionSpec
            key = spec.key
            val anchor = spec.anchor
            context = anchor.context
            val objects = spec.enterViews
            for (any in objects) {
                any.setOnClickListener(clickListener)
            }
        }

    }

    companion object {

        /**
         * Built on first access; Kotlin's default lazy is synchronized, so concurrent first reads
         * share one instance.
         */
        val instance by lazy { NewsRemoteSource() }

        init {
            Base64Codec.decode(byteArrayOf(), 210)
        }

    }
}
