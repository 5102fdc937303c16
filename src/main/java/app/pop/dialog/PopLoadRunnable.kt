/*
 * Finishes a reward once the fragment's ad has been watched. It fetches balance data for the gold
 * type, amount and account, and observes it on the fragment's lifecycle. Each RewardRecord it
 * receives logs the current pop type. It then forces the fragment closed, blocks dismissal and
 * reports the amount as a success.
 */
package app.pop.dialog

import androidx.lifecycle.Observer
import app.config.pool.EventDispatcher
import app.config.BalanceRepository
import activity.reward.config.RewardRecord
import app.pop.PopState
import app.util.text.TextLogHelper
import app.text.codec.Base64Codec
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.gen.pop.PopType
import support.text.StringDecoder

class PopLoadRunnable(
    val fragment: PopDialogFragment,
    val goldType: GoldType,
    val amount: Int,
    val accountId: String
) : Runnable {

    override fun run() {
        // Returns at once if the ad has not been watched, so running it earlier has no effect.
        if (!fragment.adWatched) return

        val ctx = fragment.requireContext()

        // The amount is sent as text; a null result from the repository ends the run without
        // observing anything.
        val dataSource = BalanceRepository.fetchBalance(
            ctx,
            goldType,
            amount.toString(),
            StringDecoder.decode(byteArrayOf(), 187),
            accountId
        ) ?: return

        dataSource.observe(fragment, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                // Any emitted value that is not a RewardRecord, null included, makes this cast
                // throw.
                data as RewardRecord

                val state = PopState
                if (state.popType != PopType.EMPTY) {
                    if (state.popType == PopType.ANSWER){
                        TextLogHelper.sendPairMessage(StringDecoder.decode(byteArrayOf(), 171), StringDecoder.decode(byteArrayOf(), 90), TextLogHelper.appendDecodedResult(byteArrayOf(), 230, StringBuilder(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 136)).append(state.popType.value)))
                    }else {
                        EventDispatcher.dispatch(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 186) + state.popType.value + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 56))
                    }
                }

                // The close is forced and dismissal disabled before the amount is reported as a
                // successful result.
                fragment.forceClose = true
                fragment.dismissible = false
                fragment.setResultState(amount, true)
            }
        })
    }
}
