/*
 * Parses a raw JSON string into an entity using the shared Gson instance and responseType. If the
 * entity's startTime falls on a different day, it restarts the entity, then logs the result and
 * returns it. As an RxJava Function it takes Any? and returns Any?, so callers must cast the
 * result.
 */
package app.json

import java.lang.reflect.Type

import ui.animation.DateUtils
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import app.text.codec.Base64Codec
import io.reactivex.rxjava3.functions.Function
import support.text.StringDecoder

class JsonDecoder<T, R>(
    val tag: String,
    val responseType: Type
) : Function<Any?, Any?> {

    override fun apply(o: Any?): Any? {
        // The cast sits outside the try, so a non-String input throws out of apply instead of
        // being logged.
        val rawJson = o as String?
        var entity: Stopwatch? = null

        try {
            // Null or empty input is logged and returns null without calling Gson.
            if (rawJson.isNullOrEmpty()) {
                CrashReporter.tag(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 175))
                    .error(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 129) + tag + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 189))
                return null
            }

            // 未初始化时抛出异常，由下方 catch 记录
            entity = AppComponentHolder.baseAppComponent.gson()
                .fromJson(rawJson, responseType)

            // 处理跨天重置
            if (DateUtils.isDifferentDay(entity?.startTime) && entity != null) {
                entity?.restart()
            }

            // 调试日志
            CrashReporter.tag(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 175))
                .debug(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 142) + (if (entity != null) entity::class.java.simpleName else StringDecoder.decode(byteArrayOf(), 15)) + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 164) + entity?.startTime)
            CrashReporter.tag(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 175))
                .info(StringDecoder.decode(byteArrayOf(), 234) + entity?.toString())

            return entity

        } catch (e: Exception) {
            CrashReporter.tag(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 175))
                .error(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 142) + e.message)
        }
        // Reached only after an exception; if parsing succeeded before a later step threw, the
        // parsed entity is still returned.
        return entity
    }
}
