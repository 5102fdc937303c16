package app.body.ad

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {

    override fun invoke(p1: AdStatus) {
        // Ad status changes need no handling here
    }
}
