/*
 * Reacts to ad status changes while a coroutine waits for a boolean. Ordinal 3 hides the host
 * panel's ad container. Ordinals 6 and 7 resume the continuation with true.
 */
package app.ad.handler

import android.view.View
import app.media.model.Callback
import app.ui.databinding3.PanelBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdVisibilityHandler<T>(
    val host: AdHost,
    val continuation: Continuation<Boolean>,
) : Callback<AdStatus?> {
    override fun accept(t: AdStatus?) {
        // Null statuses and any other ordinals are ignored, so the waiter stays suspended until 6
        // or 7 arrives.
        if (t != null) {
            // Branches are chosen by the ordinal of the ad status.
            when (t.ordinal) {
                3 -> {
                    (host.getOuter().getBinding() as PanelBinding).adContainer.visibility = View.GONE
                }
                6 -> { continuation.resume(true) }
                7 -> {
                    continuation.resume(true)
                }
            }
        }
    }
}
