package app.auth.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicReference

/** The app's session: the configuration the session server handed out last. */
object SessionManager {

    private val session = MutableLiveData<AppConfig?>(null)

    /** The current configuration; null until the session server has answered. */
    val sessionCache: LiveData<AppConfig?> get() = session

    fun storeSession(config: AppConfig) {
        session.postValue(config)
    }

    /** When the session configuration was last refreshed, in ms; null before the first refresh. */
    val lastRefreshMillis = AtomicReference<Long?>(null)

    /** Set by [scheduleRefresh]; the session loader clears it once it has fetched the session. */
    val refreshPending = java.util.concurrent.atomic.AtomicBoolean(false)

    /** Asks for the session to be refreshed from the session server. */
    fun scheduleRefresh() {
        refreshPending.set(true)
    }

    /** The current configuration; null until the session server has answered. */
    fun getSession(): AppConfig? = session.value
}
