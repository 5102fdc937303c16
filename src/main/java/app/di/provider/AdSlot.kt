package app.di.provider

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import support.text.StringDecoder

/** The ad positions of the news list; each emits its position name. */
enum class AdSlot(private val key: Int) : ObservableOnSubscribe<String> {
    FEED_LIST(13);

    override fun subscribe(emitter: ObservableEmitter<String>) {
        emitter.onNext(StringDecoder.decode(byteArrayOf(), key))
        emitter.onComplete()
    }
}
