package feed

import app.cache.store.core.request.api.AdStatusCallback
import app.text.codec.Base64Codec
import app.json.JsonDecoder
import app.withdraw.model.WithdrawHistory
import io.reactivex.rxjava3.core.Single
import support.text.StringDecoder

class FeedLoader {

    fun loadFeed(): Single<WithdrawHistory> {
        val key = StringDecoder.decode(byteArrayOf(), 22)
        return AdStatusCallback.loader.builder()
            .placement(key)
            .map(JsonDecoder(key, WithdrawHistory::class.java))
    }

    companion object {
        init {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 231)
        }
    }
}
