/*
 * Resumes the held continuation with the callback's value cast to Boolean?; a value of another
 * type throws ClassCastException.
 */
package app.about.feedback

import app.media.model.Callback
import kotlin.coroutines.Continuation

class ResultResumer<T>(val continuation: Continuation<Boolean?>) : Callback<Any?> {
    override fun accept(o: Any?) {
        continuation.resumeWith(Result.success(o as Boolean?))
    }
}
