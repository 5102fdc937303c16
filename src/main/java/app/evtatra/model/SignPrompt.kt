/*
 * Holds a mutable name and hint pair, plus three shared keys that are decoded once when the
 * companion object initializes. @JvmField exposes the keys to Java as plain static fields.
 */
package app.evtatra.model

import app.text.codec.Base64Codec
import support.text.StringDecoder as oo000oO

class SignPrompt(var name: String, var hint: String) {
    companion object {
        @JvmField
        val titleKey: String = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 124)
        @JvmField
        val messageKey: String = oo000oO.oo00oo0o(byteArrayOf(), 238)
        @JvmField
        val buttonKey: String = oo000oO.oo00oo0o(byteArrayOf(), 187)
    }
}
