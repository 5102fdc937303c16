/*
 * Implements the IDownloader route. init creates one DownloadReceiver and registers it for two
 * actions. download turns the URL into a task key, looks that key up in TaskLog and hands the
 * value found to UrlDownloadAction. Completion broadcasts reach the receiver only after init has
 * registered it.
 */
package app.download.service

import android.content.Context
import android.content.IntentFilter
import app.files.filter.TaskLog
import support.text.StringDecoder as StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import io.reactivex.rxjava3.kotlin.subscribeBy
import okio.ByteString.Companion.toByteString

@Route(path = "/extsrv/downloader")
class DownloaderService : IDownloader {
    lateinit var receiver: DownloadReceiver
    override fun init(context: Context?) {
        if(context == null) return
        // Once a receiver exists, later init calls do nothing, even with a different context.
        if(!::receiver.isInitialized) {
            receiver = DownloadReceiver(context)
            val downloadReceiver = receiver
            // Register only once per receiver instance.
            if (downloadReceiver.registered.compareAndSet(false, true)) {
                val filter = IntentFilter()
                filter.addAction(StringCodec.decode(byteArrayOf(), 56))
                filter.addAction(StringCodec.decode(byteArrayOf(), 176))
                downloadReceiver.appContext.registerReceiver(downloadReceiver, filter)
            }
        }
    }
    override fun download(url: String) {
        val prefix = StringCodec.decode(byteArrayOf(), 101)
        url.hashCode()
        // The MD5 digest of the URL's bytes is 16 bytes, or 32 hex characters, so equal URLs
        // always give the same key.
        val bytes = java.security.MessageDigest.getInstance("MD5").digest(url.toByteArray())
        val key = TaskLog.buildKey(prefix, bytes.toByteString().hex())
        // The stored value found for the key decides whether UrlDownloadAction enqueues a new
        // download or reuses an id.
        TaskLog.instance.find(key).subscribeBy(onSuccess = UrlDownloadAction(url, key))
    }
}
