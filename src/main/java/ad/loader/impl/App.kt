package ad.loader.impl

import app.ad.display.AdState
import app.ad.display.model.AdRequest
import app.media.model.Callback

/** Passes each state of a requested ad on to the caller's callback. */
internal class App(private val callback: Callback<AdState<AdRequest?>?>) : Callback<AdState<AdRequest?>?> {
    override fun accept(t: AdState<AdRequest?>?) {
        callback.accept(t)
    }
}
