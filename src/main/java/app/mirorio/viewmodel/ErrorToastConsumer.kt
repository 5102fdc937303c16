package app.mirorio.viewmodel

import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2
import oooO00O0.oOOO0O0O.oo000oO

/**
 * 异常处理
 */
class ErrorToastConsumer(val viewModel: MirorioViewModel) : o0o00O0_2<Any> {

    override fun accept(o: Any) {
        val e: Throwable = o as Throwable
        viewModel.logger().error(oo000oO.oo00oo0o(byteArrayOf(), 71) + e.message)
    }
}
