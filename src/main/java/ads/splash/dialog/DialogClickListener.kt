/*
 * Handles a click on the dialog's close button by logging an entry, then, only when the fragment
 * arguments set closeOnClick, recording result -2 and dismissing the dialog.
 */
package ads.splash.dialog

import android.view.View
import app.crash.log.AppLogger
import app.text.codec.Base64Codec
import support.text.StringDecoder

class DialogClickListener(
    private val fragment: AdLoadingDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        AppLogger.logError(
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 166),
            StringDecoder.decodeText(byteArrayOf(), 48)
        )
        val closeOnClick = fragment.requireArgs().closeOnClick
        if (closeOnClick) {
            fragment.setResult(-2)
            fragment.dismissAllowingStateLoss()
        }
    }

}
