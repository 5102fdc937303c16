package app.pages.json.handlers

import app.util.text.TextLogHelper
import support.text.StringDecoder as ByteStringDecoder

internal class PageState2 {
    var pageCount = 0

    var cursor = 0

    var timestamp: Long = 0

    var pageSize = 0

    override fun toString(): String {
        return TextLogHelper.appendIntAndChar(
            StringBuilder().append(
                ByteStringDecoder.decodeBase64Decrypt(byteArrayOf(), 155)
            ).append(this.pageCount).append(
                ByteStringDecoder.decodeBase64Decrypt(byteArrayOf(), 84)
            ).append(this.pageSize).append(
                ByteStringDecoder.decodeBase64Decrypt(byteArrayOf(), 227)
            ), this.cursor, ']'
        )
    }
}
