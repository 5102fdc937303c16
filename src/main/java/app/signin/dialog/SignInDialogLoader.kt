/*
 * Builds a one-shot request for sign-in records: a decoded path goes to the shared ORetrofit
 * instance, and a JsonDecoder for the same path parses the reply into a RecordList.
 */
package app.signin.dialog

import app.network.ORetrofit
import app.json.JsonDecoder
import app.model.time.RecordList
import app.text.codec.Base64Codec
import support.text.StringDecoder
import io.reactivex.rxjava3.core.Single

/**
 * 签到记录数据加载器
 */
class SignInDialogLoader {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 169)
        }
    }

    /**
     * 创建签到记录请求
     *
     * @return 解析为签到记录的请求流
     */
    fun createStateObserver(): Single<RecordList> {
        val path = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 37)
        // The first(...) call turns the stream into a Single whose fallback is an empty, disabled
        // RecordList, emitted when the source completes with no item.
        val req = ORetrofit.getInstance().request(path)
            .withParser<RecordList>(JsonDecoder<RecordList, RecordList>(path, RecordList::class.java))
            .first(RecordList(ArrayList(), false))
        return req
    }
}
