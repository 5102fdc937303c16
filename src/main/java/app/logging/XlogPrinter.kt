/*
 * Passes log lines to a Logger2 that is created lazily from Loggers, and picks the output call by
 * the numeric level. Most messages are the tag, a decoded string and the text joined together.
 * Verbose messages go straight to xlog's Log.v under the Loggers read lock, using the logger's
 * tag.
 */
package app.logging

import app.common.lib.core.log.logger.Loggers
import app.common.lib.core.log.logger.Loggers.Logger2
import app.log2.LogSink
import support.text.StringDecoder
import com.tencent.mars.xlog.Log
import support.text.StringDecoder as TextDecoder
import common.util.lazy.support.LazyFactory

class XlogPrinter : LogSink {
    private val loggerHolder: Lazy<Logger2> = LazyFactory.create { Loggers.getLogger(TextDecoder.decode(byteArrayOf(), 70)) }

    // Levels are the android.util.Log priorities (2 = verbose ... 6 = error).
    override fun log(level: Int, tag: String, msg: String, throws: Throwable?) {
        when (level) {
            2 -> {
                val current = logger
                val message = tag + StringDecoder.decode(byteArrayOf(), 59) + msg
                val lock = Loggers.lock
                lock.readLock().lock()
                try {
                    Log.v(current.tag, message)
                } finally {
                    lock.readLock().unlock()
                }
            }
            3 -> logger.debug(tag + StringDecoder.decode(byteArrayOf(), 110) + msg)
            4 -> logger.info(tag + TextDecoder.decode(byteArrayOf(), 9) + msg)
            5 -> logger.warn(tag + StringDecoder.decode(byteArrayOf(), 85) + msg)
            6 -> {
                if (throws == null) {
                    logger.error(tag + StringDecoder.decode(byteArrayOf(), 204) + msg)
                } else {
                    // When a throwable is present, the pieces are passed separately instead of
                    // being joined into one string.
                    logger.errorWithThrowable(throws, StringDecoder.decode(byteArrayOf(), 110), tag, msg)
                }
            }
            else -> logger.info(tag + TextDecoder.decode(byteArrayOf(), 91) + msg)
        }
    }

    /**
     * The first access creates the logger, and later accesses reuse it.
     */
    val logger: Logger2
        get() = loggerHolder.value
}
