package app.feature.main.gold.core.tick

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Receives the system's minute tick and publishes the time of the last one. */
class TimeTickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_TIME_TICK) {
            lastTick.value = System.currentTimeMillis()
        }
    }

    companion object {
        private val lastTick = MutableLiveData<Long>()

        val ticks: LiveData<Long> = lastTick
    }
}
