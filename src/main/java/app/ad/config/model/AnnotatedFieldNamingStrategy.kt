/*
 * Gson naming strategy that maps a field's KeyName annotation value to its serialized name. The
 * value is compared against decoded constants in several stages, with a KeyNameTable lookup
 * between the first and second stages, and the first match returns a name. A field with no
 * KeyName, or whose value matches nothing, keeps its Java field name.
 */
package app.ad.config.model

import app.ad.config.KeyNameTable
import support.text.StringDecoder
import app.text.codec.Base64Codec
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class AnnotatedFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(f: Field): String {
        // toSet drops duplicate annotations and keeps declaration order; annotations other than
        // KeyName are skipped.
        val keys: Set<Annotation> = f.declaredAnnotations.toSet()
        for (annotation in keys) {
            if (annotation is KeyName) {
                // Values matched here win over any KeyNameTable entry, because the lookup runs
                // only after this block.
                when (annotation.value) {
                    Base64Codec.decodeBase64Decrypt(
                        byteArrayOf(),
                        25
                    ) -> return unchainXor(byteArrayOf(), 12, 240)
                    Base64Codec.decodeBase64Decrypt(
                        byteArrayOf(),
                        27
                    ) -> return unchainXor(byteArrayOf(), 10, 172)
                    StringDecoder.decode(byteArrayOf(), 230) -> return unchainXor(
                        byteArrayOf(),
                        9,
                        44
                    )
                    Base64Codec.decodeBase64Decrypt(
                        byteArrayOf(),
                        29
                    ) -> return unchainXor(byteArrayOf(), 10, 160)
                }
                // A non-null table result returns at once and skips the later stages.
                KeyNameTable.lookup(annotation.value)?.let { return it }
                when (annotation.value) {
                    StringDecoder.decode(
                        byteArrayOf(),
                        56
                    ) -> return unchainXor(byteArrayOf(), 8, 173)
                    Base64Codec.decodeBase64Decrypt(
                        byteArrayOf(),
                        49
                    ) -> return unchainXor(byteArrayOf(), 13, 75)
                    Base64Codec.decodeBase64Decrypt(
                        byteArrayOf(),
                        207
                    ) -> return unchainXor(byteArrayOf(), 8, 111)
                }
                when (annotation.value) {
                    StringDecoder.decode(
                        byteArrayOf(),
                        189
                    ) -> return unchainXor(byteArrayOf(), 6, 251)
                    Base64Codec.decodeBase64Decrypt(
                        byteArrayOf(),
                        233
                    ) -> return unchainXor(byteArrayOf(), 10, 110)
                }
                when (annotation.value) {
                    StringDecoder.decode(
                        byteArrayOf(),
                        252
                    ) -> return unchainXor(byteArrayOf(), 8, 69)
                    Base64Codec.decodeBase64Decrypt(
                        byteArrayOf(),
                        205
                    ) -> return unchainXor(byteArrayOf(), 7, 64)
                }
            }
        }
        // Reached only when no annotation produced a name.
        return f.name
    }
}

/**
 * Reverses the chained XOR of an encoded name (from [lastIndex] down to 1, then index 0 with [key])
 * and reads the result as UTF-8.
 */
private fun unchainXor(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // Empty input skips the XOR walk and goes to StringDecoder.decode with the same key.
    if (bytes.isEmpty()) return StringDecoder.decode(bytes, key)
    // Walking downward matters: each byte is XORed with its neighbour before that neighbour is
    // decoded, so [5, 7] with lastIndex 1 gives bytes[1] = 7 xor 5 = 2.
    var i = lastIndex
    while (i >= 1) {
        // Mutates the caller's array in place; lastIndex must be below bytes.size, and bytes after
        // lastIndex are left unchanged.
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        i--
    }
    // Index 0 has no predecessor, so it is XORed with key instead; with key 65 and bytes[0] of 5
    // the result is 68.
    bytes[0] = (key xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
