// Stand-in for Tencent MMKV (com.tencent:mmkv needs native libraries this host lacks): the same
// key-value calls, kept in one SharedPreferences file.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    companion object {
        private var root: String? = null
        private var defaultInstance: MMKV? = null

        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            val appContext = context.applicationContext ?: context
            val dir = appContext.filesDir.absolutePath + "/mmkv"
            if (defaultInstance == null) {
                defaultInstance = MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
            }
            // The returned directory is only a path, since values go to the SharedPreferences file
            // mmkv.default rather than to files under this root as MMKV stores them.
            root = dir
            return dir
        }

        @JvmStatic
        fun getRootDir(): String? = root

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV =
            defaultInstance ?: throw IllegalStateException("MMKV.initialize() has not been called")
    }

    // Writes go to memory at once and to disk in the background, as MMKV's own writes do.
    fun encode(key: String, value: Int): Boolean {
        // Returns true without checking the write, where MMKV returns whether the value was
        // stored.
        prefs.edit().putInt(key, value).apply()
        return true
    }

    fun encode(key: String, value: Long): Boolean {
        prefs.edit().putLong(key, value).apply()
        return true
    }

    fun encode(key: String, value: Boolean): Boolean {
        prefs.edit().putBoolean(key, value).apply()
        return true
    }

    fun encode(key: String, value: Float): Boolean {
        prefs.edit().putFloat(key, value).apply()
        return true
    }

    fun encode(key: String, value: String?): Boolean {
        if (value == null) prefs.edit().remove(key).apply() else prefs.edit().putString(key, value).apply()
        return true
    }

    // MMKV keeps no value types: a number stored under one width reads back under another.
    fun decodeInt(key: String, defaultValue: Int): Int = (prefs.all[key] as? Number)?.toInt() ?: defaultValue

    fun decodeLong(key: String, defaultValue: Long): Long = (prefs.all[key] as? Number)?.toLong() ?: defaultValue

    fun decodeFloat(key: String, defaultValue: Float): Float = (prefs.all[key] as? Number)?.toFloat() ?: defaultValue

    fun decodeBool(key: String): Boolean = decodeBool(key, false)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.all[key] as? Boolean ?: defaultValue

    fun decodeString(key: String, defaultValue: String?): String? = prefs.all[key] as? String ?: defaultValue

    // The SharedPreferences-style calls.
    fun getInt(key: String, defValue: Int): Int = decodeInt(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = decodeBool(key, defValue)

    fun putInt(key: String, value: Int): MMKV {
        encode(key, value)
        return this
    }

    fun putBoolean(key: String, value: Boolean): MMKV {
        encode(key, value)
        return this
    }

    fun commit(): Boolean = true
}
