/*
 * Holds a key, an anchor view and two lists of views as a fixed value, with equality and hashing
 * over all four properties so instances can be compared or used as map keys; toString joins the
 * properties between decoded separator strings.
 */
package app.viewstate

import android.view.View
import app.text.codec.Base64Codec
import support.text.StringDecoder

class AdLoader(
    val key: String,
    val anchor: View,
    val enterViews: List<View>,
    val exitViews: List<View>
) {
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 44) +
            key +
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 51) +
            anchor +
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 209) +
            enterViews +
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 26) + exitViews + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AdLoader) {
            return false
        }

        val other: AdLoader = other

        if (key != other.key) {
            return false
        }

        if (anchor != other.anchor) {
            return false
        }

        if (enterViews != other.enterViews) {
            return false
        }

        if (exitViews != other.exitViews) {
            return false
        }

        return true
    }

    /**
     * Folds the same four properties that equals compares, in the same order, so equal instances
     * hash alike; for example key hash 1 and the rest 0 gives 1*31*31*31 = 29791.
     */
    override fun hashCode(): Int {
        var res = key.hashCode()
        res = 31 * res + anchor.hashCode()
        res = 31 * res + enterViews.hashCode()
        res = 31 * res + exitViews.hashCode()
        return res
    }
}
