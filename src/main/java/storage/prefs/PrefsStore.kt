/*
 * Wraps one private SharedPreferences file, opened when the object is first used, with its name
 * taken from Base64Codec.decode; strings go in through putString and come out through getString.
 */
package storage.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.files.filter.AppComponentHolder
import support.text.StringDecoder as Base64Codec

@SuppressLint("StaticFieldLeak")
object PrefsStore {

    @JvmField
    var prefs: SharedPreferences = AppComponentHolder.baseAppComponent.context()
        .getSharedPreferences(Base64Codec.decode(byteArrayOf(), 16), Context.MODE_PRIVATE)

    // Writes synchronously.
    @JvmStatic
    fun putString(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        // The boolean result of commit is ignored.
        editor.commit()
    }

    @JvmStatic
    fun getString(key: String, defValue: String): String? = prefs.getString(key, defValue)
}
