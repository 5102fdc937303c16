/*
 * Handles ad status callbacks for the host fragment. A successful show dispatches a decoded event
 * through EventDispatcher. A click clears isKots on the host activity if it is a KotsHost. All
 * other statuses are ignored.
 */
package app.ui.clean

import app.ad.display.AdState
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ui.animation.intro.AnimationFragment as VerifyCodeFragment
import app.config.pool.EventDispatcher
import app.media.model.Callback
import kots.manager.KotsHost
import support.text.StringDecoder

class EventConsumer<T> constructor(
    val host: VerifyCodeFragment
) : Callback<Any> {

    override fun accept(t: Any) {
        // Input that is not an AdState throws ClassCastException.
        val state = (t as AdState<*>).status
        when (state) {
            AdStatus.SHOW_SUCCESS -> {
                // XOR-chained string decoding
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                }
                EventDispatcher.dispatch(StringDecoder.decode(bytes, 210))
            }
            AdStatus.CLICK -> {
                val a = host.activity
                // A null activity fails the is check, so nothing changes.
                if (a is KotsHost) (a as KotsHost).isKots = false
            }

            else -> {}
        }
    }
}
