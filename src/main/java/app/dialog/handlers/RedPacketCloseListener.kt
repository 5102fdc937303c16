/*
 * Sets result code -2 on the red-packet dialog before dismissing it, so the code is in place when
 * dismissal runs.
 */
package app.dialog.handlers

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketCloseListener(private val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        this.dialog.setResultCode(-2)
        this.dialog.dismissAllowingStateLoss()
    }
}
