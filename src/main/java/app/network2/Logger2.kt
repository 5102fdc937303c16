package app.network2

import app.files.filter.CrashReporter
import support.text.StringDecoder

object Logger2 {

    val logger: CrashReporter.Logger2 = CrashReporter.create(
        StringDecoder.decode(byteArrayOf(), 1)
    )

    fun log(tag: String, message: String) {
        logger.write(tag + "" + message)
    }
}
