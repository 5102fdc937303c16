/*
 * Supplies media listings from the SDK's native CPU content feed behind the DramaRepository
 * interface. loadPage creates a NativeCPUManager with an AdLoadListener and suspends on the IO
 * dispatcher until the listener answers once. That answer is either an error tag or a list of
 * MediaRecord built from the IBasicCPUData items. fetchList pages the source held in sourceInfo,
 * and saveHistory and searchDramas share the companion cache of weakly held lists, both gated on
 * ScreenCache readiness. fetchDetails returns a fixed list of pairs chosen by type, and
 * NativeStatusCallback routes SDK status events to a ScreenCache entry.
 */
package ad.cpu

import android.content.Context
import app.context.AppContextProvider as App
import app.ad.display.model.AdRequest
import async.context.Providers
import app.log2.Logs
import app.media.model.Callback
import app.media.model.TaggedValue
import app.nav.screens.ScreenCache
import app.nav.screens.ScreenTag
import support.text.StringDecoder
import support.text.StringDecoder as TextAppender
import support.text.StringDecoder as TextCodec
import app.viewstate.MediaRecord
import app.viewstate.StringPair
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import dp.api.DramaRepository
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class CpuAdProvider : DramaRepository {

    companion object {
        @JvmField
        val instanceLazy: Lazy<CpuAdProvider> = lazy {
            CpuAdProvider()
        }

        @JvmField
        val sourceInfo = StringPair(StringDecoder.decode(byteArrayOf(), 166), StringDecoder.decode(byteArrayOf(), 255))

        // Loaded pages, kept per key while the screen cache allows it
        @JvmField
        val cache = HashMap<String, WeakReference<List<MediaRecord>>>()

        init {
            StringDecoder.decode(byteArrayOf(), 26)
        }
    }

    /**
     * Runs in every construction, so the SDK permission flags are already set when loadPage later
     * builds a manager.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Returns the list that saveHistory stored under this id. It returns null when the screen
     * cache isn't ready, when nothing was stored, or when the garbage collector has already
     * cleared the weak reference.
     */
    override suspend fun searchDramas(id: String): List<MediaRecord>? {
        if (ScreenCache.instance.ready) {
            return cache[id]?.get()
        }
        return null
    }

    /**
     * Turns the SDK callback into a suspend call: the coroutine resumes with whatever TaggedValue
     * the listener delivers, whether success or error.
     */
    override suspend fun loadPage(source: String, page: Int): TaggedValue<List<MediaRecord>> {
        return withContext(Providers.io) {
            // suspendCoroutine throws IllegalStateException on a second resume, so the
            // AtomicBoolean in AdLoadListener is what keeps repeated SDK callbacks from crashing
            // here.
            suspendCoroutine<TaggedValue<List<MediaRecord>>> { continuation ->
                val listener = AdLoadListener { result ->
                    continuation.resume(result)
                }

                // A new manager is built for each call, bound to the application context and the
                // given source.
                val manager = NativeCPUManager(App.getAppContext(), source, listener)
                // Requests the given page. The other two arguments are fixed for every call.
                manager.loadAd(page, 0, true)
            }
        }
    }

    /**
     * Builds a fixed list: type 0 yields twelve pairs, type 2 yields eight, and any other type
     * yields an empty list. The result is always tagged 0 with the same decoded message.
     */
    override suspend fun fetchDetails(type: Int): TaggedValue<List<StringPair>> {
        val pairs = mutableListOf<StringPair>()
        when (type) {
            0 -> {
                pairs.add(StringPair(StringDecoder.decode(byteArrayOf(), 8), TextCodec.decode(byteArrayOf(), 108)))
                pairs.add(StringPair(TextCodec.decode(byteArrayOf(), 46), TextCodec.decode(byteArrayOf(), 43)))
                pairs.add(StringPair(StringDecoder.decode(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 157)))
                pairs.add(StringPair(StringDecoder.decode(byteArrayOf(), 174), StringDecoder.decode(byteArrayOf(), 23)))
                pairs.add(StringPair(TextCodec.decode(byteArrayOf(), 67), TextCodec.decode(byteArrayOf(), 20)))
                pairs.add(StringPair(TextCodec.decode(byteArrayOf(), 2), TextCodec.decode(byteArrayOf(), 189)))
                pairs.add(StringPair(TextCodec.decode(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 252)))
                pairs.add(StringPair(StringDecoder.decode(byteArrayOf(), 150), StringDecoder.decode(byteArrayOf(), 226)))
                pairs.add(StringPair(TextCodec.decode(byteArrayOf(), 14), StringDecoder.decode(byteArrayOf(), 212)))
                pairs.add(StringPair(StringDecoder.decode(byteArrayOf(), 225), TextCodec.decode(byteArrayOf(), 42)))
                pairs.add(StringPair(TextCodec.decode(byteArrayOf(), 77), TextCodec.decode(byteArrayOf(), 169)))
                pairs.add(StringPair(TextCodec.decode(byteArrayOf(), 122), StringDecoder.decode(byteArrayOf(), 50)))
            }
            2 -> {
                pairs.add(StringPair(StringDecoder.decode(byteArrayOf(), 190), StringDecoder.decode(byteArrayOf(), 209)))
                pairs.add(StringPair(StringDecoder.decode(byteArrayOf(), 213), StringDecoder.decode(byteArrayOf(), 215)))
                pairs.add(StringPair(TextCodec.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 185)))
                pairs.add(StringPair(StringDecoder.decode(byteArrayOf(), 121), TextCodec.decode(byteArrayOf(), 195)))
                pairs.add(StringPair(StringDecoder.decode(byteArrayOf(), 45), TextCodec.decode(byteArrayOf(), 127)))
                pairs.add(StringPair(TextCodec.decode(byteArrayOf(), 239), TextCodec.decode(byteArrayOf(), 228)))
                pairs.add(StringPair(TextCodec.decode(byteArrayOf(), 165), TextCodec.decode(byteArrayOf(), 12)))
                pairs.add(StringPair(TextCodec.decode(byteArrayOf(), 27), TextCodec.decode(byteArrayOf(), 180)))
            }
        }
        return TaggedValue(0, TextCodec.decode(byteArrayOf(), 109), pairs)
    }

    /**
     * Pages the configured source; for example, fetchList(2) becomes loadPage(sourceInfo.second,
     * 2).
     */
    override suspend fun fetchList(page: Int): TaggedValue<List<MediaRecord>> {
        return loadPage(sourceInfo.second, page)
    }

    /**
     * Stores the list weakly under id so that searchDramas can return it while it is still
     * reachable. It returns false without storing when the screen cache isn't ready or beans is
     * null. A repeated id replaces the earlier entry.
     */
    override suspend fun saveHistory(id: String, beans: List<MediaRecord>?): Boolean {
        if (!ScreenCache.instance.ready || beans == null) return false

        cache[id] = WeakReference(beans)
        return true
    }

    // --- Inner Classes ---

    class NativeStatusCallback(
        val context: Context,
        private val adPlacementId: String,
        private val adInfo: MediaRecord
    ) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * The entry for this placement is looked up only on first use, at most once per callback
         * object. A null entry turns the later onSave and onHide calls into no-ops.
         */
        private val lazyCache = lazy {
            ScreenCache.instance.getEntry(adPlacementId)
        }

        /**
         * Only logs the event name together with its integer data.
         */
        override fun onAdStatusChanged(event: String?, data: Int) {
            Logs.info(ScreenTag, StringDecoder.decode(byteArrayOf(), 60), TextCodec.decode(byteArrayOf(), 69) + event + TextCodec.decode(byteArrayOf(), 59) + data)
        }

        /**
         * For one specific performance type, a record of type 4 is passed to the entry's onSave
         * with a new AdRequest, and any other record is passed to onHide. Every type is logged
         * afterwards, matched or not.
         */
        override fun onNotifyPerformance(type: String?) {
            if (type == StringDecoder.decode(byteArrayOf(), 191)) {
                if (adInfo.type == 4) {
                    lazyCache.value?.onSave(context, AdRequest(StringDecoder.decode(byteArrayOf(), 156)))
                } else {
                    lazyCache.value?.onHide(context, adInfo)
                }
            }
            Logs.info(ScreenTag, TextCodec.decode(byteArrayOf(), 166), TextCodec.decode(byteArrayOf(), 7) + type)
        }

        /**
         * This hook and the permission and privacy hooks below only write a log line.
         */
        override fun onAdDownloadWindowShow() {
            Logs.info(ScreenTag, StringDecoder.decode(byteArrayOf(), 202), TextCodec.decode(byteArrayOf(), 9))
        }

        override fun onPermissionClose() {
            Logs.info(ScreenTag, StringDecoder.decode(byteArrayOf(), 38), StringDecoder.decode(byteArrayOf(), 155))
        }

        override fun onPermissionShow() {
            Logs.info(ScreenTag, StringDecoder.decode(byteArrayOf(), 127), TextCodec.decode(byteArrayOf(), 178))
        }

        override fun onPrivacyClick() {
            Logs.info(ScreenTag, StringDecoder.decode(byteArrayOf(), 127), TextCodec.decode(byteArrayOf(), 239))
        }

        override fun onPrivacyLpClose() {
            Logs.info(ScreenTag, TextCodec.decode(byteArrayOf(), 0), StringDecoder.decode(byteArrayOf(), 85))
        }
    }

    /**
     * Declared inner, so each listener holds a reference to its CpuAdProvider. It turns one SDK
     * load result into exactly one callback answer.
     */
    inner class AdLoadListener(
        private val callback: Callback<TaggedValue<List<MediaRecord>>>
    ) : NativeCPUManager.CPUAdListener {

        // Makes sure the callback is answered only once
        private val completed = AtomicBoolean(false)

        /**
         * Every error is logged, but the callback is answered only if nothing was answered before.
         * The SDK code becomes the tag, and a null message falls back to a decoded default.
         */
        override fun onAdError(msg: String?, code: Int) {
            Logs.info(ScreenTag, TextCodec.decode(byteArrayOf(), 123), StringDecoder.decode(byteArrayOf(), 136) + msg + StringDecoder.decode(byteArrayOf(), 119) + code)
            if (completed.compareAndSet(false, true)) {
                callback.accept(TaggedValue(code, msg ?: TextCodec.decode(byteArrayOf(), 228)))
            }
        }

        override fun onAdLoaded(adList: List<IBasicCPUData>) {
            // Claims the single answer before doing any work, so a later error or a second load
            // result is ignored.
            if (!completed.compareAndSet(false, true)) return

            if (adList.isEmpty()) {
                // An empty SDK result is reported with tag 1 rather than as an empty success list.
                callback.accept(TaggedValue(1, StringDecoder.decode(byteArrayOf(), 41)))
                return
            }

            val beans = mutableListOf<MediaRecord>()
            if (adList.isNotEmpty()) {
                for (item in adList) {
                    Logs.info(ScreenTag, TextCodec.decode(byteArrayOf(), 219), TextCodec.decode(byteArrayOf(), 180) + item.getTitle() + TextCodec.decode(byteArrayOf(), 45) + item.getType())
                    val adType = item.getType()
                    // Items of this type are skipped unless the screen cache allows them
                    if (adType == StringDecoder.decode(byteArrayOf(), 48) && ScreenCache.instance.paused) {
                        continue
                    }
                    // Each record takes one SDK getter per field; for example, description
                    // receives the logo URL and url receives the author.
                    val b = MediaRecord()
                    b.name = item.getTitle()
                    b.author = item.getDesc()
                    b.url = item.getAuthor()
                    b.subtitle = item.getUpdateTime()
                    b.location = item.getContentClickUrl()
                    b.token = TextCodec.decode(byteArrayOf(), 113)
                    b.enabled = item.isNeedDownloadApp()
                    b.description = item.getBaiduLogoUrl()
                    b.label = item.getBrandName()
                    // CpuDataBinder receives both the SDK item and the record being built.
                    b.cachedHolder = CpuDataBinder(item, b)

                    // Picks the record type. One ad type becomes type 3 with its thumbnail as the
                    // only tag. Another becomes type 4 with its large images, or its small ones
                    // when there are no large ones. Anything else is type 1 when it has at least
                    // one image URL and type 0 otherwise; for example, three small images and no
                    // large ones give three tags and type 1.
                    if (adType == StringDecoder.decode(byteArrayOf(), 188)) {
                        b.type = 3
                        b.tags = listOf(item.getThumbUrl())
                    } else if (adType == TextCodec.decode(byteArrayOf(), 81)) {
                        b.tags = if (!item.getImageUrls().isNullOrEmpty()) item.getImageUrls() else item.getSmallImageUrls()
                        b.type = 4
                    } else {
                        val imageUrls = item.getImageUrls().let { if (!it.isNullOrEmpty()) it else item.getSmallImageUrls() }
                        val count = imageUrls?.size ?: 0
                        b.tags = imageUrls
                        b.type = if (count > 0) 1 else 0
                    }
                    beans.add(b)
                }
            }
            // Success is tagged 0. beans can still be empty if every item was skipped by the
            // paused check above.
            callback.accept(TaggedValue(0, TextCodec.decode(byteArrayOf(), 109), beans))
        }

        /**
         * Only logs: the position is appended into the builder through appendDecoded first, then
         * the decoded separator and the error text follow.
         */
        override fun onDisLikeAdClick(position: Int, err: String?) {
            val tag = StringDecoder.decode(byteArrayOf(), 62)
            val builder = StringBuilder()
            TextAppender.appendDecoded(byteArrayOf(), 154, builder, position)
            Logs.info(ScreenTag, tag, builder.append(TextCodec.decode(byteArrayOf(), 254)).append(err).toString())
        }

        override fun onExitLp() {
            Logs.info(ScreenTag, TextCodec.decode(byteArrayOf(), 8), TextCodec.decode(byteArrayOf(), 131))
        }

        /**
         * Custom landing page events are ignored.
         */
        override fun onLpCustomEventCallBack(params: HashMap<String, Any>) {}

        /**
         * Video download results are only logged.
         */
        override fun onVideoDownloadFailed() {
            Logs.info(ScreenTag, StringDecoder.decode(byteArrayOf(), 131), TextCodec.decode(byteArrayOf(), 35))
        }

        override fun onVideoDownloadSuccess() {
            Logs.info(ScreenTag, StringDecoder.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 219))
        }
    }
}
