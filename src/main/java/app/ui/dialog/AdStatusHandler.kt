/*
 * A reusable AdStatus callback that ignores every status it receives.
 */
package app.ui.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调，不做任何处理
 */
object AdStatusHandler : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
    }

}
