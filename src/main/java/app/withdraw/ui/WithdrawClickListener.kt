package app.withdraw.ui

import android.view.View
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView

class WithdrawClickListener(private val view: CommonWithdrawView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.listener?.onConfirm()
    }
}
