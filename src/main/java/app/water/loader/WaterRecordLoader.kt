/*
 * Builds a request for a DaySnapshot. A URL is decoded, passed to ORetrofit's shared instance, and
 * paired with a JsonDecoder that parses the response into DaySnapshot.
 */
package app.water.loader

import app.json.JsonDecoder
import app.network.ORetrofit
import app.network.RequestBuilder
import app.schedule.model.DaySnapshot
import support.text.StringDecoder
import app.text.codec.Base64Codec

class WaterRecordLoader {
    fun load(): RequestBuilder<DaySnapshot> {
        // The decoded value is used both as the request target and as the decoder's first
        // argument.
        val url = StringDecoder.decode(byteArrayOf(), 55)
        return ORetrofit.Companion.getInstance().request(url.toString())
            .withParser(JsonDecoder<DaySnapshot, DaySnapshot>(url.toString(), DaySnapshot::class.java))
    }

    companion object {
        init {
            // Runs once when the class is loaded; the decoded value is not kept.
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 241)
        }
    }
}
