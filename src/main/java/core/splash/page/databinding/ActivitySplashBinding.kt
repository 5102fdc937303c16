package core.splash.page.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.app.pedometer.main.R

/** Binding of layout activity_splash: the progress bar and its text. */
class ActivitySplashBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    val splashProgress: ProgressBar = bindings[1] as ProgressBar

    val splashProgressTv: TextView = bindings[2] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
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
            put(R.id.splash_progress, 1)
            put(R.id.splash_progress_tv, 2)
        }
    }
}
