/*
 * Writes named times through one shared RespStatusDao into the private file resp_status.
 */
package app.data.status.db

import android.content.Context
import app.files.filter.AppComponentHolder
import io.reactivex.rxjava3.core.Completable

/** The session's status store: named times, kept in the app's private preferences. */
object StatusDatabase {

    private const val NAME = "resp_status"

    private val dao = RespStatusDao()

    fun respStatus(): RespStatusDao = dao

    class RespStatusDao {

        /**
         * Looked up again on every access rather than cached.
         */
        private val prefs
            get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences(NAME, Context.MODE_PRIVATE)

        /**
         * Nothing is written until the Completable is subscribed, and each subscription writes
         * again.
         */
        fun updateTime(key: String, time: Long): Completable = Completable.fromAction {
            prefs.edit().putLong(key, time).apply()
        }
    }
}
