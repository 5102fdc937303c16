/*
 * Resets a MarqueeView to its first message and, when there are several, loads in and out
 * animations and starts flipping. Run as a Runnable, it then hooks MarqueeAnimationListener to the
 * in-animation so that each flip advances the position.
 */
package app.ui.text

import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

import support.text.StringDecoder as oo000oO

class MarqueeFlipStarter(
    val marqueeView: MarqueeView,
    val inAnimResId: Int,
    val outAnimResId: Int
) : Runnable {

    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        val messages = marqueeView.messages
        // An absent or empty list stops here with an exception, because item 0 is read next.
        if (messages == null || messages.isEmpty()) {
            throw RuntimeException(oo000oO.oo00oo0o(byteArrayOf(), 81))
        }
        marqueeView.position = 0
        marqueeView.addView(marqueeView.createItemView(marqueeView.messages[0]))
        // flipping only makes sense with more than one item
        if (marqueeView.messages.size > 1) {
            val inAnimation: Animation = AnimationUtils.loadAnimation(marqueeView.context, inAnimResId)
            // A custom duration replaces the one from the animation resource, for both animations.
            if (marqueeView.hasCustomAnimDuration) {
                inAnimation.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation = inAnimation
            val outAnimation: Animation = AnimationUtils.loadAnimation(marqueeView.context, outAnimResId)
            if (marqueeView.hasCustomAnimDuration) {
                outAnimation.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = outAnimation
            marqueeView.startFlipping()
        }
        // With one message no animation is loaded here, so the listener goes onto whatever
        // in-animation the view already holds, or nowhere if that is null.
        marqueeView.inAnimation?.setAnimationListener(MarqueeAnimationListener(marqueeView))
    }
}
