package app.storage3

import app.log2.TagBase
import support.text.StringDecoder

object AppConfig: TagBase.Logs() {
    var label: String = StringDecoder.decode(byteArrayOf(), 192)

    override fun getTag() = label

}
