package app.wallet.ui.balance

import android.animation.ValueAnimator

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

import app.wallet.util.NumberFormatter

class WalletBalanceUpdater(val walletView: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue: Float = animation.animatedValue as Float
        walletView.binding.balanceText.setText(NumberFormatter.formatDecimal(animatedValue, 2))
    }
}
