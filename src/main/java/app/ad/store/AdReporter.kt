/*
 * Builds one key-value record for an ad event from its five string arguments. Once all five
 * entries are filled, it hands the record to MessageSink through TextLogHelper.
 */
package app.ad.store

import android.content.Context
import app.files.filter.AppComponentHolder
import app.config.pool.MessageSink
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder

object AdReporter {
    fun reportAdEvent(adId: String, type: String, stage: String, status: String, action: String) {
        // The action value is given both when the collection is created and as one of its entries.
        TextLogHelper.newEmptyCollection(byteArrayOf(), 154, action)
            .apply { put(StringDecoder.decodeText(byteArrayOf(), 19), adId) }
            .apply { put(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 253), type) }
            .apply { put(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 130), stage) }
            .apply { put(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 31), status) }
            .apply { put(StringDecoder.decodeText(byteArrayOf(), 27), action) }
            .also {
            // Runs only after all five puts, so the sink receives the complete record.
            TextLogHelper.addBytesAndClear(byteArrayOf(), 217, MessageSink, it)
        }
    }

    private val context: Context get() = AppComponentHolder.baseAppComponent.context()
}
