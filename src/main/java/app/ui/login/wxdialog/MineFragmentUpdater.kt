/*
 * Given a position, pushes a ChildPanelBinding holding itself and that position onto the front of
 * the fragment's life queue.
 */
package app.ui.login.wxdialog

import app.weather.view.getLifeQueueOf
import com.cc.bb.module_mine.view.fragment.MineFragment

class MineFragmentUpdater(private val fragment: MineFragment) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.getLifeQueueOf()
            .addFirst(ChildPanelBinding(this,position))
    }

}
