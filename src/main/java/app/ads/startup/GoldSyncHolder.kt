package app.ads.startup

import app.async.tasks.ApiConfig
import app.text.codec.Base64Codec
import kotlin.math.abs
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.oooooOO

class GoldSyncHolder(private val delaySeconds: Long) : oooooOO<Any?, Any?> {
    override fun apply(input: Any?): Any {
        val timeStamp = input as Long
        val now = System.currentTimeMillis()

        val elapsed = abs(now - timeStamp) / 1000  // seconds
        val isNetworkToday = elapsed > delaySeconds

        if (!isNetworkToday) {
            val bytes = byteArrayOf()
            // Undo the chained XOR from the last byte back to the first
            for (i in 9 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 78).toByte()
            val logMessage = String(bytes, Charsets.UTF_8) + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 229)
            ApiConfig.secondaryConfig.log(logMessage + delaySeconds + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 0) + elapsed + "]")
        }

        return isNetworkToday
    }
}
