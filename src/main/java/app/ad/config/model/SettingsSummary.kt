package app.ad.config.model

import app.text.codec.Base64Codec
import support.text.StringDecoder

class SettingsSummary(@JvmField val settings: AppConfig2) {
    override fun toString(): String {
        return Base64Codec.decodeBase64Decrypt(byteArrayOf(), 194) +
            (settings.appId ?: "") + StringDecoder.TextDecoder(byteArrayOf(), 59) +
            (settings.code ?: "") + StringDecoder.TextDecoder(byteArrayOf(), 85) +
            (settings.appKey ?: "") + StringDecoder.TextDecoder(byteArrayOf(), 158) +
            (settings.listMsg ?: "") + ',' + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 150) +
            (settings.s1Slot ?: "") + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 226) +
            (settings.t1Slot ?: "") + ',' + StringDecoder.TextDecoder(byteArrayOf(), 154) +
            (settings.videoBack ?: "") + StringDecoder.TextDecoder(byteArrayOf(), 13) +
            (settings.videoBase ?: "") + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 177) +
            (settings.relatedMsg ?: "") + ')'
    }
}
