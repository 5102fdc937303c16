/*
 * Click handler for MoneyDialogFragment's confirm button: it logs an event, posts result 1, then
 * dismisses the dialog.
 */
package app.vest.ui.dialog

import android.view.View
import app.config.pool.EventDispatcher
import support.text.StringDecoder as Base64Codec

class AdLoader(val dialog: MoneyDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.onEvent(Base64Codec.decode(byteArrayOf(), 57))

        dialog.postResult(1)
        dialog.dismissAllowingStateLoss()
    }
}
