/*
 * Binds a header view, a TabLayout, a ViewPager2 and a loading ProgressBar by id. Each is cast as
 * a property before init clears the root's tag and stores the binding on the root under R.id.o9l.
 * inflate attaches to the parent only when asked and passes no component. With no data bound,
 * executeBindings and invalidateAll do nothing.
 */
package app.ui.databinding3

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import cn.siandroidlu.gdctsoptic.yj.R
import com.google.android.material.tabs.TabLayout

/** Binding of layout tab_pager: the news channel tabs above their pager, a header and a loading view. */
class TabPagerBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    /**
     * Typed as a plain View, so the header can be any view class.
     */
    val headerView: View = bindings[1] as View
    val tabLayout: TabLayout = bindings[2] as TabLayout
    val viewPager: ViewPager2 = bindings[3] as ViewPager2
    val loadingView: ProgressBar = bindings[4] as ProgressBar

    /**
     * Five slots: 0 for the root, and 1 to 4 in the order of sViewsWithIds.
     */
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
            put(R.id.header_view, 1)
            put(R.id.tab_layout, 2)
            put(R.id.view_pager, 3)
            put(R.id.loading_view, 4)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): TabPagerBinding {
            val view = inflater.inflate(R.layout.tab_pager, root, false)
            // A null root skips the add, even when attachToRoot is true.
            if (attachToRoot) root?.addView(view)
            return TabPagerBinding(null, view)
        }
    }
}
