package app.ui.clean

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.async.tasks.ConfigKeys
import app.text.codec.Base64Codec
import support.text.StringDecoder
import app.ui.animation.intro.button.ButtonPresenter
import com.qq.e.R

class CleanButtonBinder(private val fragment: VerifyCodeFragment) : ButtonPresenter.Binder {
    override fun bind(rootView: View, presenter: ButtonPresenter) {
        rootView.findViewById<View>(cn.siandroidlu.gdctsoptic.yj.R.id.sud).setOnClickListener {
            val config = ConfigKeys.getPrimaryConfig()
            // Each byte is XOR-chained with the one before it; the first one is masked with 16.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            config.ts(StringDecoder.decode(bytes, 16))
            presenter.onButtonClick()
            with(fragment) {
                val builder = AlertDialog.Builder(
                    requireContext(),
                    R.style.Theme_AppCompat_Light_Dialog_Alert
                )
                builder.setTitle(
                    Base64Codec.decodeBase64Decrypt(
                        byteArrayOf(
                        ), 0xD7
                    )
                )
                    .setMessage(
                        Base64Codec.decodeBase64Decrypt(
                            byteArrayOf(
                            ), 0x22
                        )
                    ).setPositiveButton(
                        StringDecoder.decode(
                            byteArrayOf(
                            ), 0x7E
                        ),
                        ExitDialogListener(fragment)
                    )
                    .setNegativeButton(
                        StringDecoder.decode(
                            byteArrayOf(
                            ), 0x2D
                        ), NoopDialogClickListener.instance
                    ).create().show()
            }
        }
    }
}
