/*
 * Handles a tap on an image button by checking whether the presenter is ready. If it is, it logs a
 * decoded message through a copy of the primary config and dismisses the presenter. Otherwise it
 * logs another message, has the presenter update the button and disables it.
 */
package app.ui.animation.intro

import android.view.View
import android.widget.ImageView
import app.async.tasks.ApiConfig
import app.ui.animation.intro.widget.ButtonPresenter
import support.text.StringDecoder

/**
 * 按钮点击监听器
 */
class ActionClickListener(
    @JvmField val presenter: ButtonPresenter,
    @JvmField val button: ImageView
) : View.OnClickListener {

    override fun onClick(view: View) {
        when {
            presenter.isReady() -> {
                // 已准备就绪的处理
                ApiConfig.getPrimaryConfigCopy().log(
                    run {
                        // 逐字节异或解码
                        val bytes = byteArrayOf()
                        // Walks backwards so bytes[i - 1] still holds its original value when it
                        // is XORed into bytes[i].
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        StringDecoder.decode(bytes, 207)
                    }
                )
                presenter.dismiss()
            }

            else -> {
                // 准备中的处理
                ApiConfig.getPrimaryConfigCopy().log(
                    run {
                        // 逐字节异或解码
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        StringDecoder.decode(bytes, 241)
                    }
                )
                presenter.updateButton(button, 2, 0)
                // Disabling after the update stops further taps from running this branch again.
                button.isEnabled = false
            }
        }
    }
}
