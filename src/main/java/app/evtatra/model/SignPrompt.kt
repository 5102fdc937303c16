package app.evtatra.model

import app.text.codec.Base64Codec
import oooO00O0.oOOO0O0O.oo000oO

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
