package ads.config.helper

import ads.config.AppState
import ads.config.preload.dispatch.TaskDispatcher
import ads.config.preload.source.PreloadTask
import ads.config.preload.source.SourceSelector
import ads.config.preload.task.LoadTask
import ads.core.common.base.ConfigRepository
import ads.core.common.base.LogChannel
import ads.core.common.base.model.RawConfig
import ads.core.common.base.model.ad.AdSource
import ads.core.common.base.model.ad.LoadRequest
import ads.core.common.log.info
import ads.core.common.log.warn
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
        val id = context.getString(StringCodec.decode(byteArrayOf(), 197), "")
        LogChannel.MAIN.info(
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
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(StringCodec.decode(byteArrayOf(), 251))
        }
        return withContext(Dispatchers.IO) { positions }
    }

    fun startLoading(): Job? {
        if (loading.get()) return null

        val configRepository = ConfigRepository.getInstance()
        val configState = configRepository.state.current()
        if (configState == null || !configState.isSuccess()) {
            LogChannel.MAIN.warn(
                StringCipher.decrypt(byteArrayOf(), 227),
                StringFormat.appendDecoded(
                    byteArrayOf(), 135,
                    StringBuilder()
                        .append(StringCipher.decrypt(byteArrayOf(), 249))
                        .append(configState?.isSuccess())
                )
            )
            return null
        }
        val ready = AppState.instance.ready.get()

        if (!ready) {
            LogChannel.MAIN.warn(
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

        loading.set(true)

        return GlobalScope.launch(Dispatchers.Main) {
            delay(5000)
            val selector = SourceSelector.getInstance()
            val tasks = run load@{
                if (!ConfigRepository.getInstance().loaded) {
                    LogChannel.MAIN.info(
                        StringCipher.decrypt(byteArrayOf(), 91),
                        StringCipher.decrypt(byteArrayOf(), 220)
                    )
                    return@load null
                }
                val config = ConfigRepository.getInstance().currentConfig()
                if (config == null) {
                    LogChannel.MAIN.info(
                        StringCodec.decode(byteArrayOf(), 75),
                        StringCodec.decode(byteArrayOf(), 187)
                    )
                    return@load null
                }

                // Collects the sources of types 0, 1 and 2 and queues those not yet cached
                val sources = LinkedHashSet<AdSource>().apply {
                    selector.sourcesFor(config, 0)?.let { addAll(it) }
                    selector.sourcesFor(config, 1)?.let { addAll(it) }
                    selector.sourcesFor(config, 2)?.let { addAll(it) }
                }
                if (sources.isEmpty()) return@load null
                ArrayList<LoadTask>().apply {
                    for (source in sources) {
                        if (!selector.isCached(source)) {
                            add(PreloadTask(LoadRequest(source.id), source, null))
                        }
                    }
                }
            }
            LogChannel.MAIN.info(
                StringCodec.decode(byteArrayOf(), 211),
                "${StringCodec.decode(byteArrayOf(), 11)}${tasks?.size}]"
            )
            tasks?.forEach {
                TaskDispatcher.getInstance().submit(it)
            }
        }
    }


}
