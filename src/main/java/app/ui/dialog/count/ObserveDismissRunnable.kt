/*
 * Requests a reward through the fragment's view model and closes the sign-in dialog once the
 * returned LiveData emits.
 */
package app.ui.dialog.count

import androidx.lifecycle.Observer
import activity.reward.config.RewardRecord
import app.data.model.viewmodel.RewardViewModel
import support.text.StringDecoder as TextDecoder

class ObserveDismissRunnable(private val fragment: SignInDialogFragment) : Runnable {
    override fun run() {
        // dataLazy must hold a RewardViewModel, or this cast throws.
        val viewModel = fragment.dataLazy as RewardViewModel
        val liveData =
            viewModel.requestReward(fragment.requireContext(), TextDecoder.decode(byteArrayOf(), 188), fragment.scene)
        // With no LiveData returned, the dialog stays open.
        liveData ?: return
        liveData.observe(
            fragment,
            object : Observer<RewardRecord?> {
                // Any emission, even a null record, sets result -1 and dismisses the dialog.
                override fun onChanged(record: RewardRecord?) {
                    fragment.setResultCode(-1)
                    fragment.dismissAllowingStateLoss()
                }
            },
        )
    }
}
