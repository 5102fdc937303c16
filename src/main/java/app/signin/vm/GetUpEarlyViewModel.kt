/*
 * Drives clock and countdown text for the view: a loader's state stream feeds the record list, and
 * each emission or error recomputes the countdown. A coroutine loop refreshes the formatted clock
 * every minute. The countdown value depends on the current hour and whether the cached records are
 * enabled, and reaches the view through observable fields.
 */
package app.signin.vm

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import app.base.viewmodel.flow.BaseViewModel
import app.files.filter.CrashReporter
import app.model.time.RecordList
import app.signin.dialog.SignInDialogLoader
import app.util.text.TextLogHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.mc.cpyr.util.input.InputChangeListener
import support.text.StringDecoder

class GetUpEarlyViewModel : BaseViewModel() {
    companion object
    
    val loader by lazy { SignInDialogLoader() }
    
    val currentTime = InputChangeListener<String>()
    val countdownText = InputChangeListener<String>()
    val enabled = InputChangeListener<Boolean>()
    
    /**
     * Starts empty and disabled so the countdown can be computed before the loader emits; only
     * non-null emissions replace it.
     */
    var recordList: RecordList = RecordList(ArrayList(), false)
    val signInEvent = InputChangeListener<Boolean>()
    /**
     * Built on first use; yields null if the pattern is rejected, and the clock text is then set
     * to null.
     */
    private val timeFormatLazy = lazy { 
        try {
            SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 140))
        } catch (e: Exception) {
            CrashReporter.getLogger(StringDecoder.decode(byteArrayOf(), 161)).error(StringDecoder.decode(byteArrayOf(), 192) + e.message)
            null
        }
    }
    
    init {
        addDisposable(loader.createStateObserver()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { record -> 
                    if (record != null) {
                        recordList = record
                    }
                    updateCountdown()
                },
                Consumer { error -> 
                    CrashReporter.getLogger(StringDecoder.decode(byteArrayOf(), 161)).error(StringDecoder.decode(byteArrayOf(), 120) + error.message)
                    // Recomputes even on error, so the countdown still follows the current time
                    // using the previous records.
                    updateCountdown()
                }
            )
        )
        
        startTimer()
    }
    
    // Refreshes the clock text once a minute.
    private fun startTimer() {
        launch {
            val now = System.currentTimeMillis()
            val formatted = timeFormatLazy.value?.format(Date(now)) ?: null
            currentTime.setValue(formatted)
            // Each pass schedules the next one 60 seconds later, so updates follow the launch time
            // rather than minute boundaries.
            delay(60000)
            startTimer()
        }
    }
    
    /**
     * Public entry for recomputing the countdown without waiting for a loader emission.
     */
    fun updateRecords() = updateCountdown()

    private fun updateCountdown() {
        var targetTime = 0
        val cached = recordList.enabled
        // Enabled records add 1 to every non-reset result; e.g. at 07:30 enabled gives 1 + 6000 +
        // (7+30)*3 = 6112, and disabled at 10:00 gives 6201.
        var baseTime = if (cached) 1 else 0
        
        val calendar = Calendar.getInstance()
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        val minutesOfHour = calendar.get(Calendar.MINUTE)
        
        val logger = CrashReporter.getLogger(StringDecoder.decode(byteArrayOf(), 161))
        val logBuilder = StringBuilder()
        TextLogHelper.appendPrefixed(byteArrayOf(), 73, logBuilder, hourOfDay)
        logger.info(logBuilder.append(StringDecoder.decode(byteArrayOf(), 175)).append(minutesOfHour).append(']').toString())
        
        // Hours 0-5 reset the value, 6-8 scale it with the time of day.
        if (hourOfDay >= 0 && hourOfDay <= 5) {
            baseTime = 0
        } else if (hourOfDay >= 6 && hourOfDay <= 8) {
            targetTime = hourOfDay + minutesOfHour
            baseTime += 6000 + targetTime * 3
        } else {
            baseTime += 6201
        }
        
        val textBuilder = StringBuilder()
        TextLogHelper.appendValue(byteArrayOf(), 59, textBuilder, baseTime)
        val text = textBuilder.append(StringDecoder.decode(byteArrayOf(), 152)).toString()
        countdownText.setValue(text)
    }
}
