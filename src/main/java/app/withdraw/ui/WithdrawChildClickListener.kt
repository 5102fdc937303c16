package app.withdraw.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView

class WithdrawChildClickListener(private val view: CommonWithdrawView) :
    OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        childView: View,
        position: Int,
    ) {
        view.listener?.onItemSelected(position)
    }
}
