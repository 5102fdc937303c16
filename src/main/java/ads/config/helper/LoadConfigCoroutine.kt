/*
 * Fetches tag configuration from ADConfigLoader's tagSource through ConfigHelper. The result, or
 * the error, is published to NativeAdBuilder.instance.viewFactories.
 */
package ads.config.helper

import ad.loader.impl.NativeAdBuilder
import app.ad.display.AdTag
import app.media.model.TaggedValue
import app.text.codec.Base64Codec
import platform.sdk.core.config.loader.ADConfigLoader

/**
 * 获取广告标签配置并发布结果。
 *
 * 获取失败时打印异常并发布错误结果。
 */
suspend fun loadConfigCoroutine() {
    // 步骤 1: 获取配置
    val fetchResult: TaggedValue<AdTag> = try {
        val config = ConfigHelper.fetchAdConfig(ADConfigLoader.instance().tagSource)
        // Code 0 carries the config. The catch uses code 1 with the exception message instead.
        TaggedValue(0, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 109), config)
    } catch (ex: Exception) {
        ex.printStackTrace()
        TaggedValue(1, ex.message)
    }

    // 步骤 2: 发布获取结果
    NativeAdBuilder.instance.viewFactories.value = fetchResult
}
