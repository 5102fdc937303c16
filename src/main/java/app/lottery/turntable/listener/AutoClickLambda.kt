/*
 * Invoked with any Int, which it ignores, and presses the money dialog's confirm button only when
 * the fragment's current config has auto-click enabled.
 */
package app.lottery.turntable.listener

import app.lottery.turntable.databinding.MoneyDialogBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class AutoClickLambda (@JvmField val fragment: LotteryFragment) : (Int)->Unit {

    override fun invoke(value: Int) {
        if (fragment.viewModel().configLiveData.value?.autoClickEnabled!!) {
            (fragment.binding as MoneyDialogBinding).content.confirmButton.performClick()
        }
    }
}
