/*
 * Shows a dialog whose title contains twice the count passed in its arguments, with an ad loaded
 * into its content frame. The base dialog calls inflateBinding to create the binding, which
 * onActivityCreated then fills in. The confirm and countdown-close buttons both dismiss the
 * dialog. Results go through a button observer, and the dismissible flag decides whether the
 * result is deferred.
 */
package app.ads.rewarddialog

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.events.AdDialogLauncher
import support.text.StringDecoder as TextConcat
import app.pop.dialog.BasePopDialog as BaseBindingDialog
import app.ui.dialog.databinding.DialogBaseBinding
import app.wallet.util.DialogAnimUtils
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import support.text.StringDecoder
import ui.holder.BindingViewHolder
import java.util.Arrays

class EvtaTraDialog : BaseBindingDialog<Int>() {

    companion object {
        @JvmField
        val ARG_VALUE = StringDecoder.decode(byteArrayOf(), 253)

        init {
            StringDecoder.decode(byteArrayOf(), 237)
        }
    }

    /**
     * Assigned in inflateBinding, so it is ready before onActivityCreated and onDestroyView touch
     * it.
     */
    lateinit var binding: DialogBaseBinding
    @JvmField
    var dismissible: Boolean = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): ViewDataBinding {
        binding = DialogBaseBinding.inflate(inflater, group, false)
        return binding
    }

    override fun createResultObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun shouldDeferResult(): Boolean = dismissible

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        DialogAnimUtils.lockDialog(this)
        // Missing arguments or a missing key both give 0, so the title then shows 0.
        val count = arguments?.getInt(ARG_VALUE) ?: 0
        // The count is doubled before it is appended, so a count of 5 shows as 10.
        val text = TextConcat.decodeAppend(byteArrayOf(), 228, StringBuilder().append(count * 2))
        val keywords = Arrays.copyOf(arrayOf<String?>(), 1)
        val spannable = SpannableString(text)
        // Enlarge the first occurrence of each keyword; stop at the first one not found
        for (keyword in keywords) {
            if (keyword != null) {
                val start = text.indexOf(keyword)
                if (start < 0) {
                    break
                }
                val end = keyword.length + start
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and the size is 17 in dp, so the span covers
                // exactly the matched keyword.
                spannable.setSpan(AbsoluteSizeSpan(17, true), start, end, 33)
            }
        }
        binding.titleText.text = spannable
        binding.confirmButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.countDownClose.setOnClickListener { dismissAllowingStateLoss() }
        AdDialogLauncher.launch(StringDecoder.decode(byteArrayOf(), 23), binding.contentFrame, this, BindingViewHolder()) { }
    }

    override fun onDestroyView() {
        // Stops the countdown before the base class tears the view down.
        binding.countDownClose.stopCountDown()
        super.onDestroyView()
    }

}
