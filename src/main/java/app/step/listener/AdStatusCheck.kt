/*
 * Fits anywhere an (AdStatus) -> Unit function is expected and discards every status.
 */
package app.step.listener

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// 广告状态回调：不做处理
object AdStatusCheck : (AdStatus) -> Unit {
    override fun invoke(p1: AdStatus) {
    }
}
