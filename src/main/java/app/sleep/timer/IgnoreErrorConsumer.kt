package app.sleep.timer

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    // Errors are deliberately ignored.
    override fun accept(t: Throwable) {
    }
}
