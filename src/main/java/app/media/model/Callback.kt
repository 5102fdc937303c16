package app.media.model

/** Receives one result. */
fun interface Callback<in T> {
    fun accept(t: T)
}
