/*
 * Gives one lazily created store per process. Its mmkv field is MMKV's default instance, opened
 * when getInstance is first called, so MMKV must already be initialized by then.
 */
package app.storage.prefs

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    companion object {
        private val instanceLazy by lazy { MmkvStore() }

        fun getInstance(): MmkvStore = instanceLazy
    }

    val mmkv: MMKV = MMKV.defaultMMKV()
}
