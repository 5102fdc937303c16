package app.storage3

import app.config.pool.AppProxy
import support.text.StringDecoder as StringBuilderHelper
import java.io.File
import support.text.StringDecoder

object CacheDirectory {

    init {
        StringDecoder.decode(byteArrayOf(), 136)
    }

    fun ensureCacheDir(): String {
        val base = FileUtils.externalStoragePath
        val packageName = AppProxy.getPackageName()
        val root = if (base.isNotEmpty()) {
            StringBuilderHelper.appendDecodedAndBuild(
                byteArrayOf(), 96,
                StringBuilderHelper.builderOf(base).append(File.separatorChar)
                    .append(StringDecoder.decode(byteArrayOf(), 195))
                    .append(File.separatorChar)
            )
        } else {
            ""
        }
        val dir = StringBuilderHelper.appendDecodedAndBuild(
            byteArrayOf(), 170,
            StringBuilderHelper.builderOf(
                if (root.isNotEmpty()) {
                    StringBuilderHelper.builderOf(root).append(File.separatorChar).append(packageName).toString()
                } else {
                    ""
                }
            )
        )
        File(dir).takeIf { it.exists().not() }?.mkdirs()
        return StringBuilderHelper.appendDecodedAndBuild(byteArrayOf(), 178, StringBuilderHelper.builderOf(dir))
    }
}
