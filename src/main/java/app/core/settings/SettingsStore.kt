/*
 * Wraps the default MMKV instance and reads one integer setting from it. The companion lazily
 * creates a single shared store.
 */
package app.core.settings

import com.tencent.mmkv.MMKV

/**
 * 设置存储管理类
 * 用于管理应用设置存储
 *
 */
class SettingsStore {

    val mmkv: MMKV

    constructor() {
        mmkv = MMKV.defaultMMKV()
    }

    /** 读取存储的整数值，缺省为 0 */
    fun getInt(): Int {
        return mmkv.decodeInt(support.text.StringDecoder.decode(
            byteArrayOf(), 189), 0)
    }

    companion object {
        /** 延迟创建的共享实例 */
        @JvmField
        val factory: Lazy<SettingsStore> = lazy { SettingsStore() }
    }
}
