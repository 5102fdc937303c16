/*
 * Bridges a callback-style API into a coroutine: an accepted value is cast to a tagged record list
 * and resumes the waiting continuation with it.
 */
package ad.cpu

import app.viewstate.MediaRecord
import app.media.model.Callback
import app.media.model.TaggedValue
import kotlin.coroutines.Continuation

class ResultCallback<T>(
    @JvmField val continuation: Continuation<TaggedValue<List<MediaRecord>>>,
) : Callback<T> {
    override fun accept(value: T) {
        val tagged = value as TaggedValue<List<MediaRecord>>
        continuation.resumeWith(Result.success(tagged))
    }
}
