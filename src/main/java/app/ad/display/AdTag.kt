/*
 * Wraps one tag string; toString puts a decoded label before it.
 */
package app.ad.display

import app.text.codec.Base64Codec

data class AdTag(val value: String) {
    override fun toString(): String =
        "${Base64Codec.decodeBase64Decrypt(byteArrayOf(),191)
                }$value)"
}
