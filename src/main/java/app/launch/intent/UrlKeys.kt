/*
 * Computes a set of string constants, once, in declaration order, when the object is first
 * accessed. Each comes from a byte array and a numeric argument run through one of several
 * helpers, except baseKey, which comes from a call with no arguments.
 */
package app.launch.intent

import app.lottie.decode.ConstantDecoder
import app.text.charset.CharsetConstants
import support.text.StringDecoder
import app.util.text.TextLogHelper

/**
 * Decoded string constants; the launcher compares its target against [suffix].
 */
object UrlKeys {
    /**
     * This TextLogHelper is imported from app.util.text, unlike the support.text alias of the same
     * name in LaunchKeys.
     */
    @JvmField val host = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 79, it, CharsetConstants.charset) }
    @JvmField val query = StringDecoder.decode(byteArrayOf(), 248)
    @JvmField val prefix = byteArrayOf().also { ConstantDecoder.xorDecode(it, 146) }.toString(CharsetConstants.charset)
    @JvmField val separator = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 159, it, CharsetConstants.charset) }
    @JvmField val scheme = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 207, it, CharsetConstants.charset) }

    /**
     * Runs between scheme and fragmentPart during initialization.
     */
    init {
        // Decoded but never stored.
        StringDecoder.decode(byteArrayOf(), 86)
    }

    @JvmField val fragmentPart = app.text.codec.Base64Codec.decodeBase64Decrypt(byteArrayOf(), 89)
    @JvmField val baseKey = ConstantDecoder.decodeConstant16()
    @JvmField val path = app.text.codec.Base64Codec.decodeBase64Decrypt(byteArrayOf(), 149)
    /**
     * ScreenLauncher compares against this with ==, which tests content equality. Its first read
     * starts initialization of the whole object, including the init block.
     */
    @JvmField val suffix = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 16, it, CharsetConstants.charset) }
}
