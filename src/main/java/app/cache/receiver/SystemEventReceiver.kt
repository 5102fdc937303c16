package app.cache.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.pages.json.handlers.Task
import app.config.registry.ServiceRegistry
import app.files.filter.CrashReporter
import support.text.StringDecoder as StringCodec
import java.util.Calendar
import support.text.StringDecoder

class SystemEventReceiver : BroadcastReceiver() {

    companion object {}
    override fun onReceive(context: Context, intent: Intent?) {
        if (StringCodec.decode(byteArrayOf(), 208) == intent?.action) {
            CrashReporter.createLogger(StringDecoder.decode(byteArrayOf(), 24))
                .log(StringCodec.decode(byteArrayOf(), 248))

            (ServiceRegistry
                .lookup(StringDecoder.decode(byteArrayOf(), 169)) as Task?)?.run()

        }

        if (StringDecoder.decode(byteArrayOf(), 255) == intent?.action) {

            // Reads the current date and time fields; the values are not used further.
            val calendar: Calendar = Calendar.getInstance()
            val years = calendar.get(Calendar.YEAR)
            val months = calendar.get(Calendar.MONTH)
            val days = calendar.get(Calendar.DAY_OF_MONTH)
            val hours = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)

        }
    }
}
