/*
 * Shows a full-screen, dimmed dialog reporting an issued welfare award. Its title shows the id of
 * the welfare policy, and its gold line shows the live wallet balance followed by that balance
 * divided by 10000. createBinding stores the binding that onActivityCreated fills and wires.
 * onStart applies the dim after the window exists, and the close button dismisses the dialog.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseDialogFragment
import app.config.AppConfig
import app.core.event.d
import app.ui.modules.mine.databinding.MineRedAwardsIssuedBinding as RedAwardsIssuedBinding
import support.text.StringDecoder as Base64Codec
import app.wallet.util.NumberFormatter
import com.mc.cpyr.running.common.bank.GoldType

class IssuedAwardsDialog : BaseDialogFragment() {

    lateinit var binding: RedAwardsIssuedBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = RedAwardsIssuedBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding
    }

    override fun createBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        d(msg = Base64Codec.decode(byteArrayOf(), 66))
        binding.apply {
            // If getPolicy returns null, the safe call yields null and the string template writes
            // it as text after the plus sign.
            tvIssuedTitle.text = "+${AppConfig.dailyLoginRepository.getPolicy(GoldType.WELFARE)?.policyId}"
            // A null LiveData value falls back to 0, so the gold line always has a number to show.
            val totalGold = AppConfig.liveWalletBalance.value ?: 0
            // Example: a balance of 12345 becomes 1.2345f, which formatDecimal receives with 2 as
            // its second argument; the raw balance is written directly before that result with no
            // separator.
            tvAwardsIssuedGoldTxt.text = "$totalGold${NumberFormatter.formatDecimal(totalGold / 10000.0f, 2)}"

            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }

        }

    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.attributes
        // Same 0.8 dim as GetRedFiveQualifiedDialog, enabled by FLAG_DIM_BEHIND below.
        layoutParams?.dimAmount = 0.8f
        dialog?.window?.attributes = layoutParams
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
