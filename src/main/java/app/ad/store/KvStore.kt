package app.ad.store

import com.tencent.mmkv.MMKV

class KvStore private constructor() {

    @JvmField
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy { KvStore() }
    }

    fun readInt(): Int {
        // key bytes are XOR-chained from the back, the first byte against 69
        val keyBytes = byteArrayOf()
        for (i in keyBytes.size - 1 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        val key = support.text.StringDecoder.decode(keyBytes, 69)
        return kv.decodeInt(key, 0)
    }

    fun writeInt(value: Int) {
        // key bytes are XOR-chained from the back, the first byte against 69
        val keyBytes = byteArrayOf()
        for (i in keyBytes.size - 1 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        val key = support.text.StringDecoder.decode(keyBytes, 69)
        kv.encode(key, value)
    }
}
