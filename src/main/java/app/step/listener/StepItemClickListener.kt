/*
 * Forwards a tap on an adapter item to StepFragment.selectItem with the tapped position, ignoring
 * the adapter and view.
 */
package app.step.listener

import android.view.View
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.walk_run.module_step.view.StepFragment

class StepItemClickListener(val fragment: StepFragment) : ItemClickCallback {
    override fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        StepFragment.selectItem(fragment, i)
    }
}
