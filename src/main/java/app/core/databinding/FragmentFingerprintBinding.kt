/*
 * Binds the five views of layout fragment_fingerprint without variables or expressions, so the
 * rebinding hooks below do nothing. The constructor maps the tree into five slots, with slots 1 to
 * 4 located by the ids in sViewsWithIds and slot 0 by its binding tag, then casts each slot to its
 * field.
 */
package app.core.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout fragment_fingerprint: a scene's guide card with title, text, a grid of app icons and a button. */
class FragmentFingerprintBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val clContent: ConstraintLayout = bindings[0] as ConstraintLayout
    val tvTitle: TextView = bindings[1] as TextView
    val tvDesc: TextView = bindings[2] as TextView
    val rvApps: RecyclerView = bindings[3] as RecyclerView
    val btnAction: TextView = bindings[4] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    /**
     * Clears the tag that put clContent in slot 0, then tags the root with this binding under o9l
     * so code holding only the view can reach the binding.
     */
    init {
        clContent.tag = null
        root.setTag(R.id.o9l, this)
    }

    override fun executeBindings() {
    }

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_title, 1)
            put(R.id.tv_desc, 2)
            put(R.id.rv_apps, 3)
            put(R.id.btn_action, 4)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentFingerprintBinding {
            // Inflates with attachToRoot false so the view still gets layout params from root,
            // then adds it itself; with a null root nothing is attached.
            val view = inflater.inflate(R.layout.fragment_fingerprint, root, false)
            if (attachToRoot) root?.addView(view)
            return FragmentFingerprintBinding(null, view)
        }
    }
}
