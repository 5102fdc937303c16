/*
 * Waits for the guide fragment's first layout pass, then has its finger helper show the finger
 * over the root layout and confirm button, storing the resulting view in the fragment's
 * fingerView.
 */
package app.ui.fingerprint.guide

import android.view.View
import app.ui.databinding3.FingerGuideBinding

class FingerLayoutListener(val fragment: FingerGuideFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Unregisters before doing anything else, so this runs for one layout change only, even
        // though later layouts would fire again.
        v.removeOnLayoutChangeListener(this)
        // A fragment that is no longer visible gets no finger.
        if (fragment.isVisible) {
            with(fragment.fingerHelper.value) { val fragment = this@FingerLayoutListener.fragment
                val guideLayout = (fragment.binding as FingerGuideBinding).rootLayout
                val confirmButton = (fragment.binding as FingerGuideBinding).confirmButton
                // The two integer parameters keep their default values.
                fragment.fingerView = showFinger(
                    guideLayout, confirmButton,
                    height = 130f
                )
            }
        }
    }
}
