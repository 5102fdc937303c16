/*
 * Switches a Lottie overlay on the red-pack detail screen from a Boolean signal. When the check on
 * the value passes, any old overlay is detached and a new one is shown at hintText inside
 * rootLayout. Otherwise the current overlay is detached.
 */
package app.chat.home

import app.network2.DisplayUtil
import app.util.text.TextLogHelper
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import lib.lifecycle.ValueObserver

class RedPackRevealObserver<T>(val fragment: RedPackDetailFragment) : ValueObserver {
    override fun onChanged(value: Any?) {
        val isReady = value as Boolean?
        if (TextLogHelper.checkBooleanNotNull(byteArrayOf(), 0x38, isReady)) {
            val lottieOverlay = RedPackDetailFragment.getLottieOverlay(fragment)
            // Detaching first keeps just one overlay showing. The new view is stored in
            // overlayView so that the next call can remove it.
            lottieOverlay.detachFromParent(fragment.overlayView)
            // The offsets -30, 10 and 50 are in dp and are converted to pixels before they are
            // passed in.
            fragment.overlayView = RedPackDetailFragment.getLottieOverlay(fragment).showAt(RedPackDetailFragment.getBinding(fragment).rootLayout, RedPackDetailFragment.getBinding(fragment).hintText, DisplayUtil.dpToPx(-30.0f), DisplayUtil.dpToPx(10.0f), DisplayUtil.dpToPx(50.0f))
        } else {
            RedPackDetailFragment.getLottieOverlay(fragment).detachFromParent(fragment.overlayView)
        }
    }
}
