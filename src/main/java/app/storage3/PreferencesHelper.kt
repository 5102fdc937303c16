package app.storage3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import support.text.StringDecoder

/**
 * Wraps one private SharedPreferences file and a single shared Editor, both created on first use.
 * The context must be the Application, or the cast throws ClassCastException.
 */
object PreferencesHelper {
    @get:JvmName("sharedPreferences")
    private val preferences: SharedPreferences by lazy {
        (ContextHolder.context as Application).getSharedPreferences(StringDecoder.decode(byteArrayOf(), 12), Context.MODE_PRIVATE)
    }
    @get:JvmName("sharedEditor")
    private val editor: SharedPreferences.Editor by lazy { preferences.edit() }

    init {
        StringDecoder.decode(byteArrayOf(), 178)
    }

    fun getPreferences(): SharedPreferences = preferences
    fun getEditor(): SharedPreferences.Editor = editor
    /**
     * Int, Long, Boolean, String and Float values are written; any other type, null included,
     * writes nothing. commit() runs either way, synchronously on the calling thread, and its
     * result is dropped.
     */
    fun <T> put(key: String, value: T) {
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.commit()
    }
}
