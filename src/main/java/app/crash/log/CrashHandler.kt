/*
 * Installs a process-wide uncaught exception handler. On a crash it appends device and app details
 * plus the stack trace to a dated log file, passes the throwable to CrashReporter, hands it on to
 * whatever handler existed before, and then kills the process. install must run for any of this to
 * happen. defaultHandler is captured inside install and read later by UncaughtHandler, so only the
 * handler present at install time is chained. collectDeviceInfo supplies the header that
 * writeCrashLog puts in front of each stack trace.
 */
package app.crash.log

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import support.text.StringDecoder as StringBuilderHelper
import support.text.StringDecoder as StringCodec
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import support.text.StringDecoder

/**
 * 全局异常捕获
 */
object CrashHandler {
    /**
     * Makes repeat install calls return early. Otherwise a second call would capture
     * UncaughtHandler itself as defaultHandler, and the chaining call would recurse.
     */
    private var installed = false
    /**
     * Null when no handler was registered before install; the safe call in uncaughtException then
     * skips chaining.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    private object UncaughtHandler : Thread.UncaughtExceptionHandler {

        /**
         * The log is written first, so a record exists even if reporting or chaining fails.
         * Reporting errors are swallowed so the previous handler is still called. Any other
         * exception is printed, and the process is killed in every case.
         */
        override fun uncaughtException(thread: Thread, e: Throwable) {
            try {
                writeCrashLog(thread, e)
                try {
                    CrashReporter.report(e, StringCodec.decode(byteArrayOf(), 244))
                } catch (ignored: Exception) {
                }
                defaultHandler?.uncaughtException(thread, e)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Process.killProcess(Process.myPid())
            System.exit(1)
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 32))
        }
    }

    /**
     * Returns true only when the header, stack trace and trailer were all written. Any exception
     * inside the try, including one from collectDeviceInfo, yields false.
     */
    private fun writeCrashLog(thread: Thread, e: Throwable): Boolean {
        // 外部存储不可用且可移除时，写入应用内部目录
        val path = if (StringDecoder.decode(byteArrayOf(), 154) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            // The first branch uses the app-specific external files directory; the second uses the
            // internal filesDir.
            File(
                AppComponentHolder.baseAppComponent.context.getExternalFilesDir(""),
                StringDecoder.decode(byteArrayOf(), 222)
            )
        } else {
            File(AppComponentHolder.baseAppComponent.context.filesDir, StringDecoder.decode(byteArrayOf(), 98))
        }

        // The result of mkdirs is not checked. If the directory still does not exist, opening the
        // FileWriter throws and the method returns false.
        if (!path.exists()) {
            path.mkdirs()
        }
        // The file name comes from the current time, so crashes whose dates format to the same
        // string share one file. The append mode below keeps both records.
        val date = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 58), Locale.getDefault()).format(Date())
        val fileNameBuilder = StringBuilder()
        StringBuilderHelper.appendDecoded(byteArrayOf(), 253, fileNameBuilder, date)
        val logFile = File(
            path,
            StringBuilderHelper.toStringWithDecoded(byteArrayOf(), 141, fileNameBuilder)
        )
        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 11), StringDecoder.decode(byteArrayOf(), 57) + logFile)

        // Declared outside the try so the finally block can close whatever was opened before a
        // failure.
        var bufferedWriter: BufferedWriter? = null
        var printWriter: PrintWriter? = null

        return try {
            bufferedWriter = BufferedWriter(FileWriter(logFile, true))
            printWriter = PrintWriter(bufferedWriter)
            val deviceInfo = collectDeviceInfo()

            printWriter.print(deviceInfo)
            // Order in the file: device header, then stack trace, then a decoded trailer.
            e.printStackTrace(printWriter)
            printWriter.write(StringCodec.decode(byteArrayOf(), 1))

            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        } finally {
            // Closing the BufferedWriter flushes the buffered text to the file.
            bufferedWriter?.close()
            printWriter?.close()
        }
    }

    /**
     * getPackageInfo may throw for an unknown package name. That exception propagates to the
     * caller.
     */
    fun collectDeviceInfo(): String {
        val packageManager = AppComponentHolder.baseAppComponent.context.packageManager
        val packInfo = packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.context.packageName, PackageManager.GET_ACTIVITIES)
        // Joins model, manufacturer, OS release, SDK level, version code, version name and the
        // current date, separated by decoded labels.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 215)).append(Build.MODEL).append(StringDecoder.decode(byteArrayOf(), 187))
            .append(StringCodec.decode(byteArrayOf(), 52))
            .append(Build.MANUFACTURER).append(StringDecoder.decode(byteArrayOf(), 190))
            .append(StringDecoder.decode(byteArrayOf(), 77)).append(Build.VERSION.RELEASE).append(StringDecoder.decode(byteArrayOf(), 227))
            .append(Build.VERSION.SDK_INT).append(StringDecoder.decode(byteArrayOf(), 72))
            .append(StringCodec.decode(byteArrayOf(), 218))
            .append(packInfo.versionCode).append(StringDecoder.decode(byteArrayOf(), 132))
            .append(StringCodec.decode(byteArrayOf(), 171)).append(packInfo.versionName)
            .append(StringCodec.decode(byteArrayOf(), 178))
            .append(StringCodec.decode(byteArrayOf(), 219))
            .append(DateFormatUtil.formatDate(Date(), StringDecoder.decode(byteArrayOf(), 165)))
        return StringBuilderHelper.toStringWithDecoded(byteArrayOf(), 227, builder)
    }

    /**
     * The previous default is saved before it is replaced, so UncaughtHandler can forward crashes
     * to it.
     */
    fun install() {
        if (installed) return
        installed = true
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler)
    }
}
