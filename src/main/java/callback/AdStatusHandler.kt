package callback

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : Function1<AdStatus, Unit> {
    override fun invoke(status: AdStatus) {
        // The status is accepted and ignored.
    }
}
