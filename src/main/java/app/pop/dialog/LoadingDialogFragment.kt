/*
 * Shows a full-screen loading dialog on a transparent background, with an icon that animates
 * without end. createView inflates the layout and keeps the binding. onActivityCreated later uses
 * that binding as the animation target, so inflation must happen first. onStart sets the result to
 * OK and clears the window dim.
 */
package app.pop.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseDialogFragment
import app.wallet.util.DialogAnimUtils
import app.databinding.views.IconBaseBinding
import support.text.StringDecoder as TextDecoder
import support.text.StringDecoder

/**
 * 加载弹窗
 */
class LoadingDialogFragment : BaseDialogFragment() {
    var binding: IconBaseBinding? = null

    override fun getBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        return IconBaseBinding.inflate(layoutInflater, viewGroup, false).apply {
            binding = this
        }
    }

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getMaxHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        DialogAnimUtils.lockDialog(this@LoadingDialogFragment)

        setBarColor(Color.WHITE)
        // Animates a float property of the icon from 0 to 360 over 2500 ms and repeats
        // indefinitely. The animator is not stored in any field.
        ObjectAnimator.ofFloat(
            binding?.iconView, StringDecoder.decode(byteArrayOf(), 36), 0f, 360f
        ).apply {
            duration = 2500
            repeatCount = ValueAnimator.INFINITE
        }.start()
    }

    override fun onStart() {
        super.onStart()
        setResultCode(Activity.RESULT_OK)
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = 0f
        // Assigning flags replaces any existing window flags with FLAG_DIM_BEHIND alone, and with
        // dimAmount 0 the content behind is not visibly darkened.
        params?.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window?.setAttributes(params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once when the class is loaded, and the decoded value is discarded.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 168)
        }
    }
}
