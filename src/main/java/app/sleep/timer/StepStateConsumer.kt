/*
 * Stores loaded sleep records on SleepViewModel and derives from the last record whether the timer
 * is running, meaning it has a start and no end. If an open record started more than 86,400,000 ms
 * (one day) ago, it is closed at start plus one day. The timer is then stopped and the records are
 * fetched again.
 */
package app.sleep.timer

import app.countdown.model.ItemListState
import io.reactivex.rxjava3.functions.Consumer

class StepStateConsumer<T>(val stepWidget: SleepViewModel) : Consumer<Any?> {
    override fun accept(value: Any?) {
        (value as ItemListState?)?.let {
            stepWidget.sleepRecords = it
            if (stepWidget.sleepRecords.items.isNotEmpty()) {
                val lastElement =
                    stepWidget.sleepRecords.items[stepWidget.sleepRecords.items.size - 1]
                val start = lastElement.startTime ?: 0L
                if (lastElement.endTime == null && lastElement.startTime != null) {
                    stepWidget.startTime = start
                    stepWidget.timerRunning.postValue(true)
                    val currenttime = System.currentTimeMillis()
                    // 超过一天（毫秒）仍未结束时自动结束
                    if (currenttime - start > 86400000L) {
                        lastElement.endTime = start + 86400000L
                        stepWidget.startTime = 0L
                        stepWidget.timerRunning.postValue(false)
                        stepWidget.fetchRecords()
                        // Returning skips the final post, which would now report false anyway
                        // because endTime is set.
                        return
                    }
                }
                stepWidget.timerRunning.postValue(lastElement.startTime != null && lastElement.endTime == null)
            }
        }
    }
}
