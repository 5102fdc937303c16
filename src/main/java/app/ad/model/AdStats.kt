/*
 * Holds four nullable ad counters with public setters. toString appends each count after a decoded
 * label and passes the builder to TextLogHelper.finish.
 */
package app.ad.model

import app.json.Stopwatch
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder

data class AdStats(
    var impressions: Int? = null,
    var clicks: Int? = null,
    var fills: Int? = null,
    var requests: Int? = null
) : Stopwatch() {
    override fun toString(): String {
        // A count left null is appended by StringBuilder as the text null, so unset counters still
        // show in the result.
        return TextLogHelper.finish(
            byteArrayOf(), 230,
            StringBuilder()
                .append(Base64Codec.base64Decrypt(byteArrayOf(), 0))
                .append(impressions).append(StringDecoder.base64Decrypt(byteArrayOf(), 156))
                .append(clicks)
                .append(Base64Codec.base64Decrypt(byteArrayOf(), 22)).append(fills)
                .append(Base64Codec.base64Decrypt(byteArrayOf(), 58)).append(requests)
        )
    }
}
