/*
 * Writes each animated frame as decimal text into the wallet view's tvBalance, so the balance
 * counts through the animated values. A null value throws NullPointerException with a message from
 * Base64Codec, and a value that is not an Int fails the cast.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import app.text.codec.Base64Codec
import com.mc.cpyr.running.common.widgets.UserWalletView

class WalletBalanceListener(private val walletView: UserWalletView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue ?: throw NullPointerException(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 251))) as Int
        walletView.binding.tvBalance.text = value.toString()
    }
}
