package app.withdraw.coin.fragment

import app.weather.view.getLifeQueueOf
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class ItemChangeListener(val fragment: WithDrawCoinFragment) : CommonWithdrawView.WithdrawListener {
    /** A cell of the strip plays a rewarded video; its award is counted at the coins server and shown, then the cell is filled. */
    override fun onItemSelected(position: Int) {
        val step = LifecycleObserver(LifecycleObserver.Dialog(this, position))
        watchVideo(fragment) { record -> fragment.getLifeQueueOf().enqueue(WithdrawTask(LifecycleObserver.App(step), record)) }
    }

    override fun onConfirm() {
        WithdrawClickListener(fragment).onClick(fragment.requireView())
    }
}
