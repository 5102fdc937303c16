/*
 * Shows a small notice dialog with a rounded white background, a title, an optional subtitle and a
 * button that closes it. A boolean argument read in onActivityCreated picks one of two title texts
 * and whether the subtitle shows, defaulting to false when arguments are missing. newInstance
 * builds the fragment with its argument bundle.
 */
package app.pop.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseDialogFragment
import app.base.ui.widget.view.shape.drawable.RoundRectDrawable
import app.wallet.util.AbstractResult
import app.wallet.util.EmptyResult
import app.wallet.util.SuccessResult
import app.databinding.views.ButtonTextBaseBinding
import support.text.StringDecoder as TextDecoder
import app.util.display.dpToPx
import support.text.StringDecoder

/**
 * Notice 弹窗
 */
class NoticeDialogFragment : BaseDialogFragment() {
    lateinit var binding: ButtonTextBaseBinding

    override fun getBackground(): Drawable = RoundRectDrawable(context, Color.WHITE).apply {
        context?.let {
            // The corner radius is set only when a context exists, otherwise it is left unset.
            setCornerRadius(it.dpToPx(10))
        }
    }

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        val binding = ButtonTextBaseBinding.inflate(layoutInflater, viewGroup, false)
        this.binding = binding
        return binding
    }

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Converts 316 dp to pixels, and without a context the raw 316 is used as a pixel value.
     */
    override fun getMaxHeight(): Int = context?.dpToPx(316) ?: 316

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val animType = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 244)) ?: false

        // true yields EmptyResult, whose branch below shows the subtitle and sets its own title;
        // false hides the subtitle here and yields SuccessResult, whose branch does nothing more.
        val result: AbstractResult<Unit> = if (animType) {
            EmptyResult
        } else {
            binding.subtitleView.visibility = View.GONE
            binding.titleView.text = StringDecoder.decode(byteArrayOf(), 21)
            SuccessResult(Unit)
        }

        when (result) {
            is SuccessResult -> Unit
            EmptyResult -> {
                binding.subtitleView.visibility = View.VISIBLE
                binding.titleView.text = TextDecoder.decode(byteArrayOf(), 89)
            }
        }

        binding.button.setOnClickListener {
            // Dismissing with state loss allowed avoids an exception when the click arrives after
            // the host state has been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 205)
            StringDecoder.decode(byteArrayOf(), 88)
        }
        /** notice弹窗 */
        fun newInstance(animType: Boolean) = NoticeDialogFragment().apply {
            val args = Bundle().apply {
                putBoolean(StringDecoder.decode(byteArrayOf(), 195), animType)
            }
            arguments = args
        }
    }
}
