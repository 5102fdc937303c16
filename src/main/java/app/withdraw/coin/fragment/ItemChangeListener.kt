package app.withdraw.coin.fragment

import app.config.BalanceRepository
import app.events.AdDialogLauncher
import app.weather.view.getLifeQueueOf
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

class ItemChangeListener(val fragment: WithDrawCoinFragment) : CommonWithdrawView.WithdrawListener {
    /** A cell of the strip plays a rewarded video; its award is counted at the coins server and shown, then the cell is filled. */
    override fun onItemSelected(position: Int) {
        val step = LifecycleObserver(LifecycleObserver.Dialog(this, position))
        AdDialogLauncher.show(StringDecoder.decode(byteArrayOf(), 145), fragment.childFragmentManager) { status ->
            if (status == AdStatus.REWARD) {
                BalanceRepository.fetchBalance(fragment.requireActivity(), GoldType.WATCH, "0")
                    ?.observe(fragment.viewLifecycleOwner) { record ->
                        BalanceRepository.rewards?.watch = record.num
                        fragment.getLifeQueueOf().enqueue(WithdrawTask(LifecycleObserver.App(step), record))
                    }
            }
        }
    }

    override fun onConfirm() {
        WithdrawClickListener(fragment).onClick(fragment.requireView())
    }
}
