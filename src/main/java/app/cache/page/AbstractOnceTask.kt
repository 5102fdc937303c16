package app.cache.page

import java.util.concurrent.atomic.AtomicBoolean

/** A task that runs while its owner is registered and is completed once. */
abstract class AbstractOnceTask {

    val completed = AtomicBoolean(false)

    abstract fun execute()

    abstract fun complete()
}
