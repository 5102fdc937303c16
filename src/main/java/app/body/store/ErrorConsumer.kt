/*
 * Ignores the error itself and calls ToastUtils.showSuccessToast for each one.
 */
package app.body.store

import app.wallet.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

        ToastUtils.showSuccessToast("")
    }

}
