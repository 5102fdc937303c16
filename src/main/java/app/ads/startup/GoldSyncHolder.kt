package app.ads.startup

import app.async.tasks.ApiConfig
import app.text.codec.Base64Codec
import kotlin.math.abs
import io.reactivex.rxjava3.functions.Function

class GoldSyncHolder(private val delaySeconds: Long) : Function<Any, Any> {
    override fun apply(input: Any): Any {
        val timeStamp = input as Long
        val now = System.currentTimeMillis()

        val elapsed = abs(now - timeStamp) / 1000  // seconds
        val isNetworkToday = elapsed > delaySeconds

        if (!isNetworkToday) {
            val bytes = byteArrayOf()
            // Undo the chained XOR from the last byte back to the first
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            val logMessage = support.text.StringDecoder.decode(bytes, 78) + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 229)
            ApiConfig.secondaryConfig.log(logMessage + delaySeconds + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 0) + elapsed + "]")
        }

        return isNetworkToday
    }
}
