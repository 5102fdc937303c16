/*
 * When clicked, logs event A and then calls the view model's refresh with the fragment's refresh
 * key and true.
 */
package app.purse.ui.listener

import android.view.View
import app.cache.store.EventLogger
import com.mc.cpyr.running.module_purse.view.PurseFragment

class ReloadClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        EventLogger.logEventA()
        fragment.viewModel.refresh(fragment.refreshKey, true)
    }

}
