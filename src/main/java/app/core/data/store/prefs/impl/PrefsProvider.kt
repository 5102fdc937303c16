/*
 * Gives one shared handle on the private preferences file app_prefs. The file is opened lazily on
 * the first getPrefs or getLong call, through the component held by AppComponentHolder, and is
 * reused after that.
 */
package app.core.data.store.prefs.impl

import android.content.Context
import android.content.SharedPreferences
import app.files.filter.AppComponentHolder

/** The app's shared preferences file. */
class PrefsProvider private constructor() {

    private val sharedPrefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    fun getPrefs(): SharedPreferences = sharedPrefs

    fun getLong(key: String, defaultValue: Long): Long = sharedPrefs.getLong(key, defaultValue)

    companion object {
        @JvmStatic
        val instance: PrefsProvider by lazy { PrefsProvider() }
    }
}
