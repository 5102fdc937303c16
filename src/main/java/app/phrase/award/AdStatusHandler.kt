/*
 * Handles ad status callbacks for the host's fragment, choosing an action by the status ordinal
 * and ignoring every ordinal other than 3 and 7.
 */
package app.phrase.award

import app.config.pool.EventDispatcher
import app.util.text.TextLogHelper
import cn.siandroidlu.gdctsoptic.yj.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder as oo000oO

/**
 * 广告状态回调，按 AdStatus 的序号分派处理。
 */
class AdStatusHandler(
    val host: AdTriggerObserver<*>
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        val fragment = host.fragment

        // Branches on declaration order, so reordering the AdStatus constants changes which status
        // triggers each action.
        when (status.ordinal) {
            3 -> EventDispatcher.dispatch(oo000oO.oo00oo0o(byteArrayOf(), 102))

            7 -> {
                val message = fragment.getString(R.string.bx3)
                TextLogHelper.checkAndCloseDecoded(byteArrayOf(), 20, message, message)
            }

            else -> {}
        }
    }
}
