package app.ad.status

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// Accepts an ad status and does nothing with it.
object AdStatusLogger : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus): Unit = Unit
}
