package app.rx.functions

import io.reactivex.rxjava3.functions.Consumer

/** A consumer of the values a stream delivers. */
interface ValueConsumer<T : Any> : Consumer<T>
