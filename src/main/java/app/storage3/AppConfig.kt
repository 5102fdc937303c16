package app.storage3

import app.log2.Logs
import support.text.StringDecoder

object AppConfig: Logs() {
    var label: String = StringDecoder.decode(byteArrayOf(), 192)

    override val tag get() = label

}
