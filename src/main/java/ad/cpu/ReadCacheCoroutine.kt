/*
 * Reads a cached list of MediaRecord items for a key, or returns null when any step fails.
 * readFromCache asks the NewsRemoteSource for the cache file and logs its path. It then decides
 * whether the file exists through up to three checks, reads its bytes as text and parses them with
 * Gson. An empty path, a missing file, a read error, empty text and a parse error each end in
 * null.
 */
package ad.cpu

import android.net.Uri
import android.os.Build
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset
import support.text.StringDecoder

object ReadCacheCoroutine {
    /**
     * Subclass that keeps the generic List<MediaRecord> type at runtime, so Gson builds
     * MediaRecord elements instead of generic maps.
     */
    class NewsListTypeToken : com.google.gson.reflect.TypeToken<List<app.viewstate.MediaRecord>>()

    /**
     * 从本地缓存文件读取新闻信息列表
     * @param cacheFiles 提供缓存文件的对象
     * @param cacheKey 新闻缓存Key
     * @return 新闻列表，缓存不存在或解析失败时为 null
     */
    suspend fun readFromCache(cacheFiles: NewsRemoteSource, cacheKey: String): List<app.viewstate.MediaRecord>? {
        // 获取缓存文件
        val cacheFile = cacheFiles.cacheFile(cacheKey)

        val placeholder = app.storage3.PrefsConstants
        val cachePath = cacheFile.path
        app.storage3.AppConfig.info(
            StringDecoder.decode(ByteArray(0), 245),
            StringDecoder.decode(ByteArray(0), 74) + cachePath
        )

        /**
         * An empty path means there is no cache location, so the method logs through
         * AppConfig.debug and returns null without touching the file system.
         */
        if (cachePath.isEmpty()) {
            app.storage3.AppConfig.debug(
                StringDecoder.decode(ByteArray(0), 163),
                StringDecoder.decode(ByteArray(0), 242)
            )
            return null
        }

        val cacheFileCheck = File(cachePath)
        val context = app.storage3.ContextHolder.context
        /**
         * Existence is checked in order: first the plain File, then the file that FileDeleter's
         * toFile extension gives for the absolute path, then the ContentResolver on Android 10
         * (API 29) and later. The first check that succeeds wins, and a null resolved file stops
         * the checks at false.
         */
        val exists = when {
            cacheFileCheck.exists() -> true
            else -> {
                val cacheFilePath = cacheFileCheck.absolutePath

                // 2. 转换为 File 对象进行检查
                val resolvedFile = with(app.storage3.FileDeleter) { cacheFilePath.toFile }
                when {
                    resolvedFile == null -> false
                    resolvedFile.exists() -> true
                    // 3. 对于 SDK_INT >= 29，检查 ContentResolver
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        try {
                            val uri = Uri.parse(cacheFilePath)
                            // A non-null descriptor counts as existing and is closed at once, with
                            // close errors ignored. A null descriptor or a FileNotFoundException
                            // gives false.
                            context.contentResolver
                                .openAssetFileDescriptor(uri, app.text.codec.Base64Codec.decodeBase64Decrypt(ByteArray(0), 54))
                                ?.let { descriptor ->
                                    try {
                                        descriptor.close()
                                    } catch (_: IOException) {
                                    }
                                    true
                                } ?: false
                        } catch (_: FileNotFoundException) {
                            false
                        }
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        /**
         * Reading always uses cacheFileCheck, even when the file was confirmed only through the
         * resolved file or the ContentResolver.
         */
        if (exists) {
            var inputStream: FileInputStream? = null
            val jsonStr: String? = try {
                inputStream = FileInputStream(cacheFileCheck)
                // The buffer is sized from available() and filled by a single read call. Any
                // exception while opening or reading yields null text, and finally closes the
                // stream either way.
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                String(buffer, Charset.forName(StringDecoder.decode(ByteArray(0), 93)))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Null or empty text returns null before parsing. A Gson exception, such as one from
            // malformed JSON, is printed and also gives null.
            return if (jsonStr.isNullOrEmpty()) null else {
                val type = NewsListTypeToken().type
                try {
                    Gson().fromJson<List<app.viewstate.MediaRecord>>(jsonStr, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        } else {
            // None of the checks found the file, so the method logs and returns null.
            app.storage3.AppConfig.debug(
                app.text.codec.Base64Codec.decodeBase64Decrypt(ByteArray(0), 50),
                app.text.codec.Base64Codec.decodeBase64Decrypt(ByteArray(0), 227)
            )
            return null
        }
    }
}
