/*
 * When clicked, dispatches a decoded event name and then starts the withdraw flow from the
 * fragment's context.
 */
package app.purse.ui.listener

import android.view.View
import app.withdraw.launcher.WithdrawLauncher
import app.config.pool.EventDispatcher
import com.mc.cpyr.running.module_purse.view.PurseFragment
import support.text.StringDecoder

class WithdrawClickListener(@JvmField val fragment: PurseFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        EventDispatcher.dispatch(
            StringDecoder.decode(byteArrayOf(), 74)
        )
        // The event is dispatched first, so it is still sent even if requireContext throws on a
        // detached fragment.
        WithdrawLauncher.launch(fragment.requireContext())
    }

}
