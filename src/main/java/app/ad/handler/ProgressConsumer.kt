package app.ad.handler

import androidx.fragment.app.FragmentActivity
import app.config.pool.EventDispatcher
import app.async.tasks.ApiConfig as ConfigKeys
import support.text.StringDecoder as ConstantDecoder
import kots.manager.KotsHost
import app.media.model.Callback
import app.ad.display.AdState
import app.util.text.TextLogHelper

class ProgressConsumer<T>(
    private val session: PopupSceneViewModel,
    private val activity: FragmentActivity
) : Callback<Any?> {
    override fun accept(value: Any?) {
        val state = value as AdState<*>
        val messageBytes = byteArrayOf()
        ConstantDecoder.decode(messageBytes, 238)
        ConfigKeys.secondaryConfig.log(
            "${PopupSceneViewModel.LOG_TAG} ${String(messageBytes, Charsets.UTF_8)}$state"
        )
        // Only the status values with ordinals 3 and 4 are reported
        when (state.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.broadcastEvent(
                    TextLogHelper.decodeBytesToString(
                        eventBytes,
                        11,
                        eventBytes,
                        Charsets.UTF_8
                    ), session.params
                )
            }

            4 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.broadcastEvent(
                    TextLogHelper.decodeBytesToString(
                        eventBytes,
                        71,
                        eventBytes,
                        Charsets.UTF_8
                    ), session.params
                )
                (activity as? KotsHost)?.setKots(false)
            }

            else -> {}
        }
    }
}
