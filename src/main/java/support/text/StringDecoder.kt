package support.text

/**
 * The app's hidden-string decoder, under all the names the tree calls it by.
 *
 * The encrypted byte arrays of the first commit are emptied, so this decodes nothing: each call returns
 * a placeholder made from its arguments (the key, and the array's size where it has one), never the
 * original text.
 */
object StringDecoder {

    @JvmStatic
    fun decode(src: ByteArray, key: Int): String =
        if (src.isEmpty()) "s$key" else "s${key}_${src.size}"

    @JvmStatic
    fun decodeText(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun TextDecoder(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun getString(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun decrypt(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun base64Decrypt(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun oo00oo0o(src: ByteArray, key: Int): String = decode(src, key)

    /** Appends the decoded text to [builder] and returns the whole text. */
    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(src, key)).toString()

    @JvmStatic
    fun appendDecodedText(src: ByteArray, key: Int, builder: StringBuilder): String =
        appendDecoded(src, key, builder)
}
