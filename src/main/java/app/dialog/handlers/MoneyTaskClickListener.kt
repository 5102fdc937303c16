/*
 * Handles a click in the money-task dialog. It reports a resume, then launches an ad dialog
 * through the dialog's child fragment manager and reacts to each status the ad reports. Status
 * ordinal 6 closes the dialog with result code -2. Ordinal 3 sends an event and starts observing
 * sources with the shared SourceHandlerLambda. Ordinal 7 passes a string resource to
 * TextLogHelper. Any other ordinal does nothing.
 */
package app.dialog.handlers

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import app.config.pool.EventDispatcher
import app.events.AdDialogLauncher
import app.storage.prefs.AppContextProvider
import app.text.codec.Base64Codec
import support.text.StringDecoder
import ui.animation.OverlaySettings
import app.util.text.TextLogHelper
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class MoneyTaskClickListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        AppContextProvider.reportResume()
        AdDialogLauncher.launch(StringDecoder.decodeText(byteArrayOf(), 152), dialog.childFragmentManager, object : (AdStatus) -> Unit {
            override fun invoke(state: AdStatus) {
                // Branches on the ordinal of the reported ad status.
                when (state.ordinal) {
                    6 -> {
                        dialog.setResultCode(-2)
                        // dismissAllowingStateLoss lets the dialog close even after its fragment
                        // state has been saved, where a plain dismiss would throw.
                        dialog.dismissAllowingStateLoss()
                    }

                    3 -> {
                        EventDispatcher.sendEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 148))
                        OverlaySettings.observeSource(SourceHandlerLambda.instance)
                    }

                    7 -> {
                        val message: String = dialog.getString(R.string.bx3)
                        val destination: AppCompatImageButton = dialog.binding.closeView
                        TextLogHelper.checkAndCloseDecoded(byteArrayOf(), 20, message, message)
                    }
                }
            }
        })
    }
}
