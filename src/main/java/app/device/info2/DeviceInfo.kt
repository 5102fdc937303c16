/*
 * Builds a string map of device details: a fixed part is computed once through deviceInfoLazy, and
 * an ad identifier and a region code are added fresh on each getDeviceInfo call. getCachedAdId
 * reads the shared cache and refills it, with a new timestamp, when it is empty. getRegion depends
 * on a channel check and a stored counter, then filters by prefix unless isTablet is true.
 */
package app.device.info2

import android.os.Build
import app.files.filter.AppComponentHolder as ComponentHolder
import app.base.store.KeyValueStore
import app.config.pool.AppProxy
import app.files.util.AdLoader
import app.files.util.RegionResolver
import app.region.RegionPrefixes
import app.routing.core.RouterDelegate
import app.sysinfo.SystemInfoProvider
import support.text.StringDecoder as Base64Codec
import app.xmlcache.AnimationEvent
import java.util.HashMap
import java.util.Locale
import support.text.StringDecoder

object DeviceInfo {

    /**
     * Evaluated on first read only, so the build fields and providers behind DeviceInfoFactory are
     * queried once per process.
     */
    val deviceInfoLazy: Lazy<Map<String, String>> = lazy(
        DeviceInfoFactory
    )

    val cache = AdLoader<String>(30000L)

    /**
     * 渠道匹配且存储的数值不超过 1000 时返回空串，否则返回按默认语言小写的地区码；
     * isTablet 为 false 时，只保留以指定前缀开头的结果
     */
    fun getRegion(isTablet: Boolean): String {
        // The whole condition is negated, so the region is resolved unless the channel matches and
        // the stored long (0 when absent) is at most 1000; a stored 1000 gives empty, while 1001
        // resolves.
        val d = if (!(Base64Codec.decode(
                byteArrayOf(), 207
            ) == AppProxy.instance.getChannel() && KeyValueStore.getLong(
                StringDecoder.decode(
                    byteArrayOf(), 248
                ), 0L
            ) <= 1000L)
        ) {
            RegionResolver.resolve(ComponentHolder.baseAppComponent.appContext()).lowercase(Locale.getDefault())

        } else {
            ""
        }

        if (isTablet) {
            return d
        }
        // Non-tablet callers get the region only when it starts with one of the two prefixes,
        // otherwise empty.
        return if (d.startsWith(RegionPrefixes.primaryPrefix()) || d.startsWith(RegionPrefixes.secondaryPrefix())) d else ""
    }

    /**
     * 返回缓存值；缓存为空时按 RouterDelegate 的状态重新取值并写入缓存
     */
    fun getCachedAdId(): String {
        var v = cache.get()
        // Null and empty both count as a miss; the refill value depends on
        // RouterDelegate.isEnabled() at that moment.
        if (v.isNullOrEmpty()) {
            v = if (RouterDelegate.isEnabled()) {
                Base64Codec.decode(
                    byteArrayOf(), 203
                )
            } else {
                StringDecoder.decode(byteArrayOf(), 80)
            }
            cache.value = v
            cache.timestamp = System.currentTimeMillis()
        }
        return v
    }


    /**
     * 获取设备信息
     * @return 设备信息的Map
     */
    fun getDeviceInfo(isTablet: Boolean): HashMap<String, String> {
        var result = HashMap<String, String>()
        try {
            // Copies the lazy map so the per-call entries never change it; if anything throws, the
            // trace is printed and the entries added so far are returned.
            result.putAll(deviceInfoLazy.value)
            result.put(
                StringDecoder.decode(
                    byteArrayOf(), 223
                ), getCachedAdId()
            )
            result.put(
                StringDecoder.decode(byteArrayOf(), 21),
                getRegion(isTablet)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 设备信息工厂类，实现惰性加载设备信息
     */
    private object DeviceInfoFactory : () -> Map<String, String> {
        /**
         * If two keys decode to the same text, the later assignment wins.
         */
        override fun invoke(): Map<String, String> {
            val info = mutableMapOf<String, String>()
            info[
                Base64Codec.decode(
                    byteArrayOf(), 80
                )
            ] = Build.BRAND
            info[Base64Codec.decode(
                byteArrayOf(), 72
            )] = Build.MODEL
            info[
                StringDecoder.decode(
                    byteArrayOf(), 46
                )
            ] = Build.VERSION.SDK_INT.toString()
            info[
                Base64Codec.decode(
                    byteArrayOf(), 140
                )
            ] =
                AnimationEvent().getInfo()
            info[
                StringDecoder.decode(
                    byteArrayOf(), 249
                )
            ] =
                SystemInfoProvider.current().value
            info[
                Base64Codec.decode(
                    byteArrayOf(), 17
                )
            ] =
                AppProxy.instance.getDeviceModel()

            return info
        }
    }
}
