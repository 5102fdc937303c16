/*
 * Decides whether the current time counts as the same calendar day as AppProxy.lastOpenTime, and
 * caches the answer for three hours. isNewDay first checks cachedFlag. On a miss, it blocks on
 * lastOpenTime, works out a day difference, logs it through CrashReporter and caches the resulting
 * flag.
 */
package app.console.fragment.ui

import app.core.base.common.util.cache.TimedCache as ExpiringValue
import com.tz.gg.appproxy.lastOpenTime
import app.files.filter.CrashReporter
import app.config.pool.AppProxy
import support.text.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object FirstDayCheck {
    @JvmField
    val cachedFlag = ExpiringValue<Boolean>(
        TimeUnit.HOURS.toMillis(3)
    )

    // True unless the stored open time lies on an earlier calendar day than now.
    @JvmStatic
    fun isNewDay(): Boolean {

        return  cachedFlag.get()
            ?: run {
                val firstTime =
                    AppProxy.lastOpenTime.blockingGet()
                var v: Int = 0
                val millis = System.currentTimeMillis()
                // A stored time under 1000 ms, or one that is not earlier than now, leaves v at 0,
                // so the result is true.
                if (firstTime >= 1000 &&  millis> firstTime) {
                    val first = Calendar.getInstance()
                    val current = Calendar.getInstance()
                    first.timeInMillis = firstTime
                    current.timeInMillis = millis

                    val firstDay = first.get(Calendar.DAY_OF_YEAR)
                    val currentDay = current.get(Calendar.DAY_OF_YEAR)
                    // Any change of year counts as 365, whatever the real gap. Within one year,
                    // the day-of-year gap is used: a stored day 40 checked on day 42 gives 2, so
                    // the flag is false.
                    v = if (first.get(Calendar.YEAR) != current.get(Calendar.YEAR)) {
                        365
                    } else if (firstDay != currentDay) {
                        abs(currentDay - firstDay)
                    } else {
                        0
                    }

                    CrashReporter.log(StringDecoder.decode(byteArrayOf(), 133)+"$v")
                    v=   if(v > 0)v else 0
                }
                val flag = v < 1
              cachedFlag.put(flag)
                 flag
            }
    }


}
