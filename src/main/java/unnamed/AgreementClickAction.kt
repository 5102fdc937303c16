/*
 * Handles a tap on an agreement link by sending a click event and then opening a dialog; the mode
 * fixed at construction selects the pair.
 */
package unnamed

import app.config.pool.EventDispatcher
import app.crash.log.showErrorDialog
import app.crash.log.showFeedbackDialog

// mode 0 handles the user agreement, mode 1 the privacy agreement
class AgreementClickAction(private val mode: Int) : () -> Unit {

    /**
     * Mode 1 opens showErrorDialog and mode 0 opens showFeedbackDialog, each after its event; any
     * other mode throws NullPointerException before anything is sent.
     */
    override fun invoke() {
        if (mode != 0) {
            if (mode != 1) {
                throw NullPointerException()
            }
            EventDispatcher.send("app_privacy_agreement_click")
            showErrorDialog()
            return
        }
        EventDispatcher.send("app_user_agreement_click")
        showFeedbackDialog()
    }

    companion object {
        @JvmField
        val USER_AGREEMENT = AgreementClickAction(0)

        @JvmField
        val PRIVACY_AGREEMENT = AgreementClickAction(1)
    }
}
