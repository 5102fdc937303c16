package app.base.store

import app.common.data.local.db.store.AppDatabase
import io.reactivex.schedulers.Schedulers

object Checks {

    val timestamps = Timestamps()

    /** Times kept in the record store, by key. */
    class Timestamps {
        fun record(key: String, millis: Long) {
            AppDatabase.instance.recordDao().saveTime(key, millis).subscribeOn(Schedulers.io()).subscribe()
        }
    }
}
