/*
 * Observes the balance and writes two labels: the raw coin count, and a cash amount or a fallback
 * text.
 */
package app.purse.ui.listener

import app.wallet.util.NumberFormatter
import com.mc.cpyr.running.module_purse.view.PurseFragment
import support.text.StringDecoder
import androidx.lifecycle.Observer as ValueObserver

class BalanceObserver<T>(@JvmField val fragment: PurseFragment) : ValueObserver<T> {

    /**
     * Casting to Int throws if the observed type is anything else.
     */
    override fun onChanged(value: T) {
        (value as Int).let { it ->
            fragment.containerBinding.innerBinding.coinNumText.text = "${it}"
            // A coin count of 5000 gives 0.05, which is above 0.001, so cash shows 5000/10000
            // formatted to two decimals. A count of 50 gives 0.0005, and so do zero and negative
            // counts fall through to the decoded fallback text.
            if (it / 100000f > 0.001) {
                fragment.containerBinding.innerBinding.cashText.text =
                    "${NumberFormatter.formatDecimal(it / 10000f, 2)}"
            } else {
                fragment.containerBinding.innerBinding.cashText.text =
                    StringDecoder.decode(byteArrayOf(), 205)
            }
        }
    }

}
