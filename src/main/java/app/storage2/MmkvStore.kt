/*
 * Keeps one process-wide wrapper around MMKV's default instance, with typed long and boolean reads
 * and writes whose keys come from StringDecoder.decode calls. Reads fall back to 0L or false when
 * a key holds no value.
 */
package app.storage2

import support.text.StringDecoder as Base64Codec
import com.tencent.mmkv.MMKV
import support.text.StringDecoder

class MmkvStore private constructor() {

    companion object {
        // Lazily created shared instance
        val instance: MmkvStore by lazy {
            MmkvStore()
        }
    }

    /**
     * Fetched when the singleton is first built, so MMKV must already be initialised by then or
     * the lazy creation fails.
     */
    private val kv: MMKV = MMKV.defaultMMKV()

    val mmkv: MMKV
        get() = kv

    fun putFirstLong(value: Long) {
        kv.encode(Base64Codec.decode(byteArrayOf(), 92), value)
    }

    fun putSecondLong(value: Long) {
        kv.encode(Base64Codec.decode(byteArrayOf(), 41), value)
    }


    fun getFirstLong(): Long {
        return kv.decodeLong(StringDecoder.decode(byteArrayOf(), 216), 0L)
    }

    fun getSecondLong(): Long {
        return kv.decodeLong(StringDecoder.decode(byteArrayOf(), 84), 0L)
    }

    fun putThirdLong(value: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 229), value)
    }

    fun getFlag(): Boolean {
        return kv.decodeBool(StringDecoder.decode(byteArrayOf(), 194), false)
    }
}
