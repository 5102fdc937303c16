/*
 * Hand-written binding for es8. The FrameLayout root is slot 0, and eight views from the toolbar
 * to the fly icon are slots 1 to 8, each exposed as a typed property. No variables are bound, so
 * the binding hooks do nothing and nothing is ever pending. inflate inflates the layout unattached
 * and adds it only when asked and the parent is non-null. It then wraps the view with a null
 * binding component.
 */
package app.phrase.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.running.common.widgets.CommonToolbar

/** Binding of layout es8: the idiom page with its toolbar, counters, grid and candidate characters. */
class PhraseBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val rootLayout: FrameLayout = bindings[0] as FrameLayout
    val toolbar: CommonToolbar = bindings[1] as CommonToolbar
    val missesView: TextView = bindings[2] as TextView
    val hitsView: TextView = bindings[3] as TextView
    val phraseRecycler: RecyclerView = bindings[4] as RecyclerView
    val leftView: TextView = bindings[5] as TextView
    val itemRecycler: RecyclerView = bindings[6] as RecyclerView
    val awardIcon: ImageView = bindings[7] as ImageView
    val flyIcon: ImageView = bindings[8] as ImageView

    /**
     * Nine slots: the root plus the eight ids in sViewsWithIds. Each index must match the property
     * that casts it, or a property reads the wrong view or fails its cast.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    /**
     * Runs after the property initializers above, so rootLayout is already read. Its tag is
     * cleared because mapBindings has finished with the layout tags.
     */
    init {
        rootLayout.tag = null
        root.setTag(R.id.o9l, this)
    }

    override fun executeBindings() {
    }

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        /**
         * These numbers are the indices the properties read. For example, fly_icon at 8 becomes
         * flyIcon and award_icon at 7 becomes awardIcon.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.phrase_toolbar, 1)
            put(R.id.misses_view, 2)
            put(R.id.hits_view, 3)
            put(R.id.phrase_recycler, 4)
            put(R.id.left_view, 5)
            put(R.id.item_recycler, 6)
            put(R.id.award_icon, 7)
            put(R.id.fly_icon, 8)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): PhraseBinding {
            // With false, inflate returns the es8 root itself, which the binding needs as its root
            // view. Attaching is done by hand on the next line.
            val view = inflater.inflate(R.layout.es8, root, false)
            if (attachToRoot) root?.addView(view)
            return PhraseBinding(null, view)
        }
    }
}
