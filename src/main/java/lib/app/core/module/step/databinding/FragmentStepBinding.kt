package lib.app.core.module.step.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.running.common.widgets.TextToolbar

/** Binding of layout step_recycler_card: the steps page (today's steps, distance, minutes, the day list). */
class FragmentStepBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val titleBar: TextToolbar = bindings[1] as TextToolbar

    val stepsText: TextView = bindings[2] as TextView

    val distanceText: TextView = bindings[3] as TextView

    val minutesText: TextView = bindings[4] as TextView

    val recyclerView: RecyclerView = bindings[5] as RecyclerView

    val adContainer: FrameLayout = bindings[6] as FrameLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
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
            put(R.id.step_title_bar, 1)
            put(R.id.step_count_text, 2)
            put(R.id.step_distance_text, 3)
            put(R.id.step_minutes_text, 4)
            put(R.id.step_recycler_view, 5)
            put(R.id.step_ad_container, 6)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentStepBinding {
            val view = inflater.inflate(R.layout.step_recycler_card, root, false)
            if (attachToRoot) root?.addView(view)
            return FragmentStepBinding(null, view)
        }
    }
}
