/*
 * Schedules a one-time, delayed ad preload and offers two suspend lookups that turn parameter and
 * config objects into ad inputs. startLoading checks the shared loading flag, the binder state on
 * NativeAdBuilder and the AdsManager initialized flag before it sets loading and launches a
 * coroutine. After five seconds, that coroutine gathers sources at priorities 0, 1 and 2 from
 * AdCacheManager and calls load on a PreloadTask for each source not already prepared.
 * fetchAdConfig and loadPositions throw NullPointerException on null input instead of returning a
 * fallback.
 */
package ads.config.helper

import ad.loader.impl.NativeAdBuilder
import ad.loader.impl.NativeAdLabel
import app.ad.display.AdTag as RawConfig
import app.ad.display.model.AdRequest as LoadRequest
import app.ad.display.model.TypedTriple as AdSource
import app.ad.loader.task.AdTask as LoadTask
import app.ad.view.load.AdCacheManager
import app.ad.view.load.AdLoadTask as PreloadTask
import app.ads.core.AdsManager
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import params.source.ParamSource
import support.text.StringDecoder as StringCipher
import support.text.StringDecoder as StringCodec
import support.text.StringDecoder as StringFormat

object ConfigHelper {

    /**
     * Shared guard: while this is true, startLoading returns null without launching anything, and
     * startLoading is the only method here that sets it.
     */
    @JvmField
    var loading = AtomicBoolean(false)

    init {
        // Decoded value is discarded
        StringCodec.decode(byteArrayOf(), 110)
    }

    suspend fun fetchAdConfig(context: ParamSource?): RawConfig {
        if (context == null) {
            throw NullPointerException(StringCodec.decode(byteArrayOf(), 28))
        }
        // A missing key gives an empty id, so a RawConfig is still built and returned, with an
        // empty string as its id.
        val id = context.getString(StringCodec.decode(byteArrayOf(), 197), "")
        NativeAdLabel.info(
            StringCodec.decode(byteArrayOf(), 56),
            StringCipher.decrypt(byteArrayOf(), 146) + id
        )
        return RawConfig(id)
    }

    suspend fun loadPositions(config: ADConfig?): ADConfig.ADPositionList {
        if (config == null) {
            throw NullPointerException(StringCipher.decrypt(byteArrayOf(), 202))
        }
        val positions = config.ooO0OO
        // An empty list is treated the same as null, so callers only ever receive a non-empty
        // list.
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(StringCodec.decode(byteArrayOf(), 251))
        }
        // Hands back the same list object after switching to the IO dispatcher; no copy is made
        // here.
        return withContext(Dispatchers.IO) { positions }
    }

    fun startLoading(): Job? {
        if (loading.get()) return null

        val configState = NativeAdBuilder.instance.viewBinders.value
        // Loading continues only when the state is non-null and isZero is true; otherwise the
        // value is logged, null is returned and loading stays false.
        if (configState == null || !configState.isZero) {
            NativeAdLabel.warn(
                StringCipher.decrypt(byteArrayOf(), 227),
                StringFormat.appendDecoded(
                    byteArrayOf(), 135,
                    StringBuilder()
                        .append(StringCipher.decrypt(byteArrayOf(), 249))
                        .append(configState?.isZero)
                )
            )
            return null
        }
        val ready = AdsManager.instance.initialized.get()

        if (!ready) {
            NativeAdLabel.warn(
                StringCodec.decode(byteArrayOf(), 130),
                StringFormat.appendDecoded(
                    byteArrayOf(), 29,
                    StringBuilder()
                        .append(StringCipher.decrypt(byteArrayOf(), 88))
                        .append(ready)
                )
            )
            return null
        }

        // The flag is set before the launch, so a second call made during the five-second delay
        // already returns null.
        loading.set(true)

        return GlobalScope.launch(Dispatchers.Main) {
            // The coroutine runs on the main dispatcher in GlobalScope, so it is not tied to any
            // caller's lifecycle; only cancelling the returned Job stops it.
            delay(5000)
            val selector = AdCacheManager.instance
            val tasks = run load@{
                if (NativeAdBuilder.instance.viewBinder == null) {
                    NativeAdLabel.info(
                        StringCipher.decrypt(byteArrayOf(), 91),
                        StringCipher.decrypt(byteArrayOf(), 220)
                    )
                    return@load null
                }
                val config = NativeAdBuilder.instance.viewBinder
                if (config == null) {
                    NativeAdLabel.info(
                        StringCodec.decode(byteArrayOf(), 75),
                        StringCodec.decode(byteArrayOf(), 187)
                    )
                    return@load null
                }

                // Collects the sources of types 0, 1 and 2 and queues those not yet cached
                val sources = LinkedHashSet<AdSource>().apply {
                    selector.loadAdsByPriority(config, 0)?.let { addAll(it) }
                    selector.loadAdsByPriority(config, 1)?.let { addAll(it) }
                    selector.loadAdsByPriority(config, 2)?.let { addAll(it) }
                }
                // With no sources, tasks is null and the log below prints null as the count.
                if (sources.isEmpty()) return@load null
                ArrayList<LoadTask>().apply {
                    for (source in sources) {
                        // Any source that tryPrepareAd reports as ready gets no task; for example,
                        // three sources with one ready yield two tasks.
                        if (!selector.tryPrepareAd(source)) {
                            add(PreloadTask(LoadRequest(source.key), source, null))
                        }
                    }
                }
            }
            NativeAdLabel.info(
                StringCodec.decode(byteArrayOf(), 211),
                "${StringCodec.decode(byteArrayOf(), 11)}${tasks?.size}]"
            )
            // The tasks start one after another on the main thread, in the order their sources
            // were collected.
            tasks?.forEach {
                it.load()
            }
        }
    }


}
