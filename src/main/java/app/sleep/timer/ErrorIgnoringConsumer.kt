package app.sleep.timer

import reactive.stream.core.functions.Consumer

// 错误回调：不做处理
object ErrorIgnoringConsumer : Consumer<Any?> {
    override fun accept(error: Any?) {
        (error as Throwable)
    }
}
