/*
 * Reads device model, brand and Android ID, and builds a signed, encoded payload from key/value
 * string pairs. toPairs flattens any object into top-level pairs through Gson and JSONObject,
 * which can then feed computeSignature. computeSignature sorts the pairs, signs the non-empty ones
 * with an uppercase MD5 over them plus the app id, and appends the result as a new pair. It then
 * serializes every non-empty pair to JSON and returns that JSON Base64URL-encoded.
 */
package app.device.info

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.config.pool.AppProxy
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import support.text.StringDecoder
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import app.base.common.env.config.isLogLevelEnabled
import com.google.gson.Gson
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import java.util.Locale

object DeviceInfo {
    fun getModel(): String {
        return Build.MODEL
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    /**
     * Returns an empty string when the settings lookup yields null.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        val id: String = Settings.Secure.getString(
            AppComponentHolder.baseAppComponent.context.contentResolver,
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 171)
        ).orEmpty()
        Log.i(
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 76),
            StringDecoder.decode(byteArrayOf(), 97) + id
        )
        return id
    }

    /**
     * Mutates the caller's list: it is sorted in place and gains the signature pair.
     */
    fun computeSignature(pairs: kotlin.collections.MutableList<kotlin.Pair<kotlin.String, kotlin.String>>): kotlin.String {
        // Sorting by key makes the signature independent of input order; sortBy is stable, so
        // duplicate keys keep their relative order.
        pairs.sortBy { it.first }
        val filtered = pairs
            .filter {
                !(it.second.isNullOrEmpty() ||
                        it.first == StringDecoder.decode(byteArrayOf(), 164))
            }
        val joined = filtered
            .joinToString(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 17)) { "${it.first}=${it.second}" }
        // Example: pairs (b,2),(a,1) become "a=1", the joiner, "b=2", then the suffix separator
        // and the app id.
        val signBase = joined +
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 11) +
                AppProxy.appInfo.appId
        if (isLogLevelEnabled(1)) {
            CrashReporter.tag(StringDecoder.decode(byteArrayOf(), 65) + DeviceInfo::class.java.simpleName)
                .debug(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 14) + signBase)
        }
        // MD5 of the UTF-8 bytes as uppercase hex, always 32 characters.
        val v = signBase.encodeUtf8().md5().hex().uppercase(Locale.getDefault())
        pairs.add(
            Pair(
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 222),
                v
            )
        )
        // The key excluded from signing still lands here if its value is non-empty; for duplicate
        // keys associate keeps the last value.
        val map =
            pairs.filter { !it.second.isNullOrEmpty() }.associate { it.first to it.second }
        val json: String? = try {
            Gson().toJson(map)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (isLogLevelEnabled(1)) {
            CrashReporter.tag(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 93) + DeviceInfo::class.java.simpleName)
                .debug(
                    TextLogHelper.appendBytesAndStringResult(
                        byteArrayOf(),
                        16,
                        StringBuilder(),
                        json.toString()
                    )?.toString()
                )
        }
        // Yields an empty string when JSON serialization failed.
        return json?.encodeUtf8()?.base64Url() ?: ""
    }

    /**
     * Only top-level fields become pairs; nested objects and arrays become their JSON text, and
     * fields Gson omits, such as nulls by default, produce no pair.
     */
    fun toPairs(any: Any): MutableList<Pair<String, String>> {
        val pairs = mutableListOf<Pair<String, String>>()
        val jsonString: String? = try {
            val gson = Gson()
            gson.toJson(any)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (jsonString != null) {
            val jsonObject = JSONObject(jsonString)
            jsonObject.keys().forEach { key ->
                val value = jsonObject.get(key)
                pairs.add(Pair(key, value.toString()))
            }
        }
        return pairs
    }

}
