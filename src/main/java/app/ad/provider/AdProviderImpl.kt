/*
 * Serves the AdHandler entry points for loading, showing and cache checks over the ad
 * configuration held by NativeAdBuilder.instance, plus a debug toggle. loadAd, showAd and
 * isAdCached each read viewBinder and look up the placement's strategy entry. If the list or the
 * entry is missing, the call logs an error, and the first two also report AdStatus.ERROR to the
 * callback. On success, loadAd returns a bound AdSession, showAd starts an AdLoadTask, and
 * isAdCached asks AdCacheManager. The class keeps no instance state, so its calls need no set
 * order.
 */
package app.ad.provider

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import app.media.model.Callback
import app.ui.host.api.Host
import app.ui.host.api.HostSink
import ad.loader.impl.AdHandler
import ad.loader.impl.NativeAdBuilder
import ad.loader.impl.NativeAdLabel
import app.ad.display.AdState
import app.ad.display.model.AdRequest
import app.ad.display.model.TypedTriple as AdStrategyEntry
import app.log2.Logs
import app.ad.load.manager.CallbackManager
import app.ad.view.load.AdCacheManager
import app.ad.view.load.AdLoadTask
import app.core.common.config.build.BuildConfig
import app.util.text.TextLogHelper
import app.text.codec.Base64Codec
import support.text.StringDecoder

/**
 * 广告服务的实现类，对外提供加载、展示、缓存查询与调试开关等能力。
 * 调用链大致如下：
 *
 *   AdProviderImpl  ← 实现 AdHandler
 *       ├── NativeAdBuilder  → 提供广告配置列表 AdItemList 与各类型超时配置
 *       ├── AdItemList        → 找对应配置项 AdStrategyEntry
 *       ├── AdSession         → 封装单次加载会话
 *       ├── CallbackManager   → 负责 showAd 的任务队列
 *       └── AdCacheManager    → 查询广告是否已加载
 */
internal class AdProviderImpl : AdHandler {

