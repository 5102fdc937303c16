/*
 * Reads each loader callback value as an AdState and forwards its status to the adapter's
 * consumer.
 */
package app.ad.list.adapter

import app.media.model.Callback
import app.ad.display.AdState
import app.ad.display.model.AdRequest

class AdStatusConsumer<T>(
    val adapter: AdAdapter,
) : Callback<T> {
    override fun accept(value: T) {
        val result = value as AdState<*>
        (result.value as AdRequest).source
        adapter.statusConsumer.accept(result.status)
    }
}
