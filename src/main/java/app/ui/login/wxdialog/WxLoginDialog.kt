/*
 * Login dialog: onActivityCreated wires the login button, the agreement text and the agreement
 * checkbox to a shared agreeProtocol flag. The button calls wxManager.login only while that flag
 * is true, and the checkbox flips it. Named agreements found in the string resource become
 * clickable, underlined spans that run their given actions. The view model and WXManager are built
 * lazily on first access.
 */
package app.ui.login.wxdialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.config.pool.EventDispatcher
import support.text.StringDecoder
import app.common.util.lazyFast
import app.common.util.performBackground
import app.startup.gate.setDebouncedClickAction
import app.ui.modules.mine.databinding.MineWeixinBinding as RunMineWeixinDialogBinding
import app.ui.login.viewmodel.WxLoginViewModel
import app.wallet.util.ToastUtils
import app.files.filter.AppComponentHolder
import app.base.ui.BaseDialogFragment
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.wxsdk.WXManager
import unnamed.AgreementClickAction

class WxLoginDialog : BaseDialogFragment() {

    val vm by lazyFast {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WxLoginViewModel::class.java)
    }

    /**
     * Assigned only in createBinding, so it must not be read before the view is inflated.
     */
    lateinit var binding: RunMineWeixinDialogBinding

    /**
     * Starts true, so login is allowed until the user unticks the checkbox.
     */
    private var agreeProtocol = true

    val wxManager: WXManager by lazyFast(fun(): WXManager {
        // requireContext and requireActivity throw when the fragment is detached, so first access
        // must happen while attached, as it does from the click handler.
        val requireContext = requireContext()
        val requireActivity = requireActivity()
        return WXManager(requireContext,requireActivity)
    })

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = RunMineWeixinDialogBinding.inflate(
        inflater,
        container, false
    ).also { binding = it }

        // 协议相关的添加
    fun setAgreementSpan(spanStr: SpannableStringBuilder, agreementName: String,action: ()->Unit) {
        // Only the first occurrence is marked. For "agree 《用户协议》" the span covers 6 until 12, end
        // exclusive. If the name is absent the text is left unchanged.
        val startIndex = spanStr.indexOf(agreementName)
        if (startIndex == -1) return
        spanStr.setSpan(
            AgreementSpan(action), startIndex, startIndex + agreementName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 68))

        binding.wxLoginBtn.setDebouncedClickAction{
            // The event is dispatched before the agreement check, so refused taps are reported
            // too.
            EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 245))
            if (!agreeProtocol){
                ToastUtils.showSuccessToast("需要同意协议")
                return@setDebouncedClickAction
            }

            wxManager.login(AdPresenter(this))
        }
        val loginText = AppComponentHolder.getText(R.string.hzt)
        val spanStr = SpannableStringBuilder(loginText)
        setAgreementSpan(spanStr,"《用户协议》",AgreementClickAction.USER_AGREEMENT)
        setAgreementSpan(spanStr,"",AgreementClickAction.PRIVACY_AGREEMENT)
        binding.wxProtocolTv.text = spanStr
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans.
        binding.wxProtocolTv.movementMethod = LinkMovementMethod.getInstance()

        // a8d is shown while not agreed and y41 while agreed, so the image always mirrors
        // agreeProtocol.
        binding.agreeCheck.setOnClickListener {
            if (agreeProtocol) {
                binding.agreeCheck.setImageResource(R.drawable.a8d)
                agreeProtocol = false
            } else {
                binding.agreeCheck.setImageResource(R.drawable.y41)
                agreeProtocol = true
            }
        }
        binding.closeBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getDialogWidth(): Int = performBackground(AppComponentHolder.baseAppComponent.appContext(), 310)

    override fun getDialogHeight(): Int = performBackground(AppComponentHolder.baseAppComponent.appContext(), 295)

    // 协议文字的点击链接，点击时执行对应动作
    class AgreementSpan(private val action: () -> Unit) : ClickableSpan() {

        override fun onClick(widget: View) {
            if (widget is TextView) {
                // Zero is a transparent color, so the tapped link gets no highlight background.
                widget.highlightColor = 0
            }
            action.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Uses the paint's link color and keeps the underline, so agreements read as links.
            ds.color = ds.linkColor
            ds.isUnderlineText = true
        }
    }


}
