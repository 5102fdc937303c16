/*
 * Holds the fields of a page request that passes between the WebView layer and the router. Its
 * toString joins labelled fields in declaration order.
 */
package app.webview.bridge

import support.text.StringDecoder as BuilderCodec
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

// ── Route types ───────────────────────────────────────────────────────────────
data class RouteRequest(
    var url: String,
    var title: String = "",
    var referrer: String = "",
    var tag: String = "",
    var newWindow: Boolean = false,
) {
    // Field labels are kept encoded and decoded while building the text.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 225)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 63)).append(title)
            .append(Base64Codec.decode(byteArrayOf(), 253)).append(referrer)
            .append(Base64Codec.decode(byteArrayOf(), 193)).append(tag)
            .append(StringDecoder.decode(byteArrayOf(), 224)).append(newWindow)
        // The text comes from finish, which receives the builder together with a byte array and a
        // number, rather than from builder.toString() directly.
        return BuilderCodec.finish(byteArrayOf(-109), 186, builder)
    }
}
