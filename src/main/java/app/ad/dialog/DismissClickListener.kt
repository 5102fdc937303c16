/*
 * Handles a click by storing result code -2 and dismissing the dialog, allowing state loss.
 */
package app.ad.dialog

import android.view.View

class DismissClickListener(val fragment: RewardDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
