/*
 * Binds a Lottie animation view and two text views, all found by id. inflate always inflates
 * detached, attaches to the parent only when asked, and passes no component. Besides storing
 * itself on the root, construction only installs an empty failure listener. The binding overrides
 * do no work and report nothing pending.
 */
package app.ui.databinding3

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout popup_step_animation: the popup scene step's animation with its header and footer. */
class AnimationBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * Slot 1 must hold a LottieAnimationView. A null slot or a view of another class makes
     * construction throw before the init block runs.
     */
    val animationView: LottieAnimationView = bindings[1] as LottieAnimationView
    val titleText: TextView = bindings[2] as TextView
    val subtitleText: TextView = bindings[3] as TextView

    /**
     * Four slots: 0 for the root, and 1 to 3 from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
    )

    init {
        (bindings[0] as View).tag = null
        root.setTag(R.id.o9l, this)
        // The animation's asset name is a hidden string: a missing asset leaves the view empty instead of throwing.
        animationView.setFailureListener { }
    }

    override fun executeBindings() {
    }

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.step_anim_view, 1)
            put(R.id.step_anim_title, 2)
            put(R.id.step_anim_subtitle, 3)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): AnimationBinding {
            // Inflating with attachToRoot false keeps the parent's layout params and leaves the
            // add to the next line.
            val view = inflater.inflate(R.layout.popup_step_animation, root, false)
            if (attachToRoot) root?.addView(view)
            return AnimationBinding(null, view)
        }
    }
}
