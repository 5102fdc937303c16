/*
 * Resumes a suspended coroutine with the Boolean the callback receives; a continuation accepts
 * only one resume.
 */
package app.about.feedback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import app.media.model.Callback

class ContinuationResumer<T>(
    private val continuation: Continuation<Boolean>,
) : Callback<Boolean> {
    override fun accept(t: Boolean) {
        continuation.resume(t)
    }
}
