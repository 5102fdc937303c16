/*
 * Serialises a list of MediaRecord items to JSON with Gson and stores it in the cache file that
 * NewsRemoteSource gives for a key, returning whether the write went through. The path is logged
 * and an empty path is rejected. Missing parent directories and the file itself are created, and
 * then the file is overwritten as UTF-8 text. Serialisation and write exceptions are printed and
 * turn into false.
 */
package ad.cpu

import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import support.text.StringDecoder

object WriteCacheCoroutine {
    /**
     * 写入本地缓存
     * 写入新闻信息列表到本地缓存文件
     * @param newsList 新闻信息列表
     * @param cacheFiles 提供缓存文件的对象
     * @param cacheKey 新闻缓存Key
     * @return 写入成功时为 true
     */
    suspend fun writeToCache(newsList: List<app.viewstate.MediaRecord>, cacheFiles: NewsRemoteSource, cacheKey: String): Boolean {
        // 将新闻列表写入缓存文件
        val json = try {
            // A serialisation exception leaves json null, which skips straight to the final false.
            Gson().toJson(newsList)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (json != null) {
            // 获取缓存文件
            val cacheFile = cacheFiles.cacheFile(cacheKey)
            // 获取缓存路径
            val placeholder = app.storage3.PrefsConstants
            val cachePath = cacheFile.path
            app.storage3.AppConfig.info(
                app.text.codec.Base64Codec.decodeBase64Decrypt(ByteArray(0), 198),
                StringDecoder.decode(ByteArray(0), 189) + cachePath
            )
            // An empty path logs and returns false before any file or directory is created.
            if (cachePath.isEmpty()) {
                app.storage3.AppConfig.debug(
                    StringDecoder.decode(ByteArray(0), 182),
                    app.text.codec.Base64Codec.decodeBase64Decrypt(ByteArray(0), 166)
                )
                return false
            }
            val cacheFileCheck = File(cachePath)
            // 如果缓存文件不存在，则创建缓存文件
            if (!cacheFileCheck.exists()) {
                // Parent directories are made first so that createNewFile has a directory to
                // create the file in.
                cacheFileCheck.parentFile?.mkdirs()
                cacheFileCheck.createNewFile()
            }

            // 写入缓存文件
            var outputStream: FileOutputStream? = null
            try {
                // The append flag is false, so the file is truncated and each write replaces the
                // previous list instead of adding to it.
                outputStream = FileOutputStream(cacheFileCheck, false)
                outputStream.write(json.toByteArray(Charsets.UTF_8))
                // Returning inside try still runs finally, so the stream is closed on success as
                // well as on failure.
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    outputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Reached when serialisation failed or the write threw.
        return false
    }
}
