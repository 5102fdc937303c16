/*
 * Binds a text view inside the presenter's layout. A tap logs a message, dismisses the presenter,
 * then builds and shows a confirm dialog in the fragment's context. The positive button hands off
 * to DialogExitListener with the fragment. The negative button uses a listener that does nothing,
 * so the dialog only closes. The label, title, message and button texts each come from
 * StringDecoder with their own key.
 */
package app.ui.animation.intro

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import support.text.StringDecoder
import app.async.tasks.ApiConfig
import app.ui.animation.intro.widget.ButtonPresenter
import cn.siandroidlu.gdctsoptic.yj.R
import support.text.StringDecoder as oo000oO

/**
 * 对话框按钮绑定器
 */
class DialogButtonBinder(
    @JvmField val fragment: AnimationFragment
) : ButtonPresenter.Binder {

    override fun bind(view: View, presenter: ButtonPresenter) {
        (view.findViewById<View>(R.id.yne) as TextView).apply {
            text = oo000oO.oo00oo0o(byteArrayOf(), 237)

            setOnClickListener {
                ApiConfig.getPrimaryConfigCopy().log(
                    run {
                        // 逐字节异或解码
                        val bytes = byteArrayOf()
                        // Decodes back to front so each byte is XORed with its unmodified
                        // predecessor.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        StringDecoder.decode(bytes, 157)
                    }
                )

                // The presenter is dismissed before the dialog is built, so the dialog appears
                // without it.
                presenter.dismiss()

                AlertDialog.Builder(
                    fragment.requireContext(),
                    com.qq.e.R.style.Theme_AppCompat_Light_Dialog_Alert
                ).apply {
                    setTitle(StringDecoder.decode(byteArrayOf(), 177))
                    setMessage(StringDecoder.decode(byteArrayOf(), 128))
                    setPositiveButton(
                        StringDecoder.decode(byteArrayOf(), 156),
                        DialogExitListener(fragment)
                    )
                    setNegativeButton(
                        StringDecoder.decode(byteArrayOf(), 77),
                        NoOpDialogClickListener
                    )
                }.create().apply {
                    show()
                    // getButton is used only after show() because the dialog's buttons are not
                    // created before then.
                    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                }
            }
        }
    }
}
