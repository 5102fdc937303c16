/*
 * Runs as the success callback of a TaskLog lookup. An empty stored value means there is no
 * download yet. In that case it derives a file name from the URL, enqueues a DownloadManager
 * request into the public Downloads directory, saves the returned id under the task name, logs it
 * and shows a toast on the main thread. A non-empty value is parsed as an id: a positive one goes
 * to App's completion handler, and anything else is logged as a warning.
 */
package app.download.service

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.files.filter.TaskLog
import support.text.StringDecoder as StringCipher
import support.text.StringDecoder as StringCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Gets the download id stored for [taskName]: starts a new download when it is empty, otherwise reports the stored one. */
class UrlDownloadAction(val url: String, val taskName: String) : (String) -> Unit {
    override fun invoke(storedId: String) {
        if (storedId.isEmpty()) {
            // File name: the text after the last '/' that comes before the query string.
            val fileName: String
            if (url.isNotEmpty()) {
                var lastSlash = -1
                var queryStart = -1
                for (i in url.indices) {
                    val c = url[i]
                    if (c == '/') {
                        lastSlash = i
                    } else if (c == '?') {
                        queryStart = i
                        break
                    }
                }
                // A URL ending in '/' yields an empty name; with no '/' lastSlash stays -1 and the
                // text up to any '?' is used whole.
                fileName = if (queryStart != -1) url.substring(lastSlash + 1, queryStart) else url.substring(lastSlash + 1)
            } else {
                fileName = ""
            }
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }
            val uri: Uri = Uri.parse(url)
            // Both Wi-Fi and mobile networks are allowed, and the file goes to the public
            // Downloads directory under fileName.
            val request = DownloadManager.Request(uri).setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE).setTitle(StringCipher.decode(byteArrayOf(), 195) + taskName + "]").setDescription(StringCipher.decode(byteArrayOf(), 97)).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            val id = App.instance.downloadManager.enqueue(request)
            // Stores the enqueued id under taskName, the key DownloaderService looks up before
            // calling this action.
            TaskLog.save(taskName, id.toString())
            App.instance.logger.info(StringCodec.decode(byteArrayOf(), 112) + taskName + StringCipher.decode(byteArrayOf(), 51) + url + StringCodec.decode(byteArrayOf(), 158) + id)
            // The toast is posted on the main dispatcher, since this callback's thread is not
            // fixed here.
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(App.instance.getContext(), StringCodec.decode(byteArrayOf(), 209), Toast.LENGTH_SHORT).show()
            }
        } else {
            // A non-numeric value becomes 0, so it takes the warning branch, as does a zero or
            // negative id.
            val existingId = storedId.toLongOrNull() ?: 0L
            if (existingId > 0L) {
                val info = App.instance.getDownloadInfo(existingId)
                App.instance.logger.debug(StringCodec.decode(byteArrayOf(), 29) + info + StringCipher.decode(byteArrayOf(), 246) + taskName + StringCipher.decode(byteArrayOf(), 214) + url + StringCipher.decode(byteArrayOf(), 248) + storedId)
                App.instance.onDownloadComplete(info)
            } else {
                App.instance.logger.warn(StringCodec.decode(byteArrayOf(), 202) + taskName + StringCodec.decode(byteArrayOf(), 71) + url + StringCipher.decode(byteArrayOf(), 42) + storedId)
            }
        }
    }
}
