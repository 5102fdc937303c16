/*
 * Reacts to lottery animation events by showing a tip when a spin starts and again when it ends.
 * Each start adds one to the fragment's click counter. Each end either requests turntable gold
 * straight away or, once the counter has reached five, resets it and first opens an ad dialog. The
 * callback of that ad dialog then decides what follows from the status it receives.
 */
package app.lottery.turntable.listener

import androidx.lifecycle.Observer
import app.animation.AnimationEvent
import app.config.BalanceRepository
import app.config.pool.EventDispatcher
import app.events.AdDialogLauncher
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import app.weather.view.getLifeQueueOf
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.running.common.bank.GoldType
import support.text.StringDecoder

class ResultObserver<T> (@JvmField val fragment: LotteryFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast means this observer only works on LiveData that emits AnimationEvent; any other
        // value throws ClassCastException.
        val event = value as AnimationEvent
        when {
            event.isStart -> {
                LotteryFragment.tipHost(fragment).showTip(Base64Codec.decodeBase64Decrypt(byteArrayOf(),27))
                fragment.clickCount++
            }
            event.isEnd -> {
                LotteryFragment.tipHost(fragment).showTip(StringDecoder.decode(byteArrayOf(), 41))
                BalanceRepository.getThresholdSource(GoldType.TURNTABLE)?.maxAttempts
                // The fifth spin goes through the ad dialog before the reward
                if (fragment.clickCount == 5) {
                    // The reset happens before the dialog opens, so the count toward the next ad
                    // starts over: the counter goes from 5 to 0, and the next start makes it 1.
                    fragment.clickCount = 0
                    AdDialogLauncher.launch(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 225), fragment.childFragmentManager) {
                        // Ad statuses are told apart by their ordinal
                        when(it.ordinal) {
                            3 -> {
                                EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 134))
                            }
                            6 -> {
                                // Gold is not requested at once here; the request is queued on the
                                // fragment's life queue as a Runnable.
                                fragment.getLifeQueueOf().enqueue(Runnable {
                                    fragment.requestGold(GoldType.TURNTABLE)
                                })
                            }
                            7 -> {
                                // The fragment's string resource is passed twice, as both of the
                                // last two arguments.
                                val message = fragment.getString(R.string.bx3)
                                TextLogHelper.checkAndCloseDecoded(byteArrayOf(), 20, message, message)
                            }
                            else -> {}
                        }
                    }
                } else {
                    fragment.requestGold(GoldType.TURNTABLE)
                }
            }
        }
    }
}
