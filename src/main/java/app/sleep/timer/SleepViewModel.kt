/*
 * Keeps a timer text that a coroutine refreshes once a minute: it shows the formatted current time
 * while stopped, and elapsed hours and minutes since startTime while running. Construction also
 * subscribes to an ad load whose results are handled on the main thread. Tapping a running timer
 * stops it and closes or drops the newest sleep record. It then hands all records to
 * Tracker.track, and each subscription is registered through addDisposable.
 */
package app.sleep.timer

import android.view.View
import app.ad.request.AdRequestLoader
import app.base.viewmodel.flow.BaseViewModel
import app.countdown.model.ItemListState
import app.json.Tracker
import app.ui.bounce.formatDate
import kotlinx.coroutines.delay
import support.text.StringDecoder as oO0OOo0
import app.files.filter.CrashReporter as oo00o00O
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder as oo000oO
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.util.input.InputChangeListener

class SleepViewModel :
    BaseViewModel() {
    companion object

    private val sdk by lazy {
        AdRequestLoader()
    }

    var startTime: Long = 0
    val timerText = InputChangeListener<String>()
    var timerRunning = MutableLiveData(false)
    var sleepRecords = ItemListState(arrayListOf())

    init {
        addDisposable(
            sdk.loadAd()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    StepStateConsumer<Any?>(this),
                    ErrorIgnoringConsumer
                )
        )

        // Refresh the displayed time once a minute.
        launch {
            while (true) {
                refreshTimerText()
                delay(60 * 1000L)
            }
        }
    }


    fun refreshTimerText() {
        if (timerRunning.getValue() == false) {
            timerText.setValue(
                System.currentTimeMillis().formatDate(
                    oo000oO.oo00oo0o(byteArrayOf(),20)
                )
            )
        } else {
            // Integer division truncates, so for diff 5,400,000 ms, h is 1 and m is (5,400,000 -
            // 3,600,000) / 60,000 = 30.
            val diff = System.currentTimeMillis() - startTime
            val h = diff / 1000 / 60 / 60
            val m = (diff - (h * 60 * 60 * 1000)) / 1000 / 60
            timerText.setValue("$h$m")
        }
    }

    fun onTimerClick(view: View) {
        // A tap while the timer is stopped does nothing.
        if (timerRunning.getValue() == true) {
            timerRunning.setValue(false)

            // This local shadows the property and reads the newest record's start, not the timer's
            // own startTime.
            val startTime = sleepRecords.items[sleepRecords.items.size - 1].startTime
            val endTime = sleepRecords.items[sleepRecords.items.size - 1].endTime
            // Only an open record, one that has a start but no end yet, is closed or removed.
            if (startTime != null && endTime == null) {
                // Sessions of three minutes or less are discarded.
                if (System.currentTimeMillis() - startTime > 3 * 60 * 1000) {
                    sleepRecords.items[sleepRecords.items.size - 1].endTime =
                        System.currentTimeMillis()
                } else {
                    sleepRecords.items.removeAt(sleepRecords.items.size - 1)
                }
                // Records are sent only when the newest record changed.
                fetchRecords()
            }

            // Clearing startTime before the refresh makes the text show the current time again.
            this.startTime = 0
            refreshTimerText()

        }
    }

    fun fetchRecords() {
        val observable = Tracker.track(
            oo000oO.oo00oo0o(byteArrayOf(),0x5F),
            sleepRecords
        )
        // When track returns null, the safe call skips subscribing.
        addDisposable(observable?.subscribe(ResultConsumer, ErrorConsumer))
    }

    object ResultConsumer : Consumer<Any?> {
        override fun accept(t: Any?) {
            oo00o00O.tag(oO0OOo0.oO0OOo0(byteArrayOf(),26))
                .debug(oO0OOo0.oO0OOo0(byteArrayOf(),183))
        }
    }

    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            oo00o00O.tag(oO0OOo0.oO0OOo0(byteArrayOf(),26))
                .error(oo000oO.oo00oo0o(byteArrayOf(),96))
        }
    }

}
