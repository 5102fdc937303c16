package app.body.store

import app.wallet.util.ToastUtils
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2

object ErrorConsumer : o0o00O0_2<Throwable> {
    override fun accept(t: Throwable?) {

        ToastUtils.showSuccessToast("")
    }

}
