/*
 * Builds a readable one-line dump of an AppConfig2 by joining decoded labels with nine of its
 * getter values. Literal ',' and ')' characters are placed between some of the pieces.
 */
package app.ad.config.model

import app.text.codec.Base64Codec
import support.text.StringDecoder

class SettingsSummary(@JvmField val settings: AppConfig2) {
    /**
     * A null getter result becomes an empty string here, whereas AppConfig.toString prints "null".
     * The values always appear in the fixed order appId, code, appKey, listMsg, s1Slot, t1Slot,
     * videoBack, videoBase, relatedMsg.
     */
    override fun toString(): String {
        return Base64Codec.decodeBase64Decrypt(byteArrayOf(), 194) +
            (settings.getAppId() ?: "") + StringDecoder.TextDecoder(byteArrayOf(), 59) +
            (settings.getCode() ?: "") + StringDecoder.TextDecoder(byteArrayOf(), 85) +
            (settings.getAppKey() ?: "") + StringDecoder.TextDecoder(byteArrayOf(), 158) +
            (settings.getListMsg() ?: "") + ',' + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 150) +
            (settings.getS1Slot() ?: "") + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 226) +
            (settings.getT1Slot() ?: "") + ',' + StringDecoder.TextDecoder(byteArrayOf(), 154) +
            (settings.getVideoBack() ?: "") + StringDecoder.TextDecoder(byteArrayOf(), 13) +
            (settings.getVideoBase() ?: "") + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 177) +
            (settings.getRelatedMsg() ?: "") + ')'
    }
}
