/*
 * Builds the widget's RemoteViews from a usage percentage: the number as text, a gauge image
 * chosen by tens of percent, and a click action aimed at SceneActionReceiver. Building the click
 * intent also broadcasts an event through EventDispatcher, so every built view sends one event.
 * Any exception while building is caught, and null is returned in its place; MemoryWidgetProvider
 * passes that null straight to updateAppWidget.
 */
package app.widget.memory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import cn.siandroidlu.gdctsoptic.yj.R

import ehl.hm.scenes.SceneActionReceiver

import app.config.pool.EventDispatcher
import support.text.StringDecoder as Base64Codec

import support.text.StringDecoder

object WidgetViews {
    init {
        StringDecoder.decode("",205)
    }
    /**
     * The request code is fixed at 0 and the action is the same each time, so calls resolve to one
     * PendingIntent that FLAG_UPDATE_CURRENT refreshes. FLAG_IMMUTABLE stops holders of the
     * PendingIntent from changing the intent.
     */
    fun createClickIntent(context: Context, action: String): PendingIntent {

        val params: HashMap<String, String> = HashMap<String, String>()
        val mode = Base64Codec.decodeBase64Decrypt("",42)

        mode.let { params.put(StringDecoder.decode("",87), it) }
        // The params map carries a single entry for this broadcast and is cleared right after.
        EventDispatcher.broadcastEvent(Base64Codec.decodeBase64Decrypt("",176),params)
        params.clear()

        val intent = Intent(action)
        intent.setClass(context, SceneActionReceiver::class.java)
        val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return pending
    }

    //view info
    fun createRemoteViews(context: Context, per: Long): RemoteViews? {
        try {
            val view = RemoteViews(context.packageName, R.layout.me2)
            val text = StringBuilder()
            text.append(per.toString())
            // The number is written first and a decoded suffix is appended, so 47 becomes "47"
            // followed by that suffix.
            text.append(Base64Codec.decodeBase64Decrypt("",189))
            view.setTextViewText(com.qq.e.R.id.percent, text.toString())

            // one image per ten percent of usage, 0 keeps the default
            var img = R.drawable.xuc
            // A value below 0 or above 100 matches no branch and keeps the default image, as 0
            // does. For example, 47 falls in 40..49 and selects yfc, and 100 selects ags.
            if (per != 0L) {
                if (1 <= per && 9 >= per) {
                    img = R.drawable.zfl
                } else if (10 <= per && 19 >= per) {
                    img = R.drawable.qoe
                } else if (20 <= per && 29 >= per) {
                    img = R.drawable.uob
                } else if (30 <= per && 39 >= per) {
                    img = R.drawable.pak
                } else if (40 <= per && 49 >= per) {
                    img = R.drawable.yfc
                } else if (50 <= per && 59 >= per) {
                    img = R.drawable.rbi
                } else if (60 <= per && 69 >= per) {
                    img = R.drawable.z_4
                } else if (70 <= per && 79 >= per) {
                    img = R.drawable.xzz
                } else if (80 <= per && 89 >= per) {
                    img = R.drawable.t94
                } else if (90 <= per && 99 >= per) {
                    img = R.drawable.v3q
                } else if (per == 100L) {
                    img = R.drawable.ags
                }
            }
            // The chosen drawable goes into the rqz image view.
            view.setImageViewResource(R.id.rqz, img)

            // A tap on the ami view fires the broadcast built by createClickIntent.
            view.setOnClickPendingIntent(
                R.id.ami,
                createClickIntent(
                    context,
                    SceneActionReceiver.ACTION_WIDGET_CLICK
                )
            )
            return view
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
