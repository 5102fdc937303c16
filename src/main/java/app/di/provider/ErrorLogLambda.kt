/*
 * Provides a Throwable handler that discards every error passed to it.
 */
package app.di.provider

/** 接收异常但不做任何处理 */
object ErrorLogLambda : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
