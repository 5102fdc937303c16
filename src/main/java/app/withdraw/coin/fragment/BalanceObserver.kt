package app.withdraw.coin.fragment

import app.databinding.ConfigManager
import app.wallet.util.NumberFormatter
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import oooO00O0.oOOO0O0O.oo000oO
import oooO00O0.oOOo0oO0.oo0o00Oo_2

class BalanceObserver(val fragment: WithDrawCoinFragment) : oo0o00Oo_2<Int> {
    override fun onChanged(value: Int) {
        val adapter = fragment.getBinding() as ConfigManager
        adapter.panel.balanceText.text = value.toString()
        if (value / 100000F > 0.001) {
            val ext = fragment.getBinding() as ConfigManager
            ext.panel.unitText.text =
                StringBuilder("").append(
                    NumberFormatter.formatDecimal(
                        value / 10000F,
                        2
                    )
                ).append("").toString()
        } else {
            val ext = fragment.getBinding() as ConfigManager
            ext.panel.unitText.text = oo000oO.oo00oo0o(byteArrayOf(), 99)
        }
    }
}
