package dp.bootstrap

import platform.text.StringDecoder

object ConfigHolder {
    init {
        StringDecoder.decode(byteArrayOf(), 106)
    }
}
