/*
 * Shows a dialog with a count and its double, and loads an ad into the top view. Tapping the
 * multiple button shows an ad, and a callback state runs FetchRewardTask through adController. The
 * allowDismiss flag decides both whether dismissing reports an event and what shouldDeferResult
 * returns. The binding set in onCreateBinding must exist before onActivityCreated and
 * onDestroyView read it.
 */
package app.ads.rewarddialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.config.pool.EventDispatcher
import app.base.core.ActionDispatcher
import app.events.AdDialogLauncher as AdLoadHelper
import app.pop.dialog.BasePopDialog
import support.text.StringDecoder as Base64Codec
import app.ui.dialog.databinding.ChildPanelBinding
import app.wallet.util.DialogAnimUtils
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import support.text.StringDecoder
import ui.holder.BindingViewHolder

/**
 * 弹窗：展示数量及其两倍，并在顶部加载广告
 */
class AdPromptFragment(val label: String?, val count: Int) : BasePopDialog<Int>() {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 147)
    }

    override fun createResultObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    private lateinit var binding: ChildPanelBinding

    /**
     * Stores the inflated binding in the lateinit field, which later callbacks read without a
     * check.
     */
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChildPanelBinding.inflate(
            inflater, container, false,
        )
        return binding
    }

    /**
     * Created with the fragment and used only to run FetchRewardTask from the show callback.
     */
    private val adController = ActionDispatcher(this)

    /**
     * Defaults to true. When false, dismissing still closes the dialog but reports no event, and
     * the result is not deferred.
     */
    var allowDismiss = true

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        if (allowDismiss) {
            EventDispatcher.onEvent(Base64Codec.decode(byteArrayOf(), 130))
        }
    }

    override fun shouldDeferResult(): Boolean {
        return allowDismiss
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onEvent(Base64Codec.decode(byteArrayOf(), 251))
        DialogAnimUtils.lockDialog(this)
        // For count 50, balance shows the two decoded strings around 50, and multiCoin shows
        // "100".
        binding.balance.text = Base64Codec.decode(byteArrayOf(), 169) + count + StringDecoder.decode(byteArrayOf(), 180)
        binding.multiCoin.text = (count * 2).toString()

        binding.multiple.setOnClickListener {
            EventDispatcher.onEvent(Base64Codec.decode(byteArrayOf(), 233))
            AdLoadHelper.show(Base64Codec.decode(byteArrayOf(), 157), childFragmentManager) {
                // 按广告状态的序号分别处理
                when (it.ordinal) {
                    3 -> {
                        EventDispatcher.onEvent(Base64Codec.decode(byteArrayOf(), 43))
                    }
                    6 -> {
                        adController.execute(FetchRewardTask(this@AdPromptFragment))
                    }
                }
            }
        }
        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Loads the top ad into flTopView, with this fragment passed alongside the holder.
        AdLoadHelper.launch(
            Base64Codec.decode(byteArrayOf(), 163),
            binding.flTopView, this, BindingViewHolder(),
        ) {
            // 仅在序号为 3 的状态时上报
            if (it.ordinal == 3) {
                EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 225))
            }
        }

    }

    override fun onDestroyView() {
        // Releases the close button before the view is torn down.
        binding.close.release()
        super.onDestroyView()
    }

}
