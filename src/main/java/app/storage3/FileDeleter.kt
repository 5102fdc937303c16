/*
 * Deletes files or directory trees, turning null or empty paths into a false result.
 */
package app.storage3

import java.io.File

/**
 * 文件操作工具
 */
object FileDeleter {

	fun delete(filePath: String?): Boolean = delete(filePath.toFile)

	/**
	 * Null gives false, a missing path gives true, and a directory is deleted recursively. An
	 * existing entry that is neither directory nor file gives false.
	 */
	fun delete(file: File?): Boolean {
		if (file == null) return false
		return when {
			file.isDirectory -> deleteRecursively(file)
			file.exists() -> file.isFile && file.delete()
			else -> true
		}
	}

	/**
	 * Stops at the first entry that fails to delete, so part of the tree may already be gone when
	 * false comes back.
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
	 * Null or "" becomes null, so delete("") returns false.
	 */
	val String?.toFile: File? get() = if (this != null && this.isNotEmpty()) File(this) else null

}
