package app.error

import android.content.Context
import android.os.Environment
import app.card.data.store.AppInfo
import app.crash.log.AppLogger
import app.files.filter.AppComponentHolder
import app.files.apk.ApkInfoReader
import app.files.apk.FileSizeFormatter
import app.text.codec.Base64Codec
import support.text.StringDecoder
import java.io.File
import java.io.FileFilter

object FileScanner {
    init {
        StringDecoder.decode(byteArrayOf(), 51)
    }

    fun scanPackages(): List<AppInfo> {
        val list = mutableListOf<File>()
        val sdCard =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Environment.getExternalStorageDirectory().absolutePath else ""

        collectFiles(
            list,
            File(sdCard),
            ExtensionFilter(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 0x9C))
        )
        val appInfos = list.map {
            AppLogger.logError(
                Base64Codec.decodeBase64Decrypt(
                    byteArrayOf(
                    ), 0x87
                ), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 0xFF) + it.path
            )
            val path = it.path

            val context = AppComponentHolder.baseAppComponent.application
            val packageInfo =
                ApkInfoReader.getPackageInfo(context, path)

            val appName =
                packageInfo?.run {

                    context.packageManager.getApplicationLabel(this).toString()
                } ?: ""
            val context2 = AppComponentHolder.baseAppComponent.application
            val packageInfo2 =
                ApkInfoReader.getPackageInfo(context2, path)
            val icon = packageInfo2?.run {

                context2.packageManager.getApplicationIcon(this)
            }
            val context3 = AppComponentHolder.baseAppComponent.application
            val packageInfo3 =
                ApkInfoReader.getPackageInfo(context3, path)

            val packageName =
                packageInfo3?.packageName.orEmpty()
            AppInfo(
                appName,
                packageName, path, it.lastModified(), icon, it.length(), FileSizeFormatter.formatSize(
                    it.length()
                )
            )
        }
        return appInfos
    }

    fun collectFiles(list: MutableList<File>, file: File?, fileFilter: FileFilter) {
        if (file == null || !file.exists()) return
        if (file.isFile) {
            list.add(file)
            return
        }
        file.listFiles(fileFilter)?.forEach {
            collectFiles(
                list,
                it,
                fileFilter
            )
        }
    }

    class ExtensionFilter(private val extension: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            return file?.run {
                isDirectory || name.endsWith(extension, true)
            } ?: false
        }
    }

    fun delete(context: Context, packageName: String) {

    }
}
