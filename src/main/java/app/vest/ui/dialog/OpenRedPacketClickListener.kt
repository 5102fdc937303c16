package app.vest.ui.dialog

import android.view.View

// kind 0 closes the dialog, kind 1 reports the result and closes it
class OpenRedPacketClickListener(
    val kind: Int,
    val target: App,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> target.dismissAllowingStateLoss()
            1 -> {
                target.postResult(-1)
                target.dismissAllowingStateLoss()
            }
            else -> throw NullPointerException()
        }
    }
}
