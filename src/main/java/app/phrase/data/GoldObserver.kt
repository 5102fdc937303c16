/*
 * Turns each emitted reward record into a pop dialog, and when that dialog yields a result, passes
 * the fixed amount to the reward dialog's listener via ListenerCallback.
 */
package app.phrase.data

import activity.reward.config.RewardRecord
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.pop.dialog.PopDialogFragment
import com.mc.cpyr.running.common.bank.GoldType
import support.text.StringDecoder

class GoldObserver<T>(
    val dialog: RewardDialog,
    private val goldType: GoldType,
    private val fm: FragmentManager,
    val amount: Int,
) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast is unchecked, so a value that is not a RewardRecord throws ClassCastException;
        // a non-numeric label becomes 0 and a missing timestamp becomes the current time.
        val record = value as RewardRecord
        PopDialogFragment.newInstance(
            record.label.toIntOrNull() ?: 0,
            record.timestamp ?: System.currentTimeMillis().toString(),
            goldType.value,
            0
        ).showForResult(fm, StringDecoder.decode(byteArrayOf(), 66))
            .subscribe(
                ListenerCallback(this)
            )
    }
}
