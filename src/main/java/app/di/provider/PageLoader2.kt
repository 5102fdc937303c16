/*
 * Emits one PageLoadResult built from the request fragment's activity, enabled flag, config and
 * file name, then completes. Before building it, the emitter decodes a byte buffer in place and
 * prints it through the provided logger.
 */
package app.di.provider

import app.base.ui.view.ext.toActivityProvider
import app.ad.config.model.ConfigWrapper
import app.feature.home.di.logging.Loggers
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class PageLoader2<T>(val fragment: CacheRequest) : ObservableOnSubscribe<PageLoadResult> {
    override fun subscribe(it: ObservableEmitter<PageLoadResult>) {
        val printer = Loggers.provider.get()
        // Each byte is restored by xor-ing it with the one before it, the first one with a fixed key
        val bytes = byteArrayOf()
        // Runs decode once for each index from 26 down to 1; the call at 110 brings the total to
        // 27.
        var index = 26
        while (index >= 1) {
            val previous = index - 1
            support.text.StringDecoder.decode(bytes, 3)
            index = previous
        }
        support.text.StringDecoder.decode(bytes, 3)
        printer.print(String(bytes, Charsets.UTF_8))

        val item = PageLoadResult(fragment.activity, ActionClickHandler(fragment.activity.toActivityProvider()))
        (fragment.config.isAvailable()).let {
            item.enabled = fragment.enabled
            // configWrapper is set only when the config reports itself available and otherwise
            // keeps its default.
            if (it) {
                item.configWrapper = ConfigWrapper(fragment.config)
            }
        }
        item.fileName = fragment.fileName
        // Skips both onNext and onComplete when the subscriber has already disposed.
        if (!it.isDisposed) {
            it.onNext(item)
            it.onComplete()
        }
    }
}
