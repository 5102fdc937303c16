/*
 * Runs a staged check over a list of items. runTaskOfPosition marks its item 1, waits on the
 * view-model scope, then writes the elapsed time since startTime with state 2 if running is set,
 * or -1 with state 3 if it is not. It then publishes a copy of the list and the finished
 * percentage. startTime, running and remainingCount are read here but set outside these methods.
 */
package app.envelopetest.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gallery.model.PrioritizedItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnvelopeTestViewModel : ViewModel() {
    var running = false
    var resultShown = false
    var startTime = 0L
    var remainingCount = 0
    val results = MutableLiveData<List<PrioritizedItem>>()
    val progress = MutableLiveData<Int>()

    // Each check reports the time since the test started; without a network it reports no time.
    fun runTaskOfPosition(items: MutableList<PrioritizedItem>, position: Int) {
        val item = items[position]
        item.state = 1
        viewModelScope.launch {
            // Position 0 waits 100 ms and position 4 waits 500 ms, so tasks launched together
            // finish in list order.
            delay(STEP_MILLIS * (position + 1))
            if (running) {
                item.priority = (System.currentTimeMillis() - startTime).toInt()
                item.state = 2
            } else {
                item.priority = -1
                item.state = 3
            }
            remainingCount--
            results.value = items.toList()
            // This is the integer percentage of items no longer in state 1; 3 of 8 gives 300 / 8 =
            // 37.
            progress.value = items.count { it.state != 1 } * 100 / items.size
        }
    }

    companion object {
        private const val STEP_MILLIS = 100L
    }
}
