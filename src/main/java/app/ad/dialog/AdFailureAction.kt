package app.ad.dialog

/** The reward video ended without its reward: the confirm button takes taps again. */
class AdFailureAction(val fragment: RewardDialogFragment) : Runnable {
    override fun run() {
        fragment.binding.confirmButton.isEnabled = true
    }
}
