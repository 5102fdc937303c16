package app.media.model

/** Receives a result made of two values. */
fun interface AdCallback<in T, in O> {
    fun onResult(t: T, o: O)
}
