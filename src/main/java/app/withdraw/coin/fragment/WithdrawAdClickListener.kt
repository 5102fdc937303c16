package app.withdraw.coin.fragment

import activity.reward.config.RewardRecord
import android.view.View
import app.config.BalanceRepository
import app.events.AdDialogLauncher
import app.feature.withdraw.databinding.WithdrawCoinBinding
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

/** Plays a rewarded video; each one watched is counted at the coins server and fills a cell of the strip. */
class WithdrawAdClickListener(val fragment: WithDrawCoinFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        watchVideo(fragment) { record ->
            val view = (fragment.binding as WithdrawCoinBinding).content.statusView
            view.items.forEachIndexed { index, item -> item.selected = record.num <= index }
            view.setData(view.items)
        }
    }
}

/** Plays the page's rewarded video; once it is watched, its award is counted at the coins server and handed to [counted]. */
fun watchVideo(fragment: WithDrawCoinFragment, counted: (RewardRecord) -> Unit) {
    AdDialogLauncher.show(StringDecoder.decode(byteArrayOf(), 145), fragment.childFragmentManager) { status ->
        if (status == AdStatus.REWARD) {
            BalanceRepository.fetchBalance(fragment.requireActivity(), GoldType.WATCH, "0")
                ?.observe(fragment.viewLifecycleOwner) { record ->
                    BalanceRepository.rewards?.watch = record.num
                    counted(record)
                }
        }
    }
}
