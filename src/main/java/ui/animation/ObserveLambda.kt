package ui.animation

import android.view.ViewGroup
import android.widget.ImageView
import com.mc.cpyr.util.input.InputChangeListener
import common.ui.page.PageOwner
import kotlin.jvm.internal.Lambda

class ObserveLambda(
    val lifecycleOwner: PageOwner,
    val callback: ViewBoundsAnimator.AnimatorCallback?,
    val imageView: ImageView,
    val fromPoint: ViewBoundsAnimator.Bounds,
    val toPoint: ViewBoundsAnimator.Bounds,
    val container: ViewGroup, time: Long
) : Lambda<Unit>(1), (InputChangeListener) -> Unit {
    override fun invoke(p1: InputChangeListener) {
        p1.also {
            it.observe(lifecycleOwner, StateObserver<Any?>(this))
        }
    }
}
