/*
 * Dialog that shows a count taken from the fragment's arguments and a gold amount from
 * BalanceRepository, and lets the user watch an ad through AdDialogLauncher. The ad callback
 * raises rewardCount on a reward. On close, it posts a CountdownRunnable through an
 * ActionDispatcher tied to this dialog. DismissRunnable, built with this dialog, sets its result
 * to -1 and dismisses it.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.config.BalanceRepository
import app.config.pool.EventDispatcher
import app.events.AdDialogLauncher
import app.text.codec.Base64Codec
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.base.core.ActionDispatcher
import app.base.ui.BaseDialogFragment
import app.mine.databinding.RunMineDialogActEndBinding
import support.text.StringDecoder

class RunMineEndDialog : BaseDialogFragment() {

    lateinit var binding: RunMineDialogActEndBinding
    /**
     * Created with this fragment; the ad-close branch posts its work through it.
     */
    private val adHelper = ActionDispatcher(this)
    /**
     * Starts from the "param_num" argument, is 0 when arguments or the key are missing, and grows
     * by one per rewarded ad.
     */
    var rewardCount: Int = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RunMineDialogActEndBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 78))
        rewardCount = arguments?.getInt("param_num", 0) ?: 0
        binding.actEndBtn.text = "$rewardCount/3)"
        // The amount is the maxAttempts of the WELFARE threshold source.
        binding.actEndGoldTv.text = "+" + BalanceRepository.getThresholdSource(GoldType.WELFARE)?.maxAttempts + ""
        binding.closeBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.actEndBtn.setOnClickListener {
            EventDispatcher.onEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 102))
            AdDialogLauncher.show("", childFragmentManager) { adStatus ->
                when (adStatus) {
                    AdStatus.REWARD -> {
                        rewardCount++
                    }

                    AdStatus.CLOSE -> {
                        adHelper.post(CountdownRunnable(this@RunMineEndDialog))
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Only runs the base teardown, so unlike the lottery dialog it sets no result code here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDialogWidth(): Int = -1

    override fun getDialogHeight(): Int = -1

}
