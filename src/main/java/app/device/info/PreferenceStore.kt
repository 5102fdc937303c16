/*
 * Keeps one private SharedPreferences file, opened from the application context when the object is
 * first used, and writes single string values to it.
 */
package app.device.info

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.files.filter.AppComponentHolder
import support.text.StringDecoder
import app.text.codec.Base64Codec

@SuppressLint("StaticFieldLeak")
object PreferenceStore {
    @JvmField
    var prefs: SharedPreferences =
        AppComponentHolder.baseAppComponent.context.getSharedPreferences(
            StringDecoder.decode(byteArrayOf(), 126),
            Context.MODE_PRIVATE
        )

    init {
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 132)
    }

    fun save(key: String, value: String) {
        with(prefs.edit()) {
            putString(key, value)
            // commit writes to disk synchronously on the calling thread; its boolean result is
            // ignored.
            commit()
        }
    }
}
