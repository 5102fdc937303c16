/*
 * Handles a click by giving the sign-in dialog result code 1 and then dismissing it, even after
 * its state was saved.
 */
package app.ui.dialog.count

import android.view.View

class MoreClickListener(private val fragment: SignInDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setResultCode(1)
        fragment.dismissAllowingStateLoss()
    }
}
