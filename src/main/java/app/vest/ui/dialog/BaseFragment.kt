/*
 * Reward dialog that shows the coin amount from the param_money argument beside the current
 * balance, and closes through AnimationEvent, which posts -1. createBinding stores the inflated
 * DialogBodyBinding. onActivityCreated then locks the dialog with DialogAnimUtils, logs an event,
 * fills both texts and wires the confirm button.
 */
package app.vest.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.config.BalanceRepository
import app.pop.dialog.BasePopDialog
import support.text.StringDecoder as Base64Codec
import app.wallet.util.DialogAnimUtils
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import app.vest.databinding.DialogBodyBinding
import app.config.pool.EventDispatcher

class BaseFragment: BasePopDialog<Int>() {
    override fun shouldDeferResult(): Boolean {
        return false
    }
    override fun isCancelable(): Boolean {
        return true
    }
    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    lateinit var binding: DialogBodyBinding
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val dialogBinding = DialogBodyBinding
            .inflate(
                inflater, container, false
            )
        binding = dialogBinding
        return binding
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DialogAnimUtils.lockDialog(this@BaseFragment)
        EventDispatcher.onEvent(
            Base64Codec.decode(
                byteArrayOf(),
                12,
            ),
        )
        // Null when there are no arguments or the key is absent, and the string templates below
        // then print "null", as in "+null".
        val coinCount = arguments?.getString("param_money")

        binding.itemMoney.text = "+$coinCount"
        // The balance and the amount are joined with no separator, so if get() returns 120 and the
        // amount is "5", the text reads "1205".
        binding.textView6.text = "${BalanceRepository.intResult.get()}$coinCount"
        binding.btnConfirm.setOnClickListener(AnimationEvent(this@BaseFragment))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
