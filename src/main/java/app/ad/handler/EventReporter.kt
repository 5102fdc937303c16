package app.ad.handler

import app.popup.scene.PopupParams
import app.ad.store.AdReporter
import app.async.tasks.AppBootstrap
import app.files.filter.CrashReporter
import ad.loader.impl.NativeAdBuilder
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder
import com.google.gson.Gson
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

object EventReporter {
    val TAG = StringDecoder.decode(byteArrayOf(), 166)
    val isRunning = AtomicBoolean(false)
    var job: Job? = null
    val gsonLazy = lazy { Gson() }

    init {
        AppBootstrap.addIntentListener { _, intent ->
            // Each byte is XOR-chained to the one before it; the first uses a fixed key
            val actionBytes = byteArrayOf()
            for (i in actionBytes.size - 1 downTo 1) {
                actionBytes[i] = (actionBytes[i].toInt() xor actionBytes[i - 1].toInt()).toByte()
            }
            val action = StringDecoder.decode(actionBytes, 82)
            if (action == intent.action) {
                resetJob()
            }
        }
    }

    fun reportEvent(eventType: String, params: PopupParams, index: Int, isResourceId: Boolean) {
        params.flowKey = "${params.flowKey}#$index"
        val logName = if (isResourceId) {
            Base64Codec.decodeBase64(byteArrayOf(), 155)
        } else {
            StringDecoder.decode(byteArrayOf(), 177)
        }

        val assetData = NativeAdBuilder.current().findAsset(eventType)
        val pageId = assetData?.type ?: StringDecoder.decode(byteArrayOf(), 57)
        AdReporter.reportAdEvent(
            params.flowKey,
            logName,
            eventType,
            pageId,
            StringDecoder.decode(byteArrayOf(), 22)
        )
    }

    fun resetJob() {
        val logMsg = StringDecoder.decode(byteArrayOf(), 134)
        CrashReporter.log(TAG, logMsg)
        job?.let { if (it.isActive) it.cancel() }
        isRunning.set(false)
    }
}
