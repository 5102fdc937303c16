/*
 * Logs a decoded message when the popup is dismissed, then re-enables the ImageView after 200 ms.
 */
package app.ui.clean

import android.widget.ImageView
import android.widget.PopupWindow
import app.async.tasks.ApiConfig as ConfigKeys
import support.text.StringDecoder

class PopupDismissListener(val view: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = ConfigKeys.logger()
        // XOR-chained string decoding
        val bytes = byteArrayOf()
        // Walking backwards means each step XORs with a preceding byte that is still unchanged.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        logger.log(StringDecoder.decode(bytes, 124))
        view.postDelayed({ view.isEnabled = true }, 200)
    }
}
