/*
 * Produces a signed, URL-safe Base64 query string. collectParams gathers app, device and timestamp
 * values. sign sorts them by key and takes the MD5 of the non-empty pairs (minus one excluded key)
 * plus the app key. It then appends that hash as another pair and encodes the full join. sign
 * mutates the list it receives, so each call needs a fresh list such as collectParams returns.
 */
package app.auth.session

import app.config.pool.AppProxy
import app.di.provider.config.DebugConfig
import app.files.filter.CrashReporter
import app.files.filter.CrashReporter.Logger
import support.text.StringDecoder as BuilderSupport
import support.text.StringDecoder as StringCipher
import support.text.StringDecoder
import okio.ByteString.Companion.encodeUtf8

fun collectParams(): MutableList<Pair<String, String>> {
    val app = AppProxy.instance
    return mutableListOf(
        StringCipher.decode(byteArrayOf(), 249) to app.appKey(),
        StringDecoder.decode(byteArrayOf(), 204) to app.accessToken(),
        StringDecoder.decode(byteArrayOf(), 179) to StringDecoder.decode(byteArrayOf(), 202),
        StringDecoder.decode(byteArrayOf(), 73) to System.currentTimeMillis().toString(),
        StringDecoder.decode(byteArrayOf(), 166) to app.deviceId(),
        StringCipher.decode(byteArrayOf(), 7) to app.channelId(),
        StringDecoder.decode(byteArrayOf(), 55) to app.productId(),
        StringCipher.decode(byteArrayOf(), 32) to app.regionCode()
    )
}

fun sign(params: MutableList<Pair<String, String>>): String {
    // 排序参数
    params.sortWith(Comparator<Pair<String, String>?> { left, right ->
        when {
            // Nulls sort last; keys compare with case-sensitive String.compareTo, so "Z" precedes
            // "a".
            left == null && right == null -> 0
            left == null -> 1
            right == null -> -1
            else -> left.first.compareTo(right.first)
        }
    })

    // 构造签名字符串
    val joined = joinParams(params, true)
    val signString = BuilderSupport.startWith(joined)
        .append(StringDecoder.decode(byteArrayOf(), 250))
        .append(AppProxy.appInfo.appKey())
        .toString()

    // MD5签名
    if (DebugConfig.instance.isEnabled()) logger().log(StringCipher.decode(byteArrayOf(), 17) + joined)
    // okio gives 32 lowercase hex characters for the MD5 of the UTF-8 bytes.
    val signed = signString.encodeUtf8().md5().hex()

    // 添加签名参数
    params.add(StringCipher.decode(byteArrayOf(), 120) to signed)
    // This join skips filtering, so empty values, the excluded key and the trailing signature pair
    // all appear.
    val encodedQuery = joinParams(params, false)
    if (DebugConfig.instance.isEnabled()) logger().log(StringDecoder.decode(byteArrayOf(), 2) + encodedQuery)

    return encodedQuery.encodeUtf8().base64Url()
}

fun joinParams(params: List<Pair<String, String>>, filterEmpty: Boolean): String {
    val paramList = if (filterEmpty) {
        params.filterNot {
            if (it.second.isNullOrEmpty()) return@filterNot true
            // 解码需排除的参数名
            val bytes = byteArrayOf()
            var index = bytes.size - 1
            // Walks from the last byte down to index 1, XORing each byte with its still-encoded
            // predecessor; the first byte is then XORed with 74.
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            if (bytes.isNotEmpty()) bytes[0] = (74 xor bytes[0].toInt()).toByte()
            // A matching key drops the pair from the signed text only, not from the final query.
            it.first == StringDecoder.decode(bytes, 74)
        }
    } else params

    val separator = StringCipher.decode(byteArrayOf(), 205)
    return paramList.joinToString(separator) { "${it.first}=${it.second}" }
}

/**
 * Called only when DebugConfig is enabled, once per log line.
 */
fun logger(): Logger = CrashReporter.getLogger(StringDecoder.decode(byteArrayOf(), 182))
