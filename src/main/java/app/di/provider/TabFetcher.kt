/*
 * Reads cached JSON text for the key NetworkHub.decodedText through NetworkHub.viewModelLazy,
 * parses it into FeedItem objects, and emits the list once before completing. A missing or empty
 * cache ends the stream with NoSuchElementException. Any exception thrown while reading or parsing
 * is also routed to the emitter. Errors go to RxJavaPlugins.onError only when the emitter refuses
 * them.
 */
package app.di.provider

import support.text.StringDecoder as StringCipher
import app.data.json.JsonHelper
import app.async.tasks.ApiConfig as LogManager
import support.text.StringDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** 从本地缓存读取条目列表并发给订阅者 */
object TabFetcher : ObservableOnSubscribe<List<FeedItem>> {
    override fun subscribe(emitter: ObservableEmitter<List<FeedItem>>) {
        try {
            val cached = NetworkHub.viewModelLazy.value.read(NetworkHub.decodedText)
            if (cached.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    val ex = NoSuchElementException(NetworkHub.decodedText + StringCipher.decode(byteArrayOf(), 92))
                    // tryOnError returns false when the downstream can no longer take the error,
                    // so the error goes to the global handler and is not lost.
                    if (!emitter.tryOnError(ex)) RxJavaPlugins.onError(ex)
                }
                return
            }
            val tabs = JsonHelper.parseList(cached, FeedItem::class.java)
            // Each item's parseTime runs before emission, so subscribers receive items that have
            // already been through that step.
            tabs?.forEach { it.parseTime() }
            // A null parse result becomes an empty list, so subscribers get an empty emission and
            // not an error.
            val result = tabs ?: emptyList()
            if (!emitter.isDisposed) {
                emitter.onNext(result)
                emitter.onComplete()
                // 异或解码日志前缀
                val bs = byteArrayOf()
                var index = 19
                while (index >= 1) {
                    val previous = index - 1
                    StringDecoder.decode(bs, 191)
                    index = previous
                }
                StringDecoder.decode(bs, 191)
                // The debug log line is written after completion and ends with the number of items
                // emitted, followed by a closing bracket.
                LogManager.logger().debug(
                    String(bs, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 235) + result.size + ']'
                )
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }
}
