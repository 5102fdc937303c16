/*
 * Rx error consumer for the tab fragment that logs the throwable with a decoded message, then
 * shows the fragment's error state and hides its presenter.
 */
package app.di.provider

import app.files.filter.CrashReporter
import io.reactivex.rxjava3.functions.Consumer

class ErrorHandler(val fragment: TabPagerFragment) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Decodes the message bytes in place.
        val bytes = byteArrayOf()
        // Together with the call after the loop, this runs 25 decoding passes.
        for (i in 24 downTo 1) {
            support.text.StringDecoder.decode(bytes, 237)
        }
        support.text.StringDecoder.decode(bytes, 237)
        CrashReporter.logError(t, String(bytes, Charsets.UTF_8))
        fragment.showError(true, t)
        fragment.presenter?.hide()
    }
}
