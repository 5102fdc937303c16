package app.di.provider

import app.files.filter.CrashReporter
import io.reactivex.rxjava3.functions.Consumer

class ErrorHandler(val fragment: TabPagerFragment) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Decodes the message bytes in place.
        val bytes = byteArrayOf()
        for (i in 24 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (237 xor bytes[0].toInt()).toByte()
        CrashReporter.logError(t, String(bytes, Charsets.UTF_8))
        fragment.showError(true, t)
        fragment.presenter.hide()
    }
}
