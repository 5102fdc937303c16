/*
 * Each subscription creates its own AMap client set to locate once. It emits the first reported
 * AMapLocation and then completes; disposing the subscription releases that client.
 */
package app.location.amap

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.dn.cxs.dragonking.base.location.RxLocation
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** One fix from the AMap location client. */
class AMapLocationOnSubscribe(private val location: RxLocation) : ObservableOnSubscribe<AMapLocation> {
    override fun subscribe(emitter: ObservableEmitter<AMapLocation>) {
        val client = AMapLocationClient(location.context)
        client.setLocationOption(AMapLocationClientOption().apply { isOnceLocation = true })
        client.setLocationListener {
            // Failed fixes also arrive here, carrying a non-success errorCode rather than coming
            // through onError; AMapLocationToCityMapper checks that code.
            emitter.onNext(it)
            emitter.onComplete()
        }
        // Registered before startLocation, so a disposal that happens before any result still
        // stops and destroys the client.
        emitter.setCancellable {
            client.stopLocation()
            client.onDestroy()
        }
        client.startLocation()
    }
}
