/*
 * Forwards each observed value, cast to Int, to the toolbar's wallet balance display; a non-Int
 * value throws ClassCastException.
 */
package app.phrase.award

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * 钱包余额观察者
 */
class WalletBalanceObserver<T>(
    val fragment: PhraseFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val balance = value as Int
        fragment.binding.toolbar.setWalletBalance(balance)
    }
}
