package app.ui.animation.intro

import android.widget.ImageView
import android.widget.PopupWindow
import app.async.tasks.ApiConfig as AnimationPopupMenu
import support.text.StringDecoder

/**
 * 弹窗消失监听器
 */
internal class PopupDismissListener constructor(
    val arrowView: ImageView
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val config = AnimationPopupMenu.getPrimaryConfigCopy()
        // 按字节异或还原字符串
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        config.log(StringDecoder.decode(bytes, 173))
        arrowView.postDelayed({
            arrowView.isEnabled = true
        }, 200)
    }
}
