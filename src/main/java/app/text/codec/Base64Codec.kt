/*
 * Decodes Base64 bytes with a lookup table, then passes the raw bytes and a key to StringDecoder
 * to get the string. A fast loop converts whole groups of four symbols, and a state machine
 * handles skipped characters, padding and a final partial group. Malformed input ends in
 * IllegalArgumentException. decode is a separate path that uses Android's Base64 and reads the
 * bytes as UTF-8.
 */
package app.text.codec

import app.text.codec.table.Base64Table
import support.text.StringDecoder

/**
 * Base64 解码后再解密成字符串
 */
object Base64Codec {
    @JvmStatic
    fun decodeBase64Decrypt(src: ByteArray, key: Int): String {
        val length = src.size
        // This is an upper bound on the output, since 4 symbols give 3 bytes: 8 input bytes
        // reserve 6. Padding and skipped characters leave the buffer short, so it is trimmed at
        // the end.
        val capacity = length * 3 / 4
        var output = ByteArray(capacity)
        val table = Base64Table.DECODE
        var pos = 0
        // 0-3：当前组已读的有效字符数；4、5：已读到填充符
        var state = 0
        var value = 0
        var outPos = 0
        var valid = true
        decode@ while (pos < length) {
            if (state == 0) {
                // 快速路径：整组 4 个有效字符一次解出 3 个字节
                while (pos + 4 <= length) {
                    // Each table entry is either a 6-bit digit or a negative code. OR-ing in any
                    // negative sets the sign bit, so value < 0 sends this group to the slow path
                    // below.
                    value = (table[src[pos].toInt() and 0xff] shl 18) or
                        (table[src[pos + 1].toInt() and 0xff] shl 12) or
                        (table[src[pos + 2].toInt() and 0xff] shl 6) or
                        table[src[pos + 3].toInt() and 0xff]
                    if (value < 0) break
                    output[outPos + 2] = value.toByte()
                    output[outPos + 1] = (value shr 8).toByte()
                    output[outPos] = (value shr 16).toByte()
                    outPos += 3
                    pos += 4
                }
                if (pos >= length) break
            }
            // -1：跳过的字符；-2：填充符；其他负数：非法字符
            val digit = table[src[pos].toInt() and 0xff]
            pos++
            when (state) {
                // States 0 to 3 count the digits read in the current group, and characters coded
                // -1 are skipped in any state.
                0 -> if (digit >= 0) {
                    value = digit
                    state++
                } else if (digit != -1) {
                    valid = false
                    break@decode
                }
                1 -> if (digit >= 0) {
                    value = (value shl 6) or digit
                    state++
                } else if (digit != -1) {
                    valid = false
                    break@decode
                }
                2 -> if (digit >= 0) {
                    value = (value shl 6) or digit
                    state++
                } else if (digit == -2) {
                    // Two digits then '=' carry 12 bits; the top 8 form one byte and the low 4 are
                    // dropped.
                    output[outPos] = (value shr 4).toByte()
                    outPos++
                    state = 4
                } else if (digit != -1) {
                    valid = false
                    break@decode
                }
                // A fourth digit completes 24 bits and writes 3 bytes, as the fast path does.
                3 -> if (digit >= 0) {
                    value = (value shl 6) or digit
                    output[outPos + 2] = value.toByte()
                    output[outPos + 1] = (value shr 8).toByte()
                    output[outPos] = (value shr 16).toByte()
                    outPos += 3
                    state = 0
                } else if (digit == -2) {
                    // Three digits then '=' carry 18 bits, and the two bytes come from bits 17 to
                    // 10 and 9 to 2.
                    output[outPos + 1] = (value shr 2).toByte()
                    output[outPos] = (value shr 10).toByte()
                    outPos += 2
                    state = 5
                } else if (digit != -1) {
                    valid = false
                    break@decode
                }
                // After one '=', only a second '=' or a skipped character is accepted.
                4 -> if (digit == -2) {
                    state++
                } else if (digit != -1) {
                    valid = false
                    break@decode
                }
                // After full padding, only skipped characters may follow.
                5 -> if (digit != -1) {
                    valid = false
                    break@decode
                }
            }
        }
        if (valid) {
            when (state) {
                // 输入在组中途结束且无法补齐，或填充符不完整
                1, 4 -> valid = false
                // Unpadded endings are accepted too: 2 leftover digits give one byte and 3 give
                // two, the same as with padding.
                2 -> output[outPos++] = (value shr 4).toByte()
                3 -> {
                    output[outPos++] = (value shr 10).toByte()
                    output[outPos++] = (value shr 2).toByte()
                }
            }
        }
        if (!valid) {
            throw IllegalArgumentException("")
        }
        // Trimming ensures the key decode sees only the decoded bytes and not the zero tail of the
        // buffer.
        if (outPos != capacity) {
            val trimmed = ByteArray(outPos)
            System.arraycopy(output, 0, trimmed, 0, outPos)
            output = trimmed
        }
        return StringDecoder.decode(output, key)
    }

    /**
     * Unlike decodeBase64Decrypt, no key is applied; the bytes are read as UTF-8 directly.
     */
    @JvmStatic
    fun decode(src: String): String = String(android.util.Base64.decode(src, android.util.Base64.DEFAULT), Charsets.UTF_8)
}
