/*
 * On a click, does nothing until some fragment item is checked, then calls login on wxManager with
 * wxListener.
 */
package app.withdraw.coin.fragment

import android.view.View
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class WithdrawClickListener(val fragment: WithDrawCoinFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.items.none { it.checked }) return
        fragment.wxManager.value.login(fragment.wxListener)
    }
}
