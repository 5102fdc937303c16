package app.location.city

import android.content.Context
import app.geo.model.GeoCity
import com.amap.api.location.AMapLocation
import com.dn.cxs.dragonking.base.location.RxLocation
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.asObservable

/** An AMap fix becomes its city; a failed fix falls back to the IP location. */
class AMapLocationToCityMapper(private val location: RxLocation, private val context: Context) :
    Function<AMapLocation, Flowable<GeoCity>> {
    override fun apply(t: AMapLocation): Flowable<GeoCity> =
        if (t.errorCode == AMapLocation.LOCATION_SUCCESS) {
            Flowable.just(GeoCity().also {
                it.name = t.city
                it.code = t.adCode
                it.city = t.city
                it.latitude = "${t.latitude}"
                it.longitude = "${t.longitude}"
            })
        } else {
            CityLocationManager.logger.log("AMap location failed: ${t.errorCode} ${context.packageName}")
            location.weatherRepository
                .getIpLocation()
                .asObservable()
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .flatMap(LocationToCityMapper(location))
        }
}
