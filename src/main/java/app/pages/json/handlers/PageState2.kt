/*
 * Mutable record of page count, cursor, timestamp and page size, all starting at zero, so a new
 * instance has timestamp 0.
 */
package app.pages.json.handlers

import support.text.StringDecoder as ByteStringDecoder

class PageState2 {
    var pageCount = 0

    var cursor = 0

    var timestamp: Long = 0

    var pageSize = 0

    /**
     * Prints count, size and cursor between decoded labels; timestamp is not included.
     */
    override fun toString(): String {
        return (
            StringBuilder().append(
                ByteStringDecoder.decodeBase64Decrypt(byteArrayOf(), 155)
            ).append(this.pageCount).append(
                ByteStringDecoder.decodeBase64Decrypt(byteArrayOf(), 84)
            ).append(this.pageSize).append(
                ByteStringDecoder.decodeBase64Decrypt(byteArrayOf(), 227)
            ).append(this.cursor).append(']')
        ).toString()
    }
}
