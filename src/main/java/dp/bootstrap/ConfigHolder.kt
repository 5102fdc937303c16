/*
 * Runs one decode call when the object is first loaded and discards the result.
 */
package dp.bootstrap

import support.text.StringDecoder

object ConfigHolder {
    init {
        StringDecoder.decode(byteArrayOf(), 106)
    }
}
