/*
 * Click handler that reports CLOSE to the owner fragment's topAdListener and then ends the host
 * through finishHost.
 */
package app.ad.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.jvm.internal.Lambda
import app.ad.fragment.AdFragment.Companion.finishHost

class CloseClickAction(val owner: AdFragment) : Lambda<Unit>(1), (View) -> Unit {
    override operator fun invoke(unused: View) {
        owner.topAdListener.accept(AdStatus.CLOSE)
        finishHost(owner)
    }
}
