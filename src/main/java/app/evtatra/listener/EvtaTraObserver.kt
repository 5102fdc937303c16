/*
 * When a RewardRecord arrives, this observer renames the sign entry at its position, reports that
 * change to the fragment, and then chains two dialogs. The first dialog is built from the record's
 * timestamp and numeric label. Its result is put into a Bundle for EvtaTraDialog, which is shown
 * in the fragment's child manager.
 */
package app.evtatra.listener

import activity.reward.config.RewardRecord
import android.os.Bundle
import androidx.lifecycle.Observer
import app.ads.rewarddialog.AdPromptFragment
import app.ads.rewarddialog.EvtaTraDialog
import app.evtatra.model.SignPrompt
import app.text.codec.Base64Codec
import com.mc.cpyr.running.step_reward.view.EvtaTraFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * T is not checked: onChanged casts the value to RewardRecord, so any other type throws
 * ClassCastException.
 */
class EvtaTraObserver<T : Any>(val fragment: EvtaTraFragment, val position: Int) : Observer<T> {
    override fun onChanged(value: T) {
        (value as RewardRecord).run {
            fragment.viewModel
            label.toIntOrNull()
            // apply changes the existing entry in place, and set writes the same object back
            // before updateSign passes it on with its index.
            fragment.sign.set(position, fragment.sign[position].apply {
                name = SignPrompt.titleKey
            })
            fragment.updateSign(IndexedValue(position, fragment.sign[position]))
            // A label that is not an integer, such as "abc", falls back to 0 here.
            AdPromptFragment(timestamp, label.toIntOrNull() ?: 0)
                .showForResult(fragment.parentFragmentManager, AdPromptFragment.TAG)
                .subscribeBy {
                    val bundle = Bundle()
                    bundle.putInt(EvtaTraDialog.ARG_VALUE, it)
                    val dialog = EvtaTraDialog()
                    dialog.arguments = bundle
                    dialog.showForResult(fragment.childFragmentManager, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 30))
                }
        }
    }
}
