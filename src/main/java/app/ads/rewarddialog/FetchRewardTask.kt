/*
 * Starts a step-reward balance request for the prompt fragment's count, and closes the fragment
 * through DismissObserver once a result arrives.
 */
package app.ads.rewarddialog

import app.config.BalanceRepository
import app.config.pool.EventDispatcher
import support.text.StringDecoder as TextCodec
import com.mc.cpyr.running.common.bank.GoldType
import support.text.StringDecoder

class FetchRewardTask(val fragment: AdPromptFragment) : Runnable {
        override fun run() {
            with(fragment) {
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 43))
                allowDismiss = false
                val keyword = label
                // Without a label no request is sent, and this task leaves the fragment open.
                if (keyword != null) {
                    BalanceRepository
                        .fetchBalance(requireContext(), GoldType.STEP_REWARD, count.toString(), TextCodec.decode(byteArrayOf(), 203), keyword)
                        ?.observe(viewLifecycleOwner, DismissObserver(this))
                }
            }
        }
    }
