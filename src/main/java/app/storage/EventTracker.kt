/*
 * Reports a named event by building a one-entry string map and passing it, along with a byte
 * array, a number and EventReporter, to TextLogHelper.addBytesAndClear.
 */
package app.storage

import android.content.Context
import app.util.text.TextLogHelper as EventDispatcher
import app.files.filter.AppComponentHolder
import app.config.pool.EventDispatcher as EventReporter
import java.util.HashMap as ParamMap
import support.text.StringDecoder

object EventTracker {
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    fun trackEvent(eventName: String){
        // The map's only entry stores eventName under a key decoded at call time.
        val params = ParamMap<String, String>().apply {
            put(StringDecoder.decode(byteArrayOf(), 76), eventName)
        }
         EventDispatcher.addBytesAndClear( byteArrayOf(),60, EventReporter, params)
    }
}
