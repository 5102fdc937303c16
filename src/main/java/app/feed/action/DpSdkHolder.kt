/*
 * Runs one decode call on first access to the object and discards the result.
 */
package app.feed.action

import app.text.codec.Base64Codec

object DpSdkHolder {

    init {
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 3)
    }
}
