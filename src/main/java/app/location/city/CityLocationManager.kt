/*
 * Keeps the selected city, the last auto-located city and the user's added-city list in LiveData
 * holders. Each holder starts as an error result and is filled from a KvLite key when the object
 * is first used. The setters assign a holder's value directly, so callers must be on the main
 * thread, and then write the same value back to its key without waiting for the write. locateCity
 * picks one of two Rx paths from useAmapLocation. The RxLocation path takes a raw fix through
 * LocationDistanceFilter, which can swap in an IP location, then through LocationToCityMapper,
 * then posts an event for each city and logs when it completes.
 */
package app.location.city

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.core.base.common.data.result.AwardEvent
import app.core.base.common.data.result.AwardEvent.ErrorResult
import app.core.base.common.data.result.AwardEvent.SuccessResult
import app.config.LocationConfig
import app.data.kv.KvLite
import app.event.CityLocatedEvent
import app.files.filter.CrashReporter
import app.geo.model.GeoCityEntity
import app.geo.model.IpLocationV3Entity
import app.geo.model.GeoCity as CityInfo
import app.location.amap.AMapLocationOnSubscribe
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.GsonUtils
import com.dn.cxs.dragonking.base.location.RxLocation
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.asObservable
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * RxLocation 城市定位和城市信息管理。
 */
object CityLocationManager {

    /**
     * Created on first use, so the logger is only fetched once something logs.
     */
    val logger by lazy { CrashReporter.getLogger("CityManager") }

    /**
     * 为 true 时使用 RxLocation 定位，否则使用高德定位。
     */
    val useAmapLocation = AtomicBoolean(false)
    /**
     * 添加到已加入列表的城市。
     */
    val cityList = MutableLiveData<AwardEvent<List<CityInfo>>>(ErrorResult("error", null))

    /**
     * 自动定位到的当前城市。
     */
    val locatedCity = MutableLiveData<AwardEvent<CityInfo>>(ErrorResult("error", null))

    /**
     * 当前选中的城市。
     */
    val currentCity = MutableLiveData<AwardEvent<CityInfo>>(ErrorResult("error", null))


    /**
     * Runs once, when the object is first accessed. The three loads are independent and
     * asynchronous, so their results can arrive in any order. Each holder keeps its initial error
     * result until its own load succeeds, and a failed load is only logged.
     */
    init {
        // 加载上一次的当前城市信息。
        observeCurrentCity()
            .subscribeBy(
                onError = {
                    logger.log(it.toString())
                },
                onSuccess = {
                    this.setCurrentCity(it)
                }
            )

        // 加载上一次定位到的城市。
        KvLite.async
            .getKv("city:located")
            .map {
                // Parsing happens off the main thread, and the result is then moved to the main
                // thread because assigning LiveData.value from another thread throws.
                GsonUtils.fromJson(it, CityInfo::class.java)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    logger.log(it.toString())
                },
                onSuccess = {
                    locatedCity.value = SuccessResult(it)
                }
            )

