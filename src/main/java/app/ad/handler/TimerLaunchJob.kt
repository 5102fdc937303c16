package app.ad.handler

import android.content.Intent
import ad.loader.impl.AdLoader as AdDelegate
import support.text.StringDecoder as Base64Codec
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import app.launch.LaunchActivity as AdLaunchActivity
import app.popup.scene.PopupParams
import app.routing.core.RouterDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import support.text.StringDecoder

class TimerLaunchJob(
    val tag: String,
    val request: PopupParams
) {

    suspend fun start() {
        flow {
            for (elapsed in 0L..10000L step 500L) {
                delay(500L)
                emit(elapsed)
            }
        }.flowOn(/* context = */ Dispatchers.IO)
            .catch { }
            .collect { ms ->
                val step = (ms / 500L).toInt()        // 已触发步数
                if (ms < 10000L) {
                    CrashReporter.log(EventReporter.TAG, StringDecoder.decode(byteArrayOf(), 45))
                    if (AdDelegate.instance.isAdCached(tag)) {
                        CrashReporter.log(EventReporter.TAG, StringDecoder.decode(byteArrayOf(), 96))
                        EventReporter.reportEvent(tag, request, step, true)
                        EventReporter.resetJob()
                        val context = AppComponentHolder.baseAppComponent.application
                        val intent = Intent(context, AdLaunchActivity::class.java).apply {
                            putExtra(Base64Codec.decode(byteArrayOf(), 241), EventReporter.gsonLazy.value.toJson(request))
                            putExtra(StringDecoder.decode(byteArrayOf(), 187), tag)
                        }
                        RouterDelegate.launch(AppComponentHolder.baseAppComponent.application, intent)
                    }
                } else {    // 超过最大等待时间
                    CrashReporter.log(EventReporter.TAG, StringDecoder.decode(byteArrayOf(), 202))
                    EventReporter.reportEvent(tag, request, step, false)
                    EventReporter.resetJob()
                }
            }
    }

}
