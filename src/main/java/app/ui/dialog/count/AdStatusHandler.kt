/*
 * Status callback that the sign button passes to AdDialogLauncher.show. It branches on AdStatus
 * ordinals, so reordering that enum changes which branch runs.
 */
package app.ui.dialog.count

import app.config.pool.EventDispatcher as EventReporter
import support.text.StringDecoder as Base64Codec
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(private val fragment: SignInDialogFragment) : (AdStatus) -> Unit {
 override fun invoke(status: AdStatus) {
     when (status.ordinal) {
         3 -> {
             EventReporter.report(Base64Codec.decode(byteArrayOf(), 163))
         }
         6 -> {
             // Clearing the flag makes shouldDeferResult return false before the dismiss runnable
             // is posted.
             fragment.canDismissFlag = false
             fragment.presenter.post(ObserveDismissRunnable(fragment))
         }
         else -> Unit
     }

 }
}
