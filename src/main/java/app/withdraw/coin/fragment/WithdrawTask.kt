/*
 * Runnable that opens a reward pop-up for one record and, on the dialog's result, clears the
 * matching item's selection in the status view.
 */
package app.withdraw.coin.fragment

import activity.reward.config.RewardRecord
import app.feature.withdraw.databinding.WithdrawCoinBinding as ConfigManager
import app.pop.dialog.PopDialogFragment
import com.mc.cpyr.running.common.bank.GoldType
import support.text.StringDecoder as oo000oO
import io.reactivex.rxjava3.kotlin.subscribeBy

class WithdrawTask(
    val outer: LifecycleObserver.App,
    val position: RewardRecord,
) : Runnable {
    override fun run() {
        // A label that is not an integer passes 0, and the current time in milliseconds is passed
        // as text with the WATCH gold type.
        val dialog = PopDialogFragment.newInstance(
            position.label.toIntOrNull() ?: 0,
            System.currentTimeMillis().toString(),
            GoldType.WATCH.value,
            0
        )
        // When the dialog reports back, uncheck the item at this position and refresh the view
        (
            dialog.showForResult(
                outer.parent.dialog.parent.fragment.childFragmentManager,
                oo000oO.oo00oo0o(byteArrayOf(), 82)
            )
        ).subscribeBy {
            val view = (outer.parent.dialog.parent.fragment.binding as ConfigManager).content.statusView
            // The index comes from the dialog's position, not from the RewardRecord passed in.
            val index = outer.parent.dialog.position
            view.items[index].selected = false
            view.adapter.notifyItemChanged(index)
            view.updateOverlayPosition()
        }
    }
}
