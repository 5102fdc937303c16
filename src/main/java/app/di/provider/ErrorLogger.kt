package app.di.provider

import app.async.tasks.ApiConfig
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val logger = ApiConfig.logger()
        // Decodes the message bytes in place.
        val bytes = byteArrayOf()
        for (i in 24 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (86 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        val errorLogger = ApiConfig.logger()
        val errorBytes = byteArrayOf()
        for (i in 14 downTo 1) {
            errorBytes[i] = (errorBytes[i].toInt() xor errorBytes[i - 1].toInt()).toByte()
        }
        errorBytes[0] = (117 xor errorBytes[0].toInt()).toByte()
        errorLogger.error(t, String(errorBytes, Charsets.UTF_8))
    }
}
