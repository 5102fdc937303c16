package app.files.filter

import app.storage.prefs.MmkvStore
import io.reactivex.rxjava3.core.Single

/** Keeps a value per task name (e.g. the download id of a URL); "" for a task without one. */
class TaskLog {

    fun find(key: String): Single<String> =
        Single.fromCallable { MmkvStore.getInstance().mmkv.decodeString(key, "") ?: "" }

    companion object {
        val instance by lazy { TaskLog() }

        fun buildKey(prefix: String, id: String): String = prefix + id

        fun save(key: String, value: String) {
            MmkvStore.getInstance().mmkv.encode(key, value)
        }
    }
}
