package app.ads.ui.holder

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R

/** Binding of layout ad_compact_item: the compact list-row native ad. */
class CompactListItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val headline: TextView = bindings[1] as TextView

    val body: TextView = bindings[2] as TextView

    val callToAction: TextView = bindings[3] as TextView

    val icon: ImageView = bindings[4] as ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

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
            put(R.id.ad_headline, 1)
            put(R.id.ad_body, 2)
            put(R.id.ad_call_to_action, 3)
            put(R.id.ad_icon, 4)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): CompactListItemBinding {
            val view = inflater.inflate(R.layout.ad_compact_item, root, false)
            if (attachToRoot) root?.addView(view)
            return CompactListItemBinding(null, view)
        }
    }
}
