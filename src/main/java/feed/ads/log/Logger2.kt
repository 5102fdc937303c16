package feed.ads.log

import android.util.Log

/** The feed ads' logger: errors go to the Android log. */
object Logger2 {
    @JvmStatic
    fun error(tag: String, message: String, t: Throwable?) {
        Log.e(tag, message, t)
    }
}
