package feed

import app.cache.store.core.request.api.AdStatusCallback
import app.text.codec.Base64Codec
import app.json.JsonDecoder
import app.withdraw.model.WithdrawHistory
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.ooOOoO_2
import strings.runtime.StringDecoder

class FeedLoader {

    fun loadFeed(): ooOOoO_2<WithdrawHistory> {
        val key = StringDecoder.decode(byteArrayOf(), 22)
        return AdStatusCallback.loader.builder()
            .placement(key)
            .o0oOO0Oo(JsonDecoder(key, WithdrawHistory::class.java))
    }

    companion object {
        init {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 231)
        }
    }
}
