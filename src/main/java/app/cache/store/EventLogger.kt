package app.cache.store

import android.content.Context
import app.config.pool.EventDispatcher
import app.files.filter.AppComponentHolder
import support.text.StringDecoder as StringCodec
import support.text.StringDecoder

object EventLogger {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.getContext()

    fun logEventA() {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 182))
    }

    fun logEventB() {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 131))
    }

    fun logEventC() {
        EventDispatcher.dispatchEvent(StringCodec.decode(byteArrayOf(), 214))
    }

    fun logEventD() {
        EventDispatcher.dispatchEvent(StringCodec.decode(byteArrayOf(), 145))
    }

    fun logEventE() {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 146))
    }

    fun logEventF() {
        EventDispatcher.dispatchEvent(StringCodec.decode(byteArrayOf(), 192))
    }

    fun logEventG() {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 165))
    }

    fun logEventH() {
        EventDispatcher.dispatchEvent(StringCodec.decode(byteArrayOf(), 101))
    }

    fun logEventI() {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 254))
    }

    fun logEventJ() {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 252))
    }

    fun logEventK() {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 188))
    }

    fun logEventL() {
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 72))
    }
}
