package app.storage

import android.content.Context
import app.config.pool.EventDispatcher
import app.files.filter.AppComponentHolder
import app.config.pool.EventDispatcher as EventReporter
import lib.collection.ParamMap
import support.text.StringDecoder

object EventTracker {
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    fun trackEvent(eventName: String){
        val params = ParamMap<String, String>().apply {
            put(StringDecoder.decode(byteArrayOf(), 76), eventName)
        }
         EventDispatcher.addDecodedAndClear( byteArrayOf(),60, EventReporter, params)
    }
}
