/*
 * Listens for broadcast intents and branches on the action. For one action it reads a long id
 * extra and, when the id is positive, logs it and passes the info App finds for that id to App's
 * completion handler. A second action only logs its positive id, and a third is ignored.
 * DownloaderService.init sets the registered flag so this instance is registered with the
 * application context at most once.
 */
package app.download.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.files.filter.CrashReporter as LogFactory
import support.text.StringDecoder as StringCipher
import support.text.StringDecoder as StringCodec
import java.util.concurrent.atomic.AtomicBoolean

/** Receives Android system download broadcasts; registered by [DownloaderService]. */
class DownloadReceiver(context: Context) : BroadcastReceiver() {

    val appContext: Context = context.applicationContext
    /**
     * Switched from false to true by DownloaderService.init through compareAndSet, so only one
     * caller registers this instance.
     */
    val registered = AtomicBoolean(false)

    fun logger(): LogFactory.Logger {
        val log = LogFactory.getLogger(StringCipher.decode(byteArrayOf(), 215))
        return log
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent ends handling with nothing logged.
        if (context == null || intent == null) return

        when (intent.action) {
            StringCipher.decode(byteArrayOf(), 49) -> {
                val id = intent.getLongExtra(StringCodec.decode(byteArrayOf(), 245), -1L)
                // The -1 default and a zero id both fail this check, so intents without a usable
                // id are dropped.
                if (id > 0L) {
                    logger().info(StringCodec.decode(byteArrayOf(), 116) + id)
                    App.instance.onDownloadComplete(App.instance.getDownloadInfo(id))
                }
            }

            StringCodec.decode(byteArrayOf(), 160) -> {
                val id = intent.getLongExtra(StringCodec.decode(byteArrayOf(), 80), -1L)
                if (id > 0L) {
                    logger().debug(StringCipher.decode(byteArrayOf(), 148) + id)
                }
            }

            StringCodec.decode(byteArrayOf(), 14) -> {
                // ignored
            }
        }
    }
}
