/*
 * Runs a repeating idle check. Each run, if the activity is not paused and more than 15 seconds
 * have passed since the last touch, it shows the auto_video ad dialog and dispatches an event
 * after a successful show. It then posts a new copy of itself to run 15 seconds later.
 */
package app.home.video.ad

import app.config.pool.EventDispatcher
import app.events.AdDialogLauncher
import app.text.codec.Base64Codec
import app.ui.handler.DelayedPoster
import app.ui.handler.HandlerProvider
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import xi.oz.wx.Ayna

internal class VideoAdCheckRunnable(private val activity: Ayna) : Runnable {
    override fun run() {
        if (!activity.paused) {
            val now = System.currentTimeMillis()
            val scope = now - activity.lastTouchTime
            // 设置15秒
            if (scope > 15000) {
                AdDialogLauncher.show("auto_video", activity.supportFragmentManager) { adStatus ->
                    if (adStatus == AdStatus.SHOW_SUCCESS) {
                        EventDispatcher.dispatch(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 145))
                    }
                }
            }
        }
        // 间隔15秒检查
        val poster = DelayedPoster(HandlerProvider.from(activity))
        poster.post(15000L, VideoAdCheckRunnable(activity))
    }
}
