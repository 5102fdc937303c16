package app.requestid

import android.content.Intent
import java.util.concurrent.atomic.AtomicLong

/** Numbers each intent that the app starts from outside an activity. */
class RequestIdTracker {

    private val lastId = AtomicLong()

    fun attachId(intent: Intent) {
        intent.putExtra(KEY_REQUEST_ID, lastId.incrementAndGet())
    }

    companion object {
        private val KEY_REQUEST_ID = RequestIdTracker::class.java.name

        @JvmField
        val instance = RequestIdTracker()
    }
}
