package app.lottery.turntable.listener

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// Ad callback that ignores the status it gets.
object AdStatusNoOpLambda : (AdStatus)-> Unit {

    override fun invoke(status: AdStatus) {
    }
}
