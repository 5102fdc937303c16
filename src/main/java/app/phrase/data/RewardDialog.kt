/*
 * Shows a reward for one game round, choosing by awardType between an ad dialog run through a
 * DialogPresenter and a gold flow that observes a balance and hands each record to GoldObserver.
 * Either way, the outcome reaches the caller through the Listener's onAwarded.
 */
package app.phrase.data

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.events.AdDialogFragment
import app.ad.dialog.DialogPresenter
import app.config.BalanceRepository
import app.config.pool.WeightedPool
import app.reward.AwardListener
import app.reward.BaseEntity
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.running.common.bank.GoldType
import java.lang.ref.WeakReference
import support.text.StringDecoder

class RewardDialog : BaseEntity() {
    var presenter: DialogPresenter? = null
    var listener: Listener? = null
    var awardType = GameAwardType.GOLD

    /**
     * The weights 80, 20 and 25 total 125, and the picked WeightedItem wrapper is returned, not
     * the bare range.
     */
    fun buildWeightTable(): WeightedPool.WeightedItem<IntRange> {
        val poolBuilder = WeightedPool<IntRange>()
        poolBuilder.add(WeightedPool.WeightedItem(20..50), 80)
        poolBuilder.add(WeightedPool.WeightedItem(30..70), 20)
        poolBuilder.add(WeightedPool.WeightedItem(150..200), 25)

        return poolBuilder.pickItem()
    }

    fun showAward(currentRound: Float, activity: FragmentActivity) {
        val weakRef = WeakReference(activity)
        // Inside run the receiver is the activity, so this means the activity and
        // this@RewardDialog is needed to reach the dialog.
        weakRef.get()?.run {
            // The presenter is built on the first call and then reused, still bound to the first
            // activity passed in.
            if (presenter == null) {
                presenter = DialogPresenter(this)
            }
            when (awardType) {
                GameAwardType.COUNTDOWN -> {
                    presenter?.let { dialogPresenter ->
                        val fragment = AdDialogFragment()
                        fragment.arguments = Bundle()
                        val fm = supportFragmentManager
                        // The presenter's reward value is ignored, and the listener gets
                        // currentRound instead.
                        dialogPresenter.requestAndRun(
                            fragment,
                            fm,
                            StringDecoder.decode(byteArrayOf(), 189)
                        ) { reward: Int ->
                            listener?.onAwarded(currentRound)
                        }
                    }
                }

                GameAwardType.GOLD -> {
                    val fm = activity.supportFragmentManager

                    val answerType = GoldType.ANSWER
                    // With no threshold source or no maxAttempts, countTimes is 0. For example,
                    // maxAttempts 3 is sent as "3" and later reported as 3.0f.
                    val countTimes = BalanceRepository
                        .getThresholdSource(answerType)
                        ?.maxAttempts
                        ?: 0
                    // Observation follows the activity's lifecycle, and a null from fetchBalance
                    // means nothing is observed.
                    BalanceRepository.fetchBalance(
                        this,
                        answerType,
                        countTimes.toString()
                    )?.observe(this, GoldObserver(this@RewardDialog, answerType, fm, countTimes))
                }
                else -> {}
            }
        }
    }

    interface Listener : AwardListener {
        fun onAwarded(currency: Float)
    }
}
