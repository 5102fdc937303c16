/*
 * File helpers for deletion, recursive size totals and path building, plus a lookup of the
 * external storage root. Deletion and size walk directories depth-first through listFiles. Paths
 * passed as strings go through toFile first, so null or empty strings never reach the file system.
 */
package app.storage3

import android.os.Environment
import support.text.StringDecoder as BuilderDecoder
import support.text.StringDecoder as Base64Codec
import java.io.File
import support.text.StringDecoder

/**
 * 文件操作工具
 */
object FileUtils {

	fun delete(filePath: String?): Boolean = delete(filePath.toFile)

	fun delete(file: File?): Boolean {
		if (file == null) return false
		return when {
			file.isDirectory -> deleteRecursively(file)
			file.exists() -> file.isFile && file.delete()
			else -> true
		}
	}

	/**
	 * A missing directory counts as success. A plain file passed here returns false without being
	 * deleted.
	 */
	fun deleteRecursively(file: File): Boolean {
		if (!file.exists()) return true
		if (!file.isDirectory) return false

		val list = file.listFiles()
		if (!list.isNullOrEmpty()) for (item in list) {
			when {
				item.isFile -> if (!item.delete()) return false
				item.isDirectory -> if (!deleteRecursively(item)) return false
			}
		}
		return file.delete()
	}

	/**
	 * 返回指定目录的总大小
	 */
	fun getFolderSize(filePath: File): Long {
		// A plain file, not just a missing path, yields 0 here, so callers wanting a single file's
		// length must call length() themselves.
		if (!filePath.exists() || !filePath.isDirectory) return 0
		val files = filePath.listFiles()
		var sum: Long = 0
		// listFiles can return null on an I/O error, which is treated as an empty folder.
		if (files != null && files.isNotEmpty()) for (file in files) {
			sum += if (file.isDirectory) getFolderSize(file) else file.length()
		}
		return sum
	}

	val externalStoragePath: String // 获取sd卡的位置
		get() {
			// Returns an empty string rather than null when the storage state differs from the
			// expected one, so callers must check for "".
			if (Environment.getExternalStorageState() == StringDecoder.decode(byteArrayOf(), 59)) {
				return Environment.getExternalStorageDirectory().absolutePath // 获取根目录
			}
			return ""
		}

	val String?.toFile: File? get() = if (this != null && this.isNotEmpty()) File(this) else null

    /**
     * Joins two decoded segments and dir, each followed by the separator, for example "a/b/cache/"
     * for dir "cache", then passes the builder to appendDecoded, whose return value is the result.
     */
    fun buildPath(dir: String): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 54)).append(File.separatorChar)
            .append(Base64Codec.decode(byteArrayOf(), 25)).append(File.separatorChar)
            .append(dir).append(File.separatorChar)
        return BuilderDecoder.appendDecoded(byteArrayOf(), 249, builder)
    }
}
