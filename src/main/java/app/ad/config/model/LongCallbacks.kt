package app.ad.config.model

import java.util.concurrent.Callable

/** A fixed default value for a config number. */
class LongCallbackInt(private val value: Int) : Callable<Int> {
    override fun call(): Int = value
}

/** A fixed default value for a config number. */
class LongCallbackLong(private val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
