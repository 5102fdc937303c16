/*
 * Shows each frame of a float ValueAnimator as the wallet balance with two decimals; any other
 * value type fails the Float cast.
 */
package app.wallet.ui.balance

import android.animation.ValueAnimator

import com.mc.cpyr.running.common.widgets.UserWalletView as CommonUserWalletView

import app.wallet.util.NumberFormatter

class WalletBalanceUpdater(val walletView: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue: Float = animation.animatedValue as Float
        walletView.binding.tvBalance.setText(NumberFormatter.formatDecimal(animatedValue, 2))
    }
}
