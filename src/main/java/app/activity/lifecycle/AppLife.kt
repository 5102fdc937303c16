/*
 * Runs a ResumeTask on every activity resume, and LogFlushTask when an activity is destroyed while
 * AppProxy's started count is zero. LogFlushTask first checks an IntervalGate with a 60000 ms
 * interval. It then moves to the IO dispatcher, flushes and closes the xlog appender under VLog's
 * write lock, and copies log files into a "logs" folder under the external cache directory.
 * Finally it runs VLog's crash callback, releases the lock and logs how long the pass took.
 */
package app.activity.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.auth.session.ResumeTask
import app.files.filter.AppComponentHolder
import app.config.pool.AppProxy
import app.core.util.timing.IntervalGate
import app.files.filter.FileNameFilter
import com.common.base.core.util.log.VLog
import support.text.StringDecoder as Base64Codec
import com.tencent.mars.xlog.Log
import support.text.StringDecoder
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class AppLife : Application.ActivityLifecycleCallbacks {

    val resumeTask = ResumeTask()

    private val destroyTask = LogFlushTask()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        resumeTask.run()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only a destroy seen at a started count of zero triggers the flush; at a count of 1,
        // nothing happens.
        if (AppProxy.instance.startedCount.get() == 0) {
            this.destroyTask.run()
        }
    }

    private class LogFlushTask : Runnable {

        /**
         * Shared by every run of this task, so the 60000 ms interval spans all destroys.
         */
        private val throttle = IntervalGate()

        override fun run() {
            // When the gate answers -1 for the 60000 ms interval, the call returns before any IO
            // work is queued.
            if (this.throttle.acquire(60000L) == -1L) {
                return
            }

            // GlobalScope binds the work to no activity, so it keeps running after the destroyed
            // one is gone.
            GlobalScope.launch(Dispatchers.IO) {
                val CC = Base64Codec.decode(byteArrayOf(), 126)

                val started = System.currentTimeMillis()

                val context = AppComponentHolder.baseAppComponent.context
                val dirNameXlog = ""
                val dirSrc = File(context.filesDir, dirNameXlog)

                val dirNameRoot = "logs"
                val rootDest = File(context.externalCacheDir, dirNameRoot)
                val dirDest = File(rootDest, "")
                if (!dirDest.exists()) {
                    dirDest.mkdirs()
                }

                // mkdirs reports failure only through its return value, so this check decides
                // whether copying proceeds.
                var dirDstOkay = dirDest.exists() && dirDest.isDirectory
                if (!dirDstOkay) {
                    println("Dump xlog error. 'd' dir not found")
                } else {
                    // Writes buffered xlog entries to disk synchronously, so the copied files
                    // contain them.
                    Log.appenderFlushSync(true)

                    val src = dirSrc.listFiles(FileNameFilter)
                    if (src != null && src.isNotEmpty()) {
                        // Held from closing the appender until the crash callback has run, so
                        // other holders of this lock wait during the copy.
                        val lock = VLog.IMPL_LOCK.writeLock()
                        lock.lock()
                        try {
                            Log.appenderClose()
                            try {
                                // Copies every log file that is newer than its copy in the destination.
                                for (i in src.indices) {
                                    val dest = File(dirDest, src[i].name)
                                    // For example, a source at 5000 ms with a copy at 5000 ms is
                                    // skipped, while a source at 6000 ms overwrites that copy.
                                    if (dest.exists() && dest.lastModified() >= src[i].lastModified()) {
                                        continue
                                    }

                                    // Both streams are closed on success and on failure. An
                                    // IOException is printed and the loop moves to the next file,
                                    // while any other Throwable leaves the loop through the
                                    // finally blocks.
                                    try {
                                        var bufferedSource: BufferedSource? = null
                                        var bufferedSink: BufferedSink? = null
                                        try {
                                            val source = src[i].source()
                                            bufferedSource = source.buffer()
                                            val sink = dest.sink()
                                            bufferedSink = sink.buffer()
                                            bufferedSink.writeAll(bufferedSource)
                                            bufferedSink.flush()
                                        } catch (e: Throwable) {
                                            bufferedSource?.close()
                                            bufferedSink?.close()
                                            throw e
                                        }
                                        bufferedSource?.close()
                                        bufferedSink?.close()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            } finally {
                                // Runs even when copying throws, before the lock is released.
                                VLog.crashCallback?.run()
                            }
                        } finally {
                            lock.unlock()
                        }
                    }
                }

                // Measured from the coroutine's start, so it also covers passes where the
                // destination folder was missing.
                val elapsed = System.currentTimeMillis() - started

                val logger = VLog.getLogger(StringDecoder.decode(byteArrayOf(), 33))
                logger.log("[" + CC + StringDecoder.decode(byteArrayOf(), 11) + elapsed + Base64Codec.decode(byteArrayOf(), 25))
            }
        }
    }
}
