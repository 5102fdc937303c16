package app.network2

import app.text.codec.Base64Codec

object NetworkBootstrap {

    private val b = byteArrayOf()

    init {
        // Decoded at class load; the result is not used.
        Base64Codec.decodeBase64Decrypt(b, 82)
    }
}
