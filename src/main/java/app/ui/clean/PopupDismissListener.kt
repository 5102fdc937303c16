package app.ui.clean

import android.widget.ImageView
import android.widget.PopupWindow
import app.async.tasks.ConfigKeys
import oo00O0OO.oO000O00.oO0OOo0

class PopupDismissListener(val view: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = ConfigKeys.crashReporter()
        // XOR-chained string decoding
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (124 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, oO0OOo0.oO0OOo0))
        view.postDelayed({ view.isEnabled = true }, 200)
    }
}
