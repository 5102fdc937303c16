/*
 * Observer that turns each RewardRecord it receives into a PopDialogFragment shown through the
 * fragment's child fragment manager. In auto mode it clicks the close button once that dialog
 * completes, which keeps the automatic flow going.
 */
package app.mirorio.ui.award

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.mc.cpyr.running.common.bank.GoldType

import app.pop.dialog.PopDialogFragment
import activity.reward.config.RewardRecord
import app.mirorio.ui.scratch.databinding.App
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.StringDecoder as oo000oO

import androidx.lifecycle.Observer

class GoldRewardObserver<T>(
    private val fragment: MirorioFragment,
    private val goldType: GoldType
) : Observer<T> {

    override fun onChanged(t: T) {
        // Every emitted value must be a RewardRecord; any other type throws ClassCastException
        // here.
        val record = t as RewardRecord
        // A non-numeric label falls back to 0, e.g. "12" gives 12 but "" or "x" gives 0.
        val label = record.label.toIntOrNull() ?: 0
        // A missing timestamp is replaced by the current epoch time in milliseconds, as text.
        val timestamp = record.timestamp ?: System.currentTimeMillis().toString()
        val dialog = PopDialogFragment.newInstance(label, timestamp, goldType.value, 0)
        val manager = fragment.getChildFragmentManager()
        // Only completion is handled, so an emitted item or an error does not trigger the auto
        // click.
        dialog.showForResult(manager, oo000oO.oo00oo0o(byteArrayOf(), 61)).subscribeBy(
            onComplete = {
                // 自动模式下，弹窗关闭后自动点击按钮
                if (fragment.autoMode) {
                    (fragment.requireBinding() as App).content.closeButton.performClick()
                }
            }
        )
    }
}
