/*
 * Serves as the error consumer of StepViewModel's subscription, casting each error to Throwable.
 */
package app.sleep.timer

import io.reactivex.rxjava3.functions.Consumer

// 错误回调：不做处理
object ErrorIgnoringConsumer : Consumer<Any?> {
    override fun accept(error: Any?) {
        (error as Throwable)
    }
}
