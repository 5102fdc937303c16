/*
 * Reward dialog that shows the param_money amount as styled text and hosts an ad in flAdHolder. On
 * confirm, AdLoader posts result 1 and dismisses the dialog. createBinding stores the inflated
 * ChildPanelBinding for onActivityCreated, which logs an event, builds a spannable from the
 * amount, wires the button and then starts the ad placement named by ENABLE_NAME. Ad status
 * updates go to AdStatusCallback, which ignores them.
 */
package app.vest.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.config.pool.EventDispatcher
import app.events.AdDialogLauncher
import app.pop.dialog.BasePopDialog
import app.vest.databinding.ChildPanelBinding
import app.vest.ui.span.ColorSpanProvider
import app.vest.ui.span.SizeSpanProvider
import app.vest.ui.span.SpanBuilder
import app.vest.ui.span.StyleSpanProvider
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import support.text.StringDecoder

class MoneyDialogFragment : BasePopDialog<Int>() {
    override fun shouldDeferResult(): Boolean {
        return false
    }
    override fun isCancelable(): Boolean {
        return true
    }
    lateinit var binding: ChildPanelBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        val binding =
            ChildPanelBinding.inflate(
                inflater,
                container,
                false
            )
        this.binding = binding
        return binding

    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onEvent(
            StringDecoder.decode(
                byteArrayOf(),
                187,
            ),
        )
        // Null when there are no arguments or the key is absent, and toString below then yields
        // the text "null".
        val money = arguments?.getString("param_money")
        val textView = binding.textView9
        // The money text gets a style, a size and a color span
        val spanBuilder = SpanBuilder()
        val text = money.toString()
        // Seeds the builder with the amount only while its spannable is still empty, so the spans
        // below have text to apply to.
        if (spanBuilder.spannable.length == 0) {
            spanBuilder.spannable = SpannableString(text)
        }
        // Each applySpan call passes the amount itself as the text to mark, so the style, the size
        // 60 and the color all cover the same full string.
        spanBuilder.applySpan(StyleSpanProvider(spanBuilder, 1), *arrayOf(money.toString()))
        spanBuilder.applySpan(SizeSpanProvider(spanBuilder, 60), *arrayOf(money.toString()))
        val parseColor = Color.parseColor("")
        spanBuilder.applySpan(ColorSpanProvider(spanBuilder, parseColor), *arrayOf(money.toString()))
        textView.text = spanBuilder.spannable
        binding.btnConfirm.setOnClickListener(
            AdLoader(this@MoneyDialogFragment)
        )
        AdDialogLauncher.launch(
            placementId = ENABLE_NAME,
            container = binding.flAdHolder,
            owner = this,
            onPreloaded = AdStatusCallback
        )


    }
    companion object {
        const val ENABLE_NAME = "load_msg"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
