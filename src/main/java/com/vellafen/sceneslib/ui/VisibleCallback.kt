/*
 * Bridges a Boolean Callback to a coroutine: accept resumes the held continuation with its value.
 */
package com.vellafen.sceneslib.ui

import app.media.model.Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VisibleCallback(private val continuation: Continuation<Boolean>) : Callback<Boolean> {
    override fun accept(t: Boolean) {
        continuation.resume(t)
    }
}
