/*
 * Builds a 256-entry lookup from character code to its Base64 meaning.
 */
package app.text.codec.table

/**
 * 标准 Base64 字母表的解码表：字母表字符为 0-63；-1：跳过的空白字符；-2：填充符 '='；-3：非法字符
 */
object Base64Table {
    private const val SKIP = -1
    private const val EQUALS = -2
    private const val ILLEGAL = -3

    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

    /**
     * Every slot starts illegal, then each alphabet character gets its index, e.g. 'A' at code 65
     * gets 0 and 'a' at 97 gets 26; codes above 255 fall outside the table.
     */
    val DECODE: IntArray = IntArray(256) { ILLEGAL }.also { table ->
        for (i in ALPHABET.indices) {
            table[ALPHABET[i].code] = i
        }
        table['='.code] = EQUALS
        for (c in " \t\n\r") {
            table[c.code] = SKIP
        }
    }
}
