/*
 * Exposes UTF-8 as a static field that Java code can read directly.
 */
package app.text.charset

import java.nio.charset.Charset

object CharsetConstants {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}
