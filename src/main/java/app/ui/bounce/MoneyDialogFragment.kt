/*
 * Null-safe date formatting for Long timestamps, with fixed fallback text for missing values and
 * for formatting errors.
 */
@file:JvmName("MoneyDialogFragment")

package app.ui.bounce

import app.text.codec.Base64Codec
import java.text.SimpleDateFormat
import support.text.StringDecoder as oo000oO

fun Long?.formatDate(pattern: String): String {
    return when {
        // Zero counts as missing, the same as null.
        this == null || this == 0L -> oo000oO.oo00oo0o(byteArrayOf(61), 13)
        else -> try {
            SimpleDateFormat(pattern).format(this)
        } catch (e: Exception) {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 96)
        }
    }
}
