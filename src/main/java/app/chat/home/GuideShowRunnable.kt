/*
 * Shows the guide held in the shared reference, after calling HomeFragment.checkGuide, only while
 * the fragment is resumed and not finishing; a null guide is skipped.
 */
package app.chat.home

import androidx.lifecycle.Lifecycle
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

class GuideShowRunnable(
    val fragment: HomeFragment,
    val guideRef: Ref.ObjectRef<Guide?>
) : Runnable {

    override fun run() {
        if (fragment.isFinishing) return
        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            HomeFragment.checkGuide(fragment)
            guideRef.element?.show()
        }
    }
}
