/*
 * Sends named events to TJManager and attaches device details from DeviceInfo to each one. The
 * application context is read lazily from AppComponentHolder on the first report, so that holder
 * must be set up before any event is sent.
 */
package app.analytics.tj

import android.content.Context
import app.files.filter.AppComponentHolder
import app.stats.event.api.EventSink
import app.device.info2.DeviceInfo
import support.text.StringDecoder
import com.vimedia.tj.TJManager
import common.util.lazy.support.LazyFactory

class EventReporter : EventSink {
    private val contextHolder = LazyFactory.create { AppComponentHolder.baseAppComponent.context }

    override fun reportEvent(eventName: String) {
        val params = DeviceInfo.getDeviceInfo(false)
        TJManager.getInstance().event(context, eventName, params)
    }

    override fun reportEventWithParams(eventName: String, params: Map<String, String>) {
        val mapWithDeviceInfo = DeviceInfo.getDeviceInfo(false)
        // Caller params are merged after the device details. A caller key that matches a device
        // key replaces the device value, and empty params skip the merge.
        if (params.isNotEmpty()) {
            mapWithDeviceInfo.putAll(params)
        }
        TJManager.getInstance().event(context, eventName, mapWithDeviceInfo)
    }

    private val context: Context get() = contextHolder.value

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), 103)
        }
    }
}
