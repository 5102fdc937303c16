/*
 * On any click, finishes the fragment's activity; requireActivity throws if the fragment is
 * detached.
 */
package app.withdraw.coin.fragment

import android.view.View
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class ActivityFinishClickListener(val fragment: WithDrawCoinFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireActivity().finish()
    }
}
