/*
 * Loads positions through ADConfigLoader and converts them to an AdItemList. The outcome is
 * published to NativeAdBuilder.instance.viewBinders, and then ConfigHelper starts loading.
 */
package ads.config.helper

import ad.loader.impl.NativeAdBuilder
import app.ad.display.model.AdItemList
import app.media.model.TaggedValue
import app.text.codec.Base64Codec
import platform.sdk.core.config.loader.ADConfigLoader

// 加载广告位列表并发布结果（失败时发布错误结果），然后返回 ConfigHelper.startLoading() 的结果
suspend fun fetchConfigCoroutine(): Any? {
    val fetchResult: TaggedValue<AdItemList> = try {
        val config = collectConfigEntries(ConfigHelper.loadPositions(ADConfigLoader.instance().adConfig))
        TaggedValue(0, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 109), config)
    } catch (ex: Exception) {
        ex.printStackTrace()
        // Code 1 with just the message marks a failure, and ex.message may be null.
        TaggedValue(1, ex.message)
    }
    NativeAdBuilder.instance.viewBinders.value = fetchResult
    // This runs after publishing, whether or not the fetch failed.
    return ConfigHelper.startLoading()
}
