package app.media.model

/** Decides one value: returns the verdict for [t]. */
fun interface Filter<T, R> {
    fun apply(t: T): R
}
