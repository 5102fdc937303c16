/*
 * Keeps a MarqueeView cycling through its messages one at a time. At animation start it cancels
 * any overlapping run and marks the view busy. At the end it advances the position, adds the next
 * item view and clears the flag.
 */
package app.ui.text

import android.view.animation.Animation

import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(val marqueeView: MarqueeView) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.isAnimating) {
            //不允许两条动画重叠执行
            animation.cancel()
        }
        this.marqueeView.isAnimating = true
    }

    override fun onAnimationEnd(animation: Animation) {
        marqueeView.let {
            it.position++
            if (it.position >= it.messages.size) {
                // This wraps past the last message: with 3 messages, position 3 becomes 0.
                it.position = 0
            }
            val view = it.createItemView(it.messages[it.position])
            if (view.parent == null) {
                it.addView(view)
            }
            it.isAnimating = false
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
