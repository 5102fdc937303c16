/*
 * Runnable that attaches a guide layout listener to the home fragment's list, passing on the
 * shared guideRef, then requests a layout so that a layout pass follows.
 */
package app.chat.home

import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

class GuideLayoutTask(
    val fragment: HomeFragment,
    val guideRef: Ref.ObjectRef<Guide?>
) : Runnable {

    override fun run() {
        val recyclerView = HomeFragment.getBinding(fragment).recyclerView
        recyclerView.addOnLayoutChangeListener(HomeGuideLayoutListener(fragment, guideRef))
        recyclerView.requestLayout()
    }
}
