/*
 * On click, decodes an event name, broadcasts it with the view model's params, then finishes the
 * fragment's activity.
 */
package app.ad.handler

import android.view.View
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import app.config.pool.EventDispatcher

class PopupClickListener2(
    @JvmField val fragment: PopupScenesFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Undo the XOR chaining of the encoded bytes
        val bytes = byteArrayOf()
        // Runs backward so each byte XORs with its still-encoded predecessor; byte 0 is unchanged.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        val eventName = support.text.StringDecoder.decode(bytes, 13)
        EventDispatcher.broadcastEvent(
            eventName,
            fragment.getViewModel().params
        )
        fragment.getViewModel().finishActivity(fragment.requireActivity())
    }
}
