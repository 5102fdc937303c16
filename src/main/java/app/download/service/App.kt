/*
 * Wraps the system DownloadManager. getDownloadInfo queries one download by id and reads its
 * status, local URI and media type from the first cursor row. onDownloadComplete takes such a
 * record and starts a VIEW activity for it only when the download succeeded and has a local URI.
 * Failures go to the Downloader logger instead of being thrown, and a lazily built shared instance
 * uses the application context.
 */
package app.download.service

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter

/** The downloads of the app through the system's DownloadManager. */
class App(private val context: Context) {

    /** One download as the DownloadManager reports it. */
    data class DownloadInfo(val id: Long, val status: Int, val localUri: String?, val mimeType: String?)

    val downloadManager: DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val logger: CrashReporter.Logger = CrashReporter.getLogger("Downloader")

    fun getContext(): Context = context

    fun getDownloadInfo(id: Long): DownloadInfo? {
        // use closes the cursor on every path, including the early return. A null or empty cursor
        // gives null, and a missing column makes getColumnIndexOrThrow throw
        // IllegalArgumentException.
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                return DownloadInfo(
                    id,
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)),
                    cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)),
                    cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE))
                )
            }
        }
        return null
    }

    /** Opens a finished download with the app that handles its type. */
    fun onDownloadComplete(info: DownloadInfo?) {
        // A null record, any status other than successful (pending, running, paused or failed), or
        // no local URI all log a warning and stop.
        if (info == null || info.status != DownloadManager.STATUS_SUCCESSFUL || info.localUri == null) {
            logger.warn("download not complete: $info")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.parse(info.localUri), info.mimeType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: RuntimeException) {
            logger.logError(e, "no app opens $info")
        }
    }

    companion object {
        /**
         * Built on first access and reused after that.
         */
        val instance by lazy { App(AppComponentHolder.baseAppComponent.applicationContext()) }
    }
}
