/*
 * Routes animation events to the state held by the owning ObserveLambda. A named event's tag is
 * parsed as progress; it updates the callback and then repositions the image. A start event
 * forwards the event's animator. An end event removes the image before notifying the callback.
 */
package ui.animation

import app.files.filter.CrashReporter
import androidx.lifecycle.Observer as ValueObserver
import support.text.StringDecoder
import app.animation.AnimationEvent

class StateObserver<T>(
    val owner: ObserveLambda
) : ValueObserver<T> {
    override fun onChanged(value: T) {
        // The unchecked cast throws ClassCastException if anything other than an AnimationEvent is
        // emitted.
        val event = value as AnimationEvent
        if (event.isNamed) {
            event.tag?.let { tag ->
                try {
                    // A tag such as "0.5" gives progress 0.5. A non-numeric tag throws
                    // NumberFormatException, which is caught and logged, so the image does not
                    // move.
                    owner.callback?.update(tag.toFloat())
                    ViewBoundsAnimator.animateBounds(
                        owner.imageView, owner.fromPoint,
                        owner.toPoint, tag.toFloat()
                    )
                } catch (e: Exception) {
                    CrashReporter.getLogger(StringDecoder.decode(byteArrayOf(), 255))
                        .error(StringDecoder.decode(byteArrayOf(), 195) + e.message)
                }
            }
        } else if (event.isStart) {
            // Start and end events must carry an animator, or the non-null assertion throws.
            owner.callback?.onStart(event.animator!!)
        } else if (event.isEnd) {
            owner.container.removeView(owner.imageView)
            owner.callback?.onEnd(event.animator!!)
        }
    }
}
