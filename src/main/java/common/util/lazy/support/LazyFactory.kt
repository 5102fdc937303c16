package common.util.lazy.support

/** Makes the lazily built values of [app.scheduling.queue.TaskScheduler]. */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
