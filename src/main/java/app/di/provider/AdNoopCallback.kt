/*
 * Casts the received ad state and does nothing else. A null value passes the nullable cast, and
 * any other type throws.
 */
package app.di.provider

import app.media.model.Callback
import app.ad.display.AdState

object AdNoopCallback : Callback<Any?> {
    override fun accept(state: Any?) {
        (state as AdState<*>?)
    }
}
