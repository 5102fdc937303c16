/*
 * Transparent dialog fragment that shows a title string with a clickable span and a close button.
 * The base class calls createBinding, which inflates and stores the binding. onActivityCreated
 * then fills that binding, so it is only usable after createBinding has run. Every view teardown
 * records result code -1.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.config.pool.EventDispatcher
import app.text.codec.Base64Codec
import cn.siandroidlu.gdctsoptic.yj.R
import app.files.filter.AppComponentHolder
import app.base.ui.BaseDialogFragment
import app.mine.databinding.RedEnvelopeLotteryBinding
import support.text.StringDecoder

class RedEnvelopeLotteryDialog : BaseDialogFragment() {

    /**
     * Set only in createBinding; reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RedEnvelopeLotteryBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RedEnvelopeLotteryBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Dispatched each time onActivityCreated runs, so recreating the view sends it again.
        EventDispatcher.onEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 136))
        val builder = SpannableStringBuilder(AppComponentHolder.getText(R.string.red_lottery_title))
        // The span covers two characters from the found position and is set only when the search
        // matches; otherwise the title is shown plain.
        val index = builder.indexOf("")
        if (index != -1) {
            builder.setSpan(CallbackSpan(UnitLambda), index, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvRedLotteryTitle.text = builder

        // Closing sends its event first, then dismisses even if the host's state was already
        // saved.
        binding.closeBtn.setOnClickListener {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 207))
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Set before base teardown, on every view destroy, whether the close button or something
        // else ended the dialog.
        setResultCode(-1)
        super.onDestroyView()
    }

    override fun getDialogWidth(): Int = -1

    override fun getDialogHeight(): Int = -1

}
