/*
 * A shared logger object whose tag is decoded once when it initializes.
 */
package app.nav.screens

import app.log2.Logs
import support.text.StringDecoder as Base64Codec

object ScreenTag : Logs() {
    override val tag: String = Base64Codec.decode(byteArrayOf(), 84)
}
