/*
 * Static wrappers over the default MMKV instance for longs, booleans and strings; each call
 * fetches that instance again, and @JvmStatic lets Java callers reach them without INSTANCE.
 */
package app.base.kit.core.storage.kv

import com.tencent.mmkv.MMKV

/** The app's default key-value store (MMKV). */
object KeyValueStore {

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = MMKV.defaultMMKV().decodeLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    @JvmStatic
    fun read(key: String): String? = MMKV.defaultMMKV().decodeString(key, null)

    @JvmStatic
    fun write(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
