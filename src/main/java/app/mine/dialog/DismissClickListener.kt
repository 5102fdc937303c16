package app.mine.dialog

import android.view.View

class DismissClickListener(val id: Int, val dialog: Any) : View.OnClickListener {

    // Ids 0 and 1 both close the dialog; any other id is rejected.
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                (dialog as CashoutTipDialog).dismissAllowingStateLoss()
            }
            1 -> {
                (dialog as CashoutTipDialog).dismissAllowingStateLoss()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
