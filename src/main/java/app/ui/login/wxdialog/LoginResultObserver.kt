/*
 * Handles a login result: code 200 dispatches an event, sets result -1 on the dialog and dismisses
 * it, and any other outcome shows the response message as a toast.
 */
package app.ui.login.wxdialog

import androidx.lifecycle.Observer
import app.config.pool.EventDispatcher
import support.text.StringDecoder as TextCodec
import activity.reward.config.ApiResponse as WithdrawResponse
import app.wallet.util.ToastUtils

class LoginResultObserver<T> (private val dialogTab: WxLoginDialog) : Observer<T> {

    override fun onChanged(t: T) {
        // Unchecked cast, so a null value skips the 200 branch and passes a null message to the
        // toast.
        val response = t as WithdrawResponse<Boolean>?
        if (response?.code == 200) {
            // 微信登录
            EventDispatcher.dispatch(TextCodec.decode(byteArrayOf(), 96))
            dialogTab.setResult(-1)
            dialogTab.dismissAllowingStateLoss()
        } else {
            ToastUtils.showToast(response?.message)
        }
    }
}
