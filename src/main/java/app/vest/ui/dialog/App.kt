/*
 * Red-packet popup with a close button and an open button, both handled by
 * OpenRedPacketClickListener. Kind 0 only dismisses the dialog, while kind 1 posts -1 and then
 * dismisses it. createBinding inflates and stores the binding, so it must run before
 * onActivityCreated reads it. Results flow through a BtnInterfaceObserver created for this dialog.
 */
package app.vest.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.pop.dialog.BasePopDialog
import app.vest.databinding.OpenRedPacketBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import ui.animation.highlight

class App: BasePopDialog<Int>() {
    override fun shouldDeferResult(): Boolean {
        return false
    }

    /**
     * Set only in createBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OpenRedPacketBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding =
        OpenRedPacketBinding
            .inflate(
                inflater,
                container,
                false
            ).also {
                binding = it
            }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        arguments?.getInt("param_gold")
        binding.ivClose.setOnClickListener(OpenRedPacketClickListener(0, this))
        binding.redPacketSubTitle.text = highlight(
            "\u62c6\u5f00\u6700\u9ad8\u83b7\u5f975\u5143",
            "5",
            40,
            Color.parseColor(""),
            false
        )
        binding.btnOpen.setOnClickListener(OpenRedPacketClickListener(1, this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
