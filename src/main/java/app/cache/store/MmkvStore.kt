package app.cache.store

import support.text.StringDecoder as StringCodec
import com.tencent.mmkv.MMKV
import common.util.lazy.support.LazyFactory
import support.text.StringDecoder

class MmkvStore {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by LazyFactory.create { MmkvStore() }
    }

    fun getVersion(): Int {
        return mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 15), 0)
    }


    fun setVersion(appVersion: Int) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 216), appVersion)
    }

    fun getCount(): Int {
        return mmkv.decodeInt(StringCodec.decode(byteArrayOf(), 184), 0)
    }


    fun getTimestamp(): Int {
        return mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 73), 0)
    }

}
