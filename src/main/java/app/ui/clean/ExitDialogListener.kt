package app.ui.clean

import android.content.DialogInterface
import app.activity.HostActivity
import app.async.tasks.AppBootstrap as AdCountdownLabelBinding
import app.ui.animation.intro.AnimationFragment as VerifyCodeFragment
import app.text.codec.Base64Codec
import app.weather.view.showFragmentToast

class ExitDialogListener(private val fragment: VerifyCodeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AdCountdownLabelBinding.recordLaunch(false)
        with(fragment) {
            showFragmentToast(
                Base64Codec.decodeBase64Decrypt(
                    byteArrayOf(
                    ), 0x78
                )
            )
            (activity as? HostActivity)?.run {
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }
}
