/*
 * Click handler for the dismiss button that closes the dialog, tolerating state loss.
 */
package app.ui.dialog.count

import android.view.View

class CountDismissClickListener(private val fragment: CountDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismissAllowingStateLoss()
    }
}
