package app.auth.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.registry.ConfigRegistry
import app.files.filter.CrashReporter
import app.net.api.ApiClients
import app.net.api.ConfigService
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The app's session: the configuration the session server handed out last. */
object SessionManager {

    private val session = MutableLiveData<AppConfig?>(null)

    /** The current configuration; null until the session server has answered. */
    val sessionCache: LiveData<AppConfig?> get() = session

    /** Keeps [config] as the session; its tab list (if it has one) becomes the main screen's tab config. */
    fun storeSession(config: AppConfig) {
        config.tabConfig()?.let { ConfigRegistry.get().configLiveData.postValue(it) }
        session.postValue(config)
    }

    /** When the session configuration was last refreshed, in ms; null before the first refresh. */
    val lastRefreshMillis = AtomicReference<Long?>(null)

    /** Each session refresh as it happens (its time in ms); [lastRefreshMillis] keeps the latest. */
    val lastRefreshTime = RefreshTime()

    /** Set by [scheduleRefresh]; the session loader clears it once it has fetched the session. */
    val refreshPending = java.util.concurrent.atomic.AtomicBoolean(false)

    val logger: CrashReporter.Logger = CrashReporter.tag("Session")

    /** The session server, at [base2Url]. */
    val configApi: ConfigService
        get() = ApiClients.configService()

    /** The latest config request. */
    @Volatile
    var refreshJob: Disposable? = null

    /** The session server's base URL: the backend setting, else the local host. */
    val base2Url: String
        get() = System.getProperty("app.backend.url") ?: "http://127.0.0.1/"

    /** Asks for the session to be refreshed from the session server; a request still running gives way. */
    fun scheduleRefresh() {
        refreshPending.set(true)
        refreshJob?.dispose()
        val configRef = Ref.ObjectRef<String>()
        configRef.element = sign(collectParams())
        GlobalScope.launch(Dispatchers.IO, block = FetchConfigLambda(configRef))
    }

    /** Where the session's failures and debug dumps are logged. */
    fun getSessionStore(): CrashReporter = CrashReporter

    /** The configuration value named [key]; "" without a session. */
    fun getProperty(key: String): String = getSession()?.getProperty(key) ?: ""

    /** The current configuration; null until the session server has answered. */
    fun getSession(): AppConfig? = session.value

    class RefreshTime : MutableLiveData<Long>() {
        override fun setValue(value: Long?) {
            lastRefreshMillis.set(value)
            super.setValue(value)
        }

        /** Records a refresh at [time], from any thread. */
        fun set(time: Long) = postValue(time)
    }
}
