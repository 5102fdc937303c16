/*
 * Passes a polling result to the fragment's pendingResult callback, then clears it, so each
 * assignment receives one result.
 */
package app.ui.list

import app.media.model.Callback

class ResultConsumer<T>(val host: ListFragment) :
    Callback<T> {
    override fun accept(t: T) {
        val result = t as Boolean
        with(host) {
            pendingResult?.onResult(this, result)
            pendingResult = null
        }
    }
}
