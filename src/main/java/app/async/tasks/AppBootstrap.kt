package app.async.tasks

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.files.filter.AppComponentHolder
import io.reactivex.rxjava3.core.Single

/**
 * Whether the out-of-app screen is switched on. The user turns it off from the screen itself;
 * it comes back on after a day.
 */
object AppBootstrap {

    private const val PREFS = "app_bootstrap"
    private const val KEY_ENABLED = "enabled"
    private const val KEY_OPENED_AT = "opened_at"

    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Switches the out-of-app screen on or off. */
    fun recordLaunch(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    fun lastOpenedAt(): Long = prefs.getLong(KEY_OPENED_AT, 0L)

    fun markOpened(time: Long) {
        prefs.edit().putLong(KEY_OPENED_AT, time).apply()
    }

    fun observeEnabled(): Single<Boolean> = Single.fromCallable { prefs.getBoolean(KEY_ENABLED, true) }

    private val intentListeners = java.util.concurrent.CopyOnWriteArrayList<(Context, Intent) -> Unit>()

    fun addIntentListener(listener: (Context, Intent) -> Unit) {
        intentListeners += listener
    }

    /** Hands a broadcast that the app received to every listener. */
    fun dispatchIntent(context: Context, intent: Intent) {
        intentListeners.forEach { it(context, intent) }
    }
}
