/*
 * Bundles the inputs of one bounds animation into a one-argument function. When it is invoked with
 * an event source, it subscribes a StateObserver for this lifecycle owner.
 */
package ui.animation

import android.view.ViewGroup
import android.widget.ImageView
import app.animation.AnimationEvent
import com.mc.cpyr.util.input.InputChangeListener
import androidx.lifecycle.LifecycleOwner as PageOwner
import kotlin.jvm.internal.Lambda

class ObserveLambda(
    val lifecycleOwner: PageOwner,
    val callback: ViewBoundsAnimator.AnimatorCallback?,
    val imageView: ImageView,
    val fromPoint: ViewBoundsAnimator.Bounds,
    val toPoint: ViewBoundsAnimator.Bounds,
    val container: ViewGroup, time: Long
) : Lambda<Unit>(1), (InputChangeListener<AnimationEvent>) -> Unit {
    override fun invoke(p1: InputChangeListener<AnimationEvent>) {
        p1.also {
            // The observer reads the callback, image, points and container back from this instance
            // on every event.
            it.observe(lifecycleOwner, StateObserver<Any?>(this))
        }
    }
}
