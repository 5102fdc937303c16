/*
 * Preload callback for the sign-in dialog's ad: status ordinal 3 refreshes PopManager, and every
 * other status is ignored.
 */
package app.ui.dialog.count

import app.pop.manager.PopManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusListener : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            3 -> {
                PopManager.refresh()
            }
            else -> Unit
        }
    }
}
