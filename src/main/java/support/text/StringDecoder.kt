/*
 * Each function here that takes src and key and returns a String ends in decode, which builds its
 * answer from the key and the input's size alone. An empty input gives "s" followed by the key,
 * and any other input gives "s", the key, "_" and the size, so decode(byteArrayOf(1, 2, 3), 7)
 * returns "s7_3". The builder forms append that text to the caller's StringBuilder, changing it in
 * place, and return the builder's whole text; joinDecoded wraps it between two strings. concat on
 * two sequences, builderOf, startWith, appendAndClose and appendAll use no key.
 */
package support.text

/**
 * The app's hidden-string decoder, under all the names the tree calls it by.
 *
 * The encrypted byte arrays of the first commit are emptied, so this decodes nothing: each call returns
 * a placeholder made from its arguments (the key, and the array's size where it has one), never the
 * original text.
 */
object StringDecoder {

    /**
     * Byte values never matter, only the count: byteArrayOf(9) and byteArrayOf(4) with key 2 both
     * give "s2_1".
     */
    @JvmStatic
    fun decode(src: ByteArray, key: Int): String =
        if (src.isEmpty()) "s$key" else "s${key}_${src.size}"

    /** The same call on an encoded text instead of its bytes. */
    @JvmStatic
    fun decode(src: String, key: Int): String =
        if (src.isEmpty()) "s$key" else "s${key}_${src.length}"

    /**
     * Same text as decode(src, key): key 3 with a five-byte array gives "s3_5".
     */
    @JvmStatic
    fun decodeText(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun TextDecoder(src: ByteArray, key: Int): String = decode(src, key)

    /**
     * The String overload counts chars: "abc" with key 1 gives "s1_3".
     */
    @JvmStatic
    fun TextDecoder(src: String, key: Int): String = decode(src, key)

    @JvmStatic
    fun getString(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun decrypt(src: ByteArray, key: Int): String = decode(src, key)

    /**
     * No Base64 step runs; the result is decode's.
     */
    @JvmStatic
    fun base64Decrypt(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun base64decrypt(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun decryptBase64(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun decodeBase64(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun decodeBase64Full(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun getDecodedString(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun oo00oo0o(src: ByteArray, key: Int): String = decode(src, key)

    @JvmStatic
    fun oO0OOo0(src: ByteArray, key: Int): String = decode(src, key)

    /** Decodes [src] in place: an emptied array holds nothing to decode. */
    @JvmStatic
    fun decodeInPlace(src: ByteArray, key: Int) {
    }

    @JvmStatic
    fun decodeString(src: ByteArray, key: Int): String = decode(src, key)

    /**
     * Same text as decode: key 4 with a 10-byte array gives "s4_10".
     */
    @JvmStatic
    fun decodeBase64Decrypt(src: ByteArray, key: Int): String = decode(src, key)

    /**
     * Goes to the String decode, so the text's length in chars sets the suffix.
     */
    @JvmStatic
    fun decodeBase64Decrypt(src: String, key: Int): String = decode(src, key)

    @JvmStatic
    fun xorDecode(src: ByteArray, key: Int): String = decode(src, key)

    /** Decodes [src] into [dst] and reads it in [charset]. */
    @JvmStatic
    fun decode(src: ByteArray, key: Int, dst: ByteArray, charset: java.nio.charset.Charset): String =
        decode(src, key)

    /**
     * Returns decode(src, key); the result comes from src and key only.
     */
    @JvmStatic
    fun decodeToString(src: ByteArray, key: Int, dst: ByteArray, charset: java.nio.charset.Charset): String =
        decode(src, key)

    @JvmStatic
    fun decodeBytesToString(src: ByteArray, key: Int, dst: ByteArray, charset: java.nio.charset.Charset): String =
        decode(src, key)

    @JvmStatic
    fun obfuscatedDecode(src: ByteArray, key: Int, dst: ByteArray, charset: java.nio.charset.Charset): String =
        decode(src, key)

    /** Appends the decoded text to [builder] and returns the whole text. */
    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(decode(src, key)).toString()

    /** Appends the decoded text and then [value] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(src, key)).append(value).toString()

    /**
     * Appends to builder in place. With builder "id=", a two-byte src, key 3 and value 42, it
     * leaves builder as "id=s3_242" and returns that same text.
     */
    @JvmStatic
    fun buildMessage(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(src, key, builder, value)

    @JvmStatic
    fun composeMessage(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(src, key, builder, value)

    @JvmStatic
    fun concat(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(src, key, builder, value)

    @JvmStatic
    fun build(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(src, key, builder, value)

    @JvmStatic
    fun buildDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(src, key, builder, value)

    @JvmStatic
    fun appendWithValue(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(src, key, builder, value)

    /**
     * A null value is appended as the text "null", as StringBuilder.append does.
     */
    @JvmStatic
    fun oooO0O(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(src, key, builder, value)

    /**
     * The three-argument forms append only the decoded text; calling one twice on one builder
     * appends it twice, e.g. "s1_2s1_2".
     */
    @JvmStatic
    fun appendDecodedText(src: ByteArray, key: Int, builder: StringBuilder): String =
        appendDecoded(src, key, builder)

    @JvmStatic
    fun appendDecodedAndBuild(src: ByteArray, key: Int, builder: StringBuilder): String =
        appendDecoded(src, key, builder)

    @JvmStatic
    fun buildContentText(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun buildTitleText(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun finishWithDecoded(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun decodeAppend(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun appendBytesOnly(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun buildWithDecoded(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun toStringWithDecoded(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun appendAndBuild(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun appendAndFinish(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun closeWithChar(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun closeWithText(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun decodeInto(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    /**
     * Overload of build: without a value argument only the decoded text is appended.
     */
    @JvmStatic
    fun build(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun finish(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun finishWith(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    /** Puts the decoded text between [first] and [second]. */
    @JvmStatic
    fun joinDecoded(src: ByteArray, key: Int, first: String, second: String): String =
        first + decode(src, key) + second

    /**
     * With first "[", second "]", key 5 and a two-byte src, returns "[s5_2]".
     */
    @JvmStatic
    fun oOOo0oOO(src: ByteArray, key: Int, first: String, second: String): String = joinDecoded(src, key, first, second)

    /**
     * Plain joining with no key: concat("ab", "cd") gives "abcd"; the four-argument concat is the
     * decoding overload.
     */
    @JvmStatic
    fun concat(first: CharSequence, second: CharSequence): String = first.toString() + second

    /**
     * Returns a new builder holding text, for the append functions to extend.
     */
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun startWith(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun appendDecodedResult(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    /** Appends [value] and then [end] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun buildWithSuffix(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    @JvmStatic
    fun buildWithTrailer(src: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(src, key, builder)

    /** Appends [parts] to [builder] in order and returns the whole text. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: String): String {
        // Parts go in the given order; with none, the builder's current text is returned
        // unchanged.
        parts.forEach { builder.append(it) }
        return builder.toString()
    }
}
