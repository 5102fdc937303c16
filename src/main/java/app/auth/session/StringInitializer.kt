package app.auth.session

import support.text.StringDecoder

object StringInitializer {
    // 初始化时预先解码字符串，结果不保留
    init {
        StringDecoder.TextDecoder(byteArrayOf(), 69)
        StringDecoder.TextDecoder(byteArrayOf(94, 111), 49)
        StringDecoder.TextDecoder(byteArrayOf(-103, -88), 233)
    }
}
