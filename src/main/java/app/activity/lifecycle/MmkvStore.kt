/*
 * Keeps one Long in the default MMKV instance, reached through a lazily created shared store.
 */
package app.activity.lifecycle

import support.text.StringDecoder as Base64Codec
import com.tencent.mmkv.MMKV

class MmkvStore {

    private val kv = MMKV.defaultMMKV()!!

    /**
     * Reads 0 when nothing has been stored yet.
     */
    var savedTime: Long
        get() = this.kv.decodeLong(Base64Codec.decode(byteArrayOf(), 78), 0)
        set(value) {
            this.kv.encode(Base64Codec.decode(byteArrayOf(), 198), value)
        }

    companion object {

        val storeLazy = lazy { MmkvStore() }
    }
}
