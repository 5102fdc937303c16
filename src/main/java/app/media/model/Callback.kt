package app.media.model

/** Receives one result. */
fun interface Callback<T> {
    fun accept(t: T)
}
