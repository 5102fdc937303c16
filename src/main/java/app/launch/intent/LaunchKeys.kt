/*
 * Holds the keys under which ScreenLauncher writes launch state into NavigationHub. The JVM builds
 * every key once, when the object is first used, and does so in declaration order. Most keys come
 * from a byte array, a numeric argument and the shared charset, passed through one of several
 * helpers.
 */
package app.launch.intent

import app.lottie.decode.ConstantDecoder
import app.text.charset.CharsetConstants
import support.text.StringDecoder as TextLogHelper

/**
 * Keys under which the launcher hands its state to the navigation hub.
 */
object LaunchKeys {
    @JvmField val fragmentKey = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 250, it, CharsetConstants.charset) }
    @JvmField val trueFlagKey = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 250, it, CharsetConstants.charset) }
    @JvmField val stateKey = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 168, it, CharsetConstants.charset) }
    @JvmField val enabledKey = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 23, it, CharsetConstants.charset) }

    /**
     * Property initializers and init blocks run in textual order, so this block runs after
     * enabledKey and before targetKey.
     */
    init {
        // Decoded but never stored.
        val unusedBytes = byteArrayOf()
        ConstantDecoder.xorDecode(unusedBytes, 158)
        String(unusedBytes, CharsetConstants.charset)
    }

    /**
     * The result of xorDecode is discarded, and the array itself is then converted. The key
     * therefore depends on what that call leaves in the array.
     */
    @JvmField val targetKey = byteArrayOf().also { ConstantDecoder.xorDecode(it, 91) }.toString(CharsetConstants.charset)
    @JvmField val pageKey = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 122, it, CharsetConstants.charset) }
    @JvmField val offsetKey = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 249, it, CharsetConstants.charset) }
    @JvmField val gravityKey = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 195, it, CharsetConstants.charset) }
    @JvmField val indexKey = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 130, it, CharsetConstants.charset) }
    @JvmField val kindKey = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 0, it, CharsetConstants.charset) }
    @JvmField val extrasKey = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 117, it, CharsetConstants.charset) }
    @JvmField val contextKey = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 4, it, CharsetConstants.charset) }
    @JvmField val multiFlagKey = byteArrayOf().let { TextLogHelper.decodeBytesToString(it, 158, it, CharsetConstants.charset) }
    /**
     * Uses a different helper, which returns the string directly.
     */
    @JvmField val extraKey = app.text.codec.Base64Codec.decodeBase64Decrypt(byteArrayOf(), 85)
    /**
     * A compile-time constant, inlined wherever it is used, so reading it never starts the
     * object's initialization.
     */
    const val KEY_FLOW_PATH = "flow_path"
}