        // 加载历史城市列表。
        KvLite.async
            .getKv("cities:added")
            .map {
                // The TypeToken keeps the List element type, so Gson builds CityInfo items rather
                // than generic maps.
                GsonUtils.fromJson<List<CityInfo>>(
                    it,
                    object : TypeToken<List<CityInfo>>() {}.type
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    logger.log(it.toString())
                },
                onSuccess = {
                    cityList.value = SuccessResult(it)
                }
            )
    }

    /**
     * 转化定位后的城市代码为精度到地级市的城市代码。
     */
    fun toSimpleCityCode(cityCode: String): String {
        // Keeps the first four characters and appends "00". For example, "330106" becomes
        // "330100", and a longer code such as "3301061" also becomes "330100". Codes shorter than
        // six characters are returned unchanged.
        return if (cityCode.length >= 6) {
            cityCode.substring(0, 4) + "00"
        } else {
            cityCode
        }
    }

    /**
     * 保存已加入的城市列表。
     */
    fun notifyCitiesAdded() {
        // Does nothing when the list holder has no content. The write is fire-and-forget, and its
        // result is dropped through UnitConsumerLambda.
        cityList.value?.content?.let {
            KvLite.async
                .putValue("cities:added", it)
                .subscribeBy(onSuccess = UnitConsumerLambda)
        }
    }

    /**
     * 添加一个城市。
     */
    fun addCity(cityInfo: CityInfo) {
        val newList = ArrayList<CityInfo>()
        // An error result means the list was never loaded or set, so the new list holds only this
        // city and no earlier content is merged.
        if (cityList.value?.isError()!!) {
            // 添加数据。
            newList.add(cityInfo)
            // 通知城市已经添加。
            cityList.value = SuccessResult(newList)
            // 保存城市列表。
            notifyCitiesAdded()
        } else {
            cityList.value?.content?.also { content ->
                newList.addAll(content)
                // An empty stored list takes the city without the name check.
                if (newList.isEmpty()) {
                    newList.add(cityInfo)
                    // 通知城市已经添加。
                    cityList.value = SuccessResult(newList)

                    cityList.value?.content?.let {
                        KvLite.async
                            .putValue("cities:added", it)
                            .subscribeBy(onSuccess = UnitConsumerLambda)
                    }
                } else {
                    // 新增的城市名字不能和已存在的列表中相同。
                    var cityNameUsed = false
                    // Matches on name only, so two cities with the same name but different codes
                    // cannot both be added.
                    for (i in newList) {
                        if (i.name == cityInfo.name) {
                            cityNameUsed = true
                        }
                    }
                    // When the name is already used, the list and its stored copy stay unchanged,
                    // but the city is still selected below.
                    if (!cityNameUsed) {
                        newList.add(cityInfo)
                        cityList.value = SuccessResult(newList)
                        cityList.value?.content?.let {
                            KvLite.async
                                .putValue("cities:added", it)
                                .subscribeBy(onSuccess = UnitConsumerLambda)
                        }
                    }
                }
            }
        }

        // Runs after every branch, so adding a city selects it even when it was a duplicate.
        setCurrentCity(cityInfo)
    }

    /**
     * Updates the holder first, then persists the value under "city:current", which
     * observeCurrentCity and init read back.
     */
    fun setCurrentCity(currentCityInfo: CityInfo) {
        currentCity.value = SuccessResult(currentCityInfo)
        currentCity.value?.content?.let {
            KvLite.async
                .putValue("city:current", it)
                .subscribeBy(onSuccess = { })
        }
    }

    /**
     * 名称不为空且与 [city] 不同时返回名称；否则编码不为空且与名称不同时返回编码；都不满足时返回城市字段。
     */
    fun resolveCityName(city: String, selected: GeoCityEntity): String {
        // "as? String" yields null for a non-String value. Trace: city "A", name "A", code "B"
        // returns "B". A null name with code "B" also returns "B". Name "A", code "A" and city "A"
        // falls through to detail().city.
        val primary = selected.detail().name as? String
        if (primary != null && city != primary) {
            return primary
        }
        val code = selected.detail().code as? String
        if (code != null && code != primary) {
            return code
        }
        return selected.detail().city
    }

    /**
     * Nothing is read until a caller subscribes, and the stored city is emitted on the main
     * thread.
     */
    fun observeCurrentCity(): Single<CityInfo> {
        return KvLite.async
            .getKv("city:current")
            .map {
                GsonUtils.fromJson(it, CityInfo::class.java)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Follows the same order as setCurrentCity, but stores under "city:located".
     */
    fun setLocatedCity(cityInfo: CityInfo) {
        locatedCity.value = SuccessResult(cityInfo)

        locatedCity.value?.content?.let {
            KvLite.async
                .putValue("city:located", it)
                .subscribeBy(onSuccess = { })
        }
    }

    /**
     * 开启定位并返回定位的城市的信息。
     *
     * @param context 上下文。
     */
    fun locateCity(context: Context): Flowable<CityInfo> {
        // When the flag is true, the RxLocation path is used; otherwise the AMap client path is
        // used.
        return if (useAmapLocation.get()) {
            locateWithRxLocation(context)
        } else {
            val location = RxLocation(context)
            CrashReporter.log("当前的设备号：${AMapLocationClient.getDeviceId(context)}")
            // LATEST backpressure keeps only the newest fix when downstream is slow, and each fix
            // is turned into cities by AMapLocationToCityMapper.
            Observable
                .create<AMapLocation>(AMapLocationOnSubscribe(location))
                .subscribeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap(AMapLocationToCityMapper(location, context))
        }
    }

    /**
     * 使用RxLocation定位。
     */
    fun locateWithRxLocation(context: Context): Flowable<CityInfo> {
        val rxLocation = RxLocation(context)
        // 超时时间计算。
        val timeMills = when (LocationConfig.settings.locationMode()) {
            // Mode 2 gets a 2000 ms timeout; mode 1 and any other value get 6000 ms.
            1 -> 6000L
            2 -> 2000L
            else -> 6000L
        }
        // Items between the steps are typed Any because the filter can emit either a Location or
        // an IP lookup result.
        return rxLocation
            .requestLocation(timeMills)
            .flatMap(LocationDistanceFilter(rxLocation))
            .flatMap(LocationToCityMapper(rxLocation))
            .doOnNext(CitySaveConsumer)
            .doOnComplete(LocationCompleteLogger)
    }
}

/**
 * 定位结果与 lastLocation 相同时改用 IP 定位。
 */
class LocationDistanceFilter(private val location: RxLocation) :
    Function<Any, Flowable<out Any>> {
    /**
     * Every incoming item is cast to Location. A fix equal to lastLocation is replaced by an IP
     * lookup from weatherRepository, converted with asObservable and subscribed on the io
     * scheduler. Any other fix is passed on unchanged.
     */
    override fun apply(t: Any): Flowable<out Any> =
        if (t as Location == location.lastLocation) {
            location.weatherRepository
                .getIpLocation()
                .asObservable()
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
        } else {
            Flowable.just(t)
        }
}

/**
 * 将定位数据映射为本应用的城市信息实体对象。
 */
class LocationToCityMapper(private val location: RxLocation) :
    Function<Any, Flowable<CityInfo>> {
    /**
     * Accepts the two item kinds LocationDistanceFilter emits. Anything else throws, which ends
     * the stream with an error.
     */
    override fun apply(t: Any): Flowable<CityInfo> = when (t) {
        is AwardEvent<*> -> {
            val content = t.content
            // The IP result arrives wrapped in an AwardEvent, and its content must be an
            // IpLocationV3Entity.
            if (content !is IpLocationV3Entity) {
                throw RuntimeException("unknown location $t")
            } else {
                CityLocationManager.logger.log(
                    "RxLocation longitude:${content.location().longitude} latitude:${content.location().latitude}"
                )
                Flowable.just(
                    CityInfo().let {
                        // The name field gets the IP result's name as is.
                        it.name = content.name()
                        it.code = content.code()
                        it.city = content.city()

                        // Coordinates are stored on CityInfo as strings.
                        it.latitude = "${content.location().latitude}"
                        it.longitude = "${content.location().longitude}"

                        it
                    }
                )
            }
        }
        is Location -> {
            CityLocationManager.logger.log("RxLocation longitude:${t.longitude} latitude:${t.latitude}")
            // The raw fix is reverse geocoded with longitude passed before latitude.
            location
                .geocode(
                    "${t.longitude}",
                    "${t.latitude}"
                ).map(GeocodeCityMapper(t))
        }
        else -> {
            throw RuntimeException("unknown location $t")
        }
    }
}

/**
 * A shared no-op onSuccess callback for fire-and-forget KvLite writes.
 */
object UnitConsumerLambda : Function1<Any, Unit> {
    override fun invoke(p1: Any) {}
}

object CitySaveConsumer : Consumer<CityInfo> {
    override fun accept(t: CityInfo) {
        // Only posts the city name on the default EventBus. Nothing is stored here; setLocatedCity
        // does the storing.
        EventBus.getDefault().post(CityLocatedEvent(t.name))
    }
}

object LocationCompleteLogger : Action {
    override fun run() {
        // Runs when the located-city stream completes normally, not when it ends with an error.
        CityLocationManager.logger.log("RxLocation onComplete")
    }
}
