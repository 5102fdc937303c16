/*
 * Shows a reward count dialog that reads its figures from an activity-scoped RewardViewModel,
 * broadcasts the current count and fills the count text. It also wires two dismiss buttons and
 * launches an ad into the ad container. The binding is created in createBinding and must exist
 * before onActivityCreated or onDestroyView touch it.
 */
package app.ui.dialog.count

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.config.pool.EventDispatcher
import ui.holder.BindingViewHolder
import app.events.AdDialogLauncher
import app.pop.dialog.BasePopDialog
import app.core.module.feature.page.databinding.ChildPanelBinding
import app.data.model.viewmodel.RewardViewModel
import app.text.codec.Base64Codec
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import support.text.StringDecoder as TextDecoder

class CountDialogFragment : BasePopDialog<Int>() {

    lateinit var binding: ChildPanelBinding

    /**
     * Scoped to the host activity, so the count and amounts are shared with any other user of that
     * activity's RewardViewModel.
     */
    private val viewModel: RewardViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RewardViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChildPanelBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.broadcastEvent(
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 105),
            mapOf(TextDecoder.decode(byteArrayOf(), 135) to viewModel.count.toString())
        )

        // At a count of 7 or more, both amounts are needed and the text shows the first plus half
        // the second. Below 7, only the first is needed and it is doubled, so 30 shows 60. A
        // missing amount leaves the text untouched, and a null count makes the !! throw.
        when {
            viewModel.count!! >= 7 ->
                if (viewModel.firstAmount != null && viewModel.secondAmount != null) {
                    binding.countText.text =
                        (viewModel.firstAmount!! + (viewModel.secondAmount!! / 2)).toString()
                }
            else ->
                if (viewModel.firstAmount != null) {
                    binding.countText.text =
                        (viewModel.firstAmount!! * 2).toString()
                }
        }
        // Both buttons close the dialog the same way, through separate listener classes.
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.dismissButton.setOnClickListener(CountDismissClickListener(this))

        AdDialogLauncher.launch(
            TextDecoder.decode(byteArrayOf(), 143),
            binding.adContainer,
            this,
            BindingViewHolder(),
            StatusCallback
        )
    }

    override fun onDestroyView() {
        binding.closeButton.release()
        // The result code is set on every view teardown, however the dialog closed, before base
        // cleanup runs.
        setResultCode(-1)
        super.onDestroyView()
    }
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    override fun shouldDeferResult(): Boolean = false

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            TextDecoder.decode(byteArrayOf(), 111)
        }
    }
}
