/*
 * Click handler that finishes the whole activity hosting the fragment, not just the fragment.
 */
package app.evtatra.listener

import android.view.View
import com.mc.cpyr.running.step_reward.view.EvtaTraFragment

class CloseListener(val fragment: EvtaTraFragment): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireActivity().finish()
    }
}
