/*
 * Pairs a value of any type, including null, with its ad status and a tag; toString interleaves
 * decoded labels with all three.
 */
package app.ad.display

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.text.codec.Base64Codec
import support.text.StringDecoder

data class AdState<T : Any?>(
    val value: T,
    val status: AdStatus,
    val tag: String
) {
    override fun toString(): String = "${Base64Codec.decodeBase64Decrypt(byteArrayOf(), 5)}$value${
        StringDecoder.decode(
            byteArrayOf(), 67)}$status${
        StringDecoder.decode(byteArrayOf(), 21)}$tag)"
}
