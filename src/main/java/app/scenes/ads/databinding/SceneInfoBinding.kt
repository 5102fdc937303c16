/*
 * Binds the scene title and description views of one inflated layout; there are no variables or
 * expressions, so the update hooks do nothing.
 */
package app.scenes.ads.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout t04: the scene's title and description. */
class SceneInfoBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val title: TextView = bindings[1] as TextView

    val desc: TextView = bindings[2] as TextView

    /**
     * mapBindings fills three slots: slot 0 is the root, and sViewsWithIds places scene_title in
     * slot 1 and scene_desc in slot 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    )

    /**
     * Clears the root's layout tag once mapping has read it, then stores this binding on the root
     * under the key o9l.
     */
    init {
        (bindings[0] as View).tag = null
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
            put(R.id.scene_title, 1)
            put(R.id.scene_desc, 2)
        }
    }
}
