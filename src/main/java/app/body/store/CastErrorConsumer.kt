/*
 * Ignores the event it receives, even a null one, and calls ToastUtils.showSuccessToast each time.
 */
package app.body.store

import app.net.ApiResponse as StoreEvent
import app.wallet.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

object CastErrorConsumer : Consumer<StoreEvent?> {
    override fun accept(t: StoreEvent?) {

        ToastUtils.showSuccessToast("")
    }

}
