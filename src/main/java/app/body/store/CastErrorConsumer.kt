package app.body.store

import app.storage.StoreEvent
import app.wallet.util.ToastUtils
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2

object CastErrorConsumer : o0o00O0_2<StoreEvent> {
    override fun accept(t: StoreEvent?) {

        ToastUtils.showSuccessToast("")
    }

}
