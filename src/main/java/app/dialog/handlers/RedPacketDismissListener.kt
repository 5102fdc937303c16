/*
 * Sets result code -2 on the red-packet dialog, then dismisses it even if its fragment state is
 * already saved.
 */
package app.dialog.handlers

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketDismissListener(private val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
