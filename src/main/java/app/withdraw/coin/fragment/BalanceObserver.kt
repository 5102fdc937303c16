/*
 * Observer that shows a coin balance on the withdraw screen: the raw count goes to balanceText,
 * and unitText gets a converted amount or fixed text.
 */
package app.withdraw.coin.fragment

import app.feature.withdraw.databinding.WithdrawCoinBinding as ConfigManager
import app.wallet.util.NumberFormatter
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import support.text.StringDecoder as oo000oO
import androidx.lifecycle.Observer

class BalanceObserver(val fragment: WithDrawCoinFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        val adapter = fragment.binding as ConfigManager
        adapter.panel.balanceText.text = value.toString()
        // The test divides by 100000 and the shown value by 10000: 50000 gives 0.5, which is above
        // 0.001, so formatDecimal(5.0, 2) is shown, while 100 or less takes the else branch.
        if (value / 100000F > 0.001) {
            val ext = fragment.binding as ConfigManager
            ext.panel.unitText.text =
                StringBuilder("").append(
                    NumberFormatter.formatDecimal(
                        value / 10000F,
                        2
                    )
                ).append("").toString()
        } else {
            val ext = fragment.binding as ConfigManager
            ext.panel.unitText.text = oo000oO.oo00oo0o(byteArrayOf(), 99)
        }
    }
}
