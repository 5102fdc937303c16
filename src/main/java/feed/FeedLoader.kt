/*
 * Loads the withdraw history as a Single by requesting a decoded key and parsing the reply into
 * WithdrawHistory with JsonDecoder.
 */
package feed

import app.network.ORetrofit as AdStatusCallback
import app.text.codec.Base64Codec
import app.json.JsonDecoder
import app.withdraw.model.WithdrawHistory
import io.reactivex.rxjava3.core.Single
import support.text.StringDecoder

class FeedLoader {

    fun loadFeed(): Single<WithdrawHistory> {
        val key = StringDecoder.decode(byteArrayOf(), 22)
        // first emits an empty WithdrawHistory if the stream completes without producing an item.
        return AdStatusCallback.getInstance().request(key)
            .withParser<WithdrawHistory>(JsonDecoder<WithdrawHistory, WithdrawHistory>(key, WithdrawHistory::class.java))
            .first(WithdrawHistory(ArrayList()))
    }

    companion object {
        init {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 231)
        }
    }
}
