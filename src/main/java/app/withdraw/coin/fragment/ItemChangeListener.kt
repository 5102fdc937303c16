package app.withdraw.coin.fragment

import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class ItemChangeListener(val fragment: WithDrawCoinFragment) : CommonWithdrawView.WithdrawListener {
    override fun onItemSelected(position: Int) {
        WithdrawAdClickListener(fragment).onClick(fragment.requireView())
    }

    override fun onConfirm() {
        WithdrawClickListener(fragment).onClick(fragment.requireView())
    }
}
