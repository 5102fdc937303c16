package com.dn.cxs.dragonking.base.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.core.base.common.data.result.AwardEvent
import app.geo.model.AnimationEvent
import app.geo.model.Checks
import app.geo.model.IpLocationV3Entity
import app.geo.model.ResponseWrap
import app.weather.net.client.NetworkModule
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.rxSingle

/** Locates the device with the system location service; the IP address of the area backend stands in when it cannot. */
class RxLocation(val context: Context) {

    /** Emitted when no fix came in time: the caller then locates by IP. */
    val lastLocation = Location("last")

    val weatherRepository = IpRepository()

    @SuppressLint("MissingPermission")
    fun requestLocation(timeoutMs: Long): Flowable<Location> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return Flowable.create<Location>({ emitter ->
            val providers = manager.getProviders(true)
            val listener = LocationListener { location ->
                emitter.onNext(location)
                emitter.onComplete()
            }
            emitter.setCancellable { manager.removeUpdates(listener) }
            try {
                val known = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
                if (known != null) {
                    emitter.onNext(known)
                    emitter.onComplete()
                } else {
                    providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
                }
            } catch (e: SecurityException) {
                emitter.onNext(lastLocation)
                emitter.onComplete()
            }
        }, BackpressureStrategy.LATEST)
            .subscribeOn(AndroidSchedulers.mainThread())
            .timeout(timeoutMs, TimeUnit.MILLISECONDS, Flowable.just(lastLocation))
    }

    fun geocode(longitude: String, latitude: String): Flowable<ResponseWrap<Checks<AnimationEvent>>> =
        rxSingle { NetworkModule.lazyApiService.amapApi.getGeoAddressByLocation("$longitude,$latitude") }
            .subscribeOn(Schedulers.io())
            .toFlowable()

    class IpRepository {
        fun getIpLocation(): Flow<AwardEvent<IpLocationV3Entity>> = flow {
            val result = NetworkModule.lazyApiService.amapApi.getIpAddress()
            val data = result.data
            emit(if (result.isSuccess && data != null) AwardEvent.SuccessResult(data) else AwardEvent.ErrorResult(result.toString()))
        }
    }
}
