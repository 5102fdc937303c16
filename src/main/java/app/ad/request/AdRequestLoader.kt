/*
 * Builds a request through the shared AdStatusCallback instance and returns it with a JsonDecoder
 * attached, so the caller receives a RequestBuilder typed to ItemListState.
 */
package app.ad.request

import app.network.ORetrofit as AdStatusCallback
import support.text.StringDecoder as Base64Codec
import app.countdown.model.ItemListState
import app.json.JsonDecoder
import app.network.RequestBuilder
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
        // The one decoded string is used both as the request key and as the parser's first
        // argument, so the two always stay in step.
        val url =  StringDecoder.decode(byteArrayOf(), 0x5F)
        val request = AdStatusCallback.getInstance().request(
            key = url
        )
        return request.withParser(JsonDecoder<ItemListState, ItemListState>(url, ItemListState::class.java))
    }

    companion object {
        // 类加载时解码，结果未使用
        init {
            Base64Codec.decode(byteArrayOf(), 250)
        }

    }

}
