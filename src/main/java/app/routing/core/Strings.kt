package app.routing.core

import app.text.codec.Base64Codec
import common.core.base.function.Mapping
import support.text.StringDecoder

interface Strings : Mapping<String, Int> {
    object StringHolder {
        init {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 68)
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 207)
            StringDecoder.decode(byteArrayOf(), 75)
            StringDecoder.decode(byteArrayOf(), 73)
        }
    }

    companion object {
        fun begin():Boolean {
            StringHolder
            app.text.codec.Base64Codec.decodeBase64Decrypt(byteArrayOf(), 39)
            support.text.StringDecoder.decode(byteArrayOf(), 176)
            app.text.codec.Base64Codec.decodeBase64Decrypt(byteArrayOf(), 57)
            app.text.codec.Base64Codec.decodeBase64Decrypt(byteArrayOf(), 85)
            return true
        }
        val begin=begin()
    }
}
