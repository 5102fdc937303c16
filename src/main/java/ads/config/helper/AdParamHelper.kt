/*
 * Maps ad lifecycle states and platform names onto an ADParam and an AdSource, and checks
 * placements against the list held by NativeAdBuilder. The object keeps no state of its own. Each
 * method reads singletons at call time: NativeAdLabel for logging, and
 * NativeAdBuilder.instance.viewBinder for placements. Results therefore follow whatever those
 * singletons hold at that moment.
 */
package ads.config.helper

import ad.loader.impl.NativeAdLabel
import ad.loader.impl.NativeAdBuilder
import app.ad.display.model.TypedTriple
import app.text.codec.Base64Codec
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import support.text.StringDecoder

/**
 * 广告参数状态管理辅助工具。
 *
 * 处理广告状态映射、广告位存在检查及广告源转换。
 */
internal object AdParamHelper {

    // 将广告状态应用到广告实例，并记录日志
    fun applyStatus(ad: ADParam, status: AdStatus) {
        // The log is written before the status is mapped, so every status is logged, including
        // ones that leave the ad unchanged.
        NativeAdLabel.instance.info(StringDecoder.decode(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 201) + status)
        // 按状态映射：加载成功，已展示，已关闭
        when (status) {
            // Only these three statuses change the ad. Any other status falls into the empty else
            // branch and is only logged.
            AdStatus.LOAD_SUCCESS -> ad.setStatusLoadSuccess()
            AdStatus.SHOW_SUCCESS -> ad.setStatusOpened()
            AdStatus.CLOSE -> ad.setStatusClosed()
            else -> {}
        }
    }

    // 检查广告位是否存在于当前已加载的广告位列表中
    fun isPlacementEnabled(tag: TypedTriple): Boolean {
        val globalList = NativeAdBuilder.instance.viewBinder
        // A null viewBinder gives false rather than an error, for example before any placement
        // list has been published.
        return globalList?.hasType(tag) ?: false
    }

    // 根据平台名称（忽略大小写）将广告参数转换为AdSource枚举
    fun toAdSource(ad: ADParam?): AdSource {
        // A null ad gives a null platformName. Equality against null is false in every branch, so
        // a null ad ends up as UNKNOWN.
        val platformName = ad?.getPlatformName()
        return when {
            // The branches are tested from top to bottom, and the first name that matches decides
            // the result.
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 53).equals(platformName, ignoreCase = true) -> AdSource.GDT
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 221).equals(platformName, ignoreCase = true) -> AdSource.HEAD_LINE
            StringDecoder.decode(byteArrayOf(), 203).equals(platformName, ignoreCase = true) -> AdSource.KUAISHOU
            StringDecoder.decode(byteArrayOf(), 174).equals(platformName, ignoreCase = true) -> AdSource.TOPON
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 249).equals(platformName, ignoreCase = true) -> AdSource.BAIDU
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 185).equals(platformName, ignoreCase = true) -> AdSource.SIGMOB
            StringDecoder.decode(byteArrayOf(), 172).equals(platformName, ignoreCase = true) -> AdSource.MTG
            else -> AdSource.UNKNOWN
        }
    }
}