    companion object {
        init {
            // 类加载时先调用一次字符串解码器。
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 32)
        }
    }

    /**
     * 加载广告，主要过程：
     * 1. 从 NativeAdBuilder 拿到广告配置列表 AdItemList。
     * 2. 根据 placement + 索引 0 找到具体的广告策略条目 AdStrategyEntry。
     * 3. 请求未设置 timestamp 时，按广告类型读取超时配置，缺省为 5000。
     * 4. 出错时将错误封装成 AdState 通过 callback 回调；成功时返回 AdSession。
     * @param request 调用方传入的广告请求；承载 placement、loader 等上下文，并会写入 timestamp。
     * @param host    上层通过 AdConfig 提供的上下文，交给 AdSession 绑定。
     * @param callback 广告状态回调。
     */
    override fun loadAd(
        request: AdRequest,
        host: Host,
        callback: Callback<AdState<AdRequest?>?>
    ): HostSink? {
        // 通过 NativeAdBuilder 拿到广告配置列表（AdItemList）。
        val ADVALUE_DB = NativeAdBuilder.instance.viewBinder
        // viewBinder is read again on every call, so a null here fails only this call, and a later
        // call can succeed once the list is set.
        if (ADVALUE_DB == null) {
            // 配置列表缺失时记录错误，并将错误状态回调给调用方。
            Logs.error(NativeAdLabel.instance, StringDecoder.decode(byteArrayOf(), 6), StringDecoder.decode(byteArrayOf(), 209))
            callback.accept(
                AdState(
                    request,
                    AdStatus.ERROR,
                    Base64Codec.decodeBase64Decrypt(byteArrayOf(), 126)
                )
            )
            // The error has already gone to the callback at this point, so a null return always
            // comes after one ERROR state.
            return null
        }
        // 通过 placement + 索引 0 找到具体的广告策略条目。
        val strategyEntry: AdStrategyEntry? = ADVALUE_DB.findItem(request.placement, 0)
        // All three lookups in this class pass index 0, so each looks up the same entry for the
        // same placement.
        if (strategyEntry == null) {
            // 找不到策略则说明没有该广告位的配置。
            Logs.error(NativeAdLabel.instance, StringDecoder.decode(byteArrayOf(), 203),
                TextLogHelper.appendDecodedResult(byteArrayOf(), 74,
                    StringBuilder().append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 173)).append(request.placement))
            )
            callback.accept(
                AdState(
                    request,
                    AdStatus.ERROR,
                    TextLogHelper.appendBytesOnly(byteArrayOf(), 53,
                        StringBuilder().append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 142)).append(request.placement))
                )
            )
            return null
        }
        // 如果请求未指定超时时间，则根据广告类型读取默认超时并写回 request。
        if (request.timestamp <= 0L) {
            // The value is written back into the caller's request. With timestamp 0 and no extras
            // entry for the type, it becomes 5000. If extras maps the type to 8000, it becomes
            // 8000. A caller value of 3000 is kept, but a negative value is replaced like zero.
            request.timestamp = NativeAdBuilder.instance.extras[strategyEntry.type] ?: 5000L
        }
        // 创建广告加载会话对象（AdSession），统一管理单次广告请求的生命周期。
        return AdSession(request, strategyEntry, callback).apply {
            // The host and request.loader are bound inside apply, so the caller gets an AdSession
            // that is already bound.
            bindHost(host, request.loader)
        }
    }

    /**
     * Returns true only when the switch was applied. In a debug build, both setters get 1 for true
     * and 0 for false.
     */
    override fun onBackPressed(debug: Boolean): Boolean {
        // 仅允许 debug 构建修改调试开关。
        if (BuildConfig.DEBUG) {
            // 同步设置 ADNative 与 Utils 的调试开关。
            ADNative.setDebug(if (debug) 1 else 0)
            Utils.setDB(if (debug) 1 else 0)
            return true
        }
        // 非 debug 构建直接忽略调试开关指令。
        return false
    }

    /**
     * The request is built from the placement alone, and unlike loadAd nothing here fills its
     * timestamp. False means the configuration or entry was missing; true means only that load()
     * was called.
     */
    override fun showAd(
        placement: String,
        callback: Callback<AdState<AdRequest?>?>
    ): Boolean {
        val result: Boolean
        // 构建默认的请求对象。
        val request = AdRequest(placement)
        // 通过 NativeAdBuilder 拿到广告配置列表（AdItemList）。
        val ADVALUE_DB = NativeAdBuilder.instance.viewBinder
        if (ADVALUE_DB == null) {
            Logs.error(NativeAdLabel.instance, StringDecoder.decode(byteArrayOf(), 23), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 90))
            callback.accept(
                AdState(
                    request,
                    AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 77)
                )
            )
            return false
        }
        // 通过 placement 找到对应的广告策略条目。
        val strategyEntry = ADVALUE_DB.findItem(placement, 0)
        if (strategyEntry == null) {
            val tag = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 35)
            val builder = StringBuilder()
            TextLogHelper.appendDecodedWith(byteArrayOf(), 1, builder, placement)
            Logs.error(NativeAdLabel.instance, tag, TextLogHelper.appendBytesOnly(byteArrayOf(), 93, builder))
            val builder1 = StringBuilder()
            // A second builder keeps the callback message apart from the logged text, and each
            // gets the placement appended once.
            TextLogHelper.appendDecodedWith(byteArrayOf(), 242, builder1, placement)
            callback.accept(
                AdState(
                    request,
                    AdStatus.ERROR,
                    TextLogHelper.appendBytesOnly(byteArrayOf(), 23, builder1)
                )
            )
            return false
        }

        // 使用 AdLoadTask 封装广告加载 + 展示流程，并通过 CallbackManager 管理。
        val task = AdLoadTask(request, strategyEntry, callback)
        // result is set to true whatever load() then does, so the outcome of loading reaches the
        // caller only through the callback.
        task.load()
        result = true
        return result
    }

    /**
     * 查询指定广告位是否已经加载完成。
     */
    override fun isAdCached(placement: String): Boolean {
        // 0. 从 NativeAdBuilder 获取到 AdItemList。
        val ADVALUE_DB = NativeAdBuilder.instance.viewBinder
        // isAdCached has no callback, so failures are only logged. A false return cannot tell
        // missing configuration apart from an ad that is not ready.
        if (ADVALUE_DB == null) {
            Logs.error(NativeAdLabel.instance, StringDecoder.decode(byteArrayOf(), 162),
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 16)
            )
            return false
        }
        // 1. 找到对应的广告策略条目。
        val entry = ADVALUE_DB.findItem(placement, 0)
        if (entry == null) {
            Logs.error(NativeAdLabel.instance, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 184), StringDecoder.decode(byteArrayOf(), 45))
            return false
        }
        // 2. 委托给 AdCacheManager 查询是否已加载。
        return AdCacheManager.instance.tryPrepareAd(entry)
    }
}
