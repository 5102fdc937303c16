package app.ad.request

import app.base.lib.common.network.http.AdStatusCallback
import support.text.StringDecoder as Base64Codec
import app.countdown.model.ItemListState
import app.json.JsonDecoder
import reactive.request.core.builder.RequestBuilder
import support.text.StringDecoder

/**
 * 请求接口，结果解析为 ItemListState
 */
class AdRequestLoader {


    /**
     * 构建请求
     */
    fun loadAd()
    : RequestBuilder<ItemListState> {
        val url =  StringDecoder.decode(byteArrayOf(), 0x5F)
        val request = AdStatusCallback.getInstance().newRequest(
            url = url
        )
        return request.parse(JsonDecoder(url, ItemListState::class.java))
    }

    companion object {
        // 类加载时解码，结果未使用
        init {
            Base64Codec.decode(byteArrayOf(), 250)
        }

    }

}
