/*
 * Holds the views of one inflated native-ad row, looked up once when the binding is built. inflate
 * creates the row unattached, optionally adds it to the parent, then wraps it; the constructor
 * maps five slots from the view tree and tags the root with this binding. The binding has no
 * variables, so its update methods do nothing.
 */
package ads.nativead.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout ad_native_item: a native ad row: icon, title, large image and action. */
class ItemAdBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * Each cast throws if its slot is empty or holds another view type.
     */
    val iconImage: ImageView = bindings[1] as ImageView
    val titleText: TextView = bindings[2] as TextView
    val mainImage: ImageView = bindings[3] as ImageView
    val actionView: TextView = bindings[4] as TextView

    /**
     * Five slots: the root in slot 0 plus these four views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null)
    )

    /**
     * Clears the root's tag, then stores this binding on the root under R.id.o9l, where
     * getTag(R.id.o9l) reads it back.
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
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemAdBinding {
            // Inflated unattached so the binding is built first; a null root with attachToRoot
            // true adds nothing.
            val view = inflater.inflate(R.layout.ad_native_item, root, false)
            if (attachToRoot) root?.addView(view)
            return ItemAdBinding(null, view)
        }
    }
}
