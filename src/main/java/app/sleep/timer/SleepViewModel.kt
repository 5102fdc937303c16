package app.sleep.timer

import android.view.View
import app.ad.request.AdRequestLoader
import app.base.viewmodel.flow.BaseViewModel
import app.countdown.model.ItemListState
import app.json.Tracker
import app.ui.bounce.DateFormatter
import kotlinx.coroutines.delay
import o0o00O0.O00O0000.oo0oo0oo.oO0OOo0.oO0OOo0.oO0OOo0
import app.files.filter.oo00o00O
import oOoOO0O.oO0OOo0.oO0OOo0.oO0OOo0.oo00o00O.ooO0OO
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2
import oooO00O0.oOOO0O0O.oo000oO
import oooO00O0.oOOo0oO0.oO0oo00O_2

class SleepViewModel :
    BaseViewModel() {
    companion object

    private val sdk by lazy {
        AdRequestLoader()
    }

    var startTime: Long = 0
    val timerText = oO0oo00O_2<String>()
    var timerRunning = oO0oo00O_2(false)
    var sleepRecords = ItemListState(arrayListOf())

    init {
        addDisposable(
            sdk.loadAd()
                .oooooOO(ooO0OO.oO0OOo0())
                .o000OOo(
                    StepStateConsumer(this),
                    ErrorIgnoringConsumer.instance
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
        if (timerRunning.oo0oo0oo() == false) {
            timerText.oooOoOOo(
                DateFormatter.format(
                    System.currentTimeMillis(),
                    oo000oO.oo00oo0o(byteArrayOf(),20)
                )
            )
        } else {
            val diff = System.currentTimeMillis() - startTime
            val h = diff / 1000 / 60 / 60
            val m = (diff - (h * 60 * 60 * 1000)) / 1000 / 60
            timerText.oooOoOOo("$h$m")
        }
    }

    fun onTimerClick(view: View) {
        if (timerRunning.oo0oo0oo() == true) {
            timerRunning.oooOoOOo(false)

            val startTime = sleepRecords.items[sleepRecords.items.size - 1].startTime
            val endTime = sleepRecords.items[sleepRecords.items.size - 1].endTime
            if (startTime != null && endTime == null) {
                // Sessions of three minutes or less are discarded.
                if (System.currentTimeMillis() - startTime > 3 * 60 * 1000) {
                    sleepRecords.items[sleepRecords.items.size - 1].endTime =
                        System.currentTimeMillis()
                } else {
                    sleepRecords.items.removeAt(sleepRecords.items.size - 1)
                }
                fetchRecords()
            }

            this.startTime = 0
            refreshTimerText()

        }
    }

    fun fetchRecords() {
        val observable = Tracker.track(
            oo000oO.oo00oo0o(byteArrayOf(),31),
            sleepRecords
        )
        addDisposable(observable?.o000OOo(ResultConsumer, ErrorConsumer))
    }

    object ResultConsumer : o0o00O0_2<Any> {
        override fun accept(t: Any) {
            oo00o00O.oooooOO(oO0OOo0.oO0OOo0(byteArrayOf(),26))
                .oo0oo0oo(oO0OOo0.oO0OOo0(byteArrayOf(),183))
        }
    }

    object ErrorConsumer : o0o00O0_2<Throwable> {
        override fun accept(t: Throwable) {
            oo00o00O.oooooOO(oO0OOo0.oO0OOo0(byteArrayOf(),26))
                .oo00o00O(oo000oO.oo00oo0o(byteArrayOf(),96))
        }
    }

}
