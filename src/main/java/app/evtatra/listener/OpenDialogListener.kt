/*
 * Click handler that builds a new PopDialogFragment on each click and shows it through the
 * fragment's parent manager under a decoded tag.
 */
package app.evtatra.listener

import android.view.View
import app.pop.dialog.PopDialogFragment as PopDialog
import com.mc.cpyr.running.step_reward.view.EvtaTraFragment
import support.text.StringDecoder as oo000oO

class OpenDialogListener(val fragment: EvtaTraFragment): View.OnClickListener {
    override fun onClick(v: View) {
        PopDialog().show(fragment.parentFragmentManager, oo000oO.oo00oo0o(byteArrayOf(), 195))
    }
}
