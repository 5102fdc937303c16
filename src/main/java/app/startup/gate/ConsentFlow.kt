package app.startup.gate

import androidx.fragment.app.FragmentActivity
import app.media.model.Callback
import app.ui.welcome.confirm.WelcomeConfirmDialog

/** Asks for the user's consent with the welcome dialog; [ConsentCallback] asks once more after a refusal. */
object ConsentFlow {

    private const val TAG = "consent"

    /** Refusals so far; the flow gives up at the second one. */
    @JvmField
    var consentAttempts = 0

    fun showConsent(activity: FragmentActivity, callback: Callback<Boolean>) {
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        WelcomeConfirmDialog().showForResult(activity.supportFragmentManager, TAG, ConsentCallback(callback, activity))
    }
}
